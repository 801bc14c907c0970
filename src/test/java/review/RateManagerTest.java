/*
 * Exercises RateManager, the review prompt, on a real UnityPlayerActivity. Each test builds the
 * manager on a fresh activity, opens the prompt and walks its chain of dialogs by clicking
 * buttons. It then checks which dialog is on top, whether the manager still asks for a review,
 * whether rate_background is visible, and which mail intent the feedback path starts. press relies
 * on ShadowDialog.getLatestDialog returning the most recently shown dialog to follow the chain.
 */
package review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.unity3d.player.R;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RateManagerTest {
    private Activity activity;

    private RateManager start() {
        // Keeps the activity in a field so background() and a second manager can use the same one.
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        return new RateManager(activity);
    }

    /** Presses a button of the dialog on top and returns the dialog that is on top afterwards. */
    private Dialog press(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        // The next dialog may be shown by posted work, so the looper is idled before asking which
        // dialog is latest; the assertion proves the clicked one closed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private int background() {
        return activity.findViewById(R.id.rate_background).getVisibility();
    }

    @Test
    public void asksOnlyOnSessionsTwoToFiveAndSevenOncePerInstanceWhileAsking() {
        RateManager rate = start();
        List<Integer> asked = new ArrayList<>();
        // Each setSessionCount call counts one session; the prompt may be shown on sessions 2 to 5
        // and 7 but not 1, 6 or 8.
        for (int session = 1; session <= 8; session++) {
            rate.setSessionCount();
            if (rate.canShowReview()) {
                asked.add(session);
            }
        }
        assertEquals(List.of(2, 3, 4, 5, 7), asked);
        assertTrue(rate.canShowReviewOnBack());

        rate.showReviewDialog();
        // While its dialog is up, the instance refuses a back-press prompt.
        assertFalse(rate.canShowReviewOnBack());
        rate.hideReviewDialog();
        assertFalse(rate.isReviewDialogShowing());
        assertEquals(View.GONE, background());

        // A new manager over the same activity may ask again until setAskForReview(false) turns
        // asking off.
        rate = new RateManager(activity);
        assertTrue(rate.canShowReviewOnBack());
        rate.setAskForReview(false);
        assertFalse(rate.canShowReviewOnBack());
    }

    @Test
    public void yesAndYesLaunchTheInAppReview() {
        RateManager rate = start();
        rate.showReviewDialog();
        assertTrue(rate.isReviewDialogShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, background());

        Dialog second = press(R.id.btn_yes);
        assertTrue(second.isShowing());
        // After the first yes the next dialog is open, yet the manager no longer reports its
        // review dialog as showing.
        assertFalse(rate.isReviewDialogShowing());
        press(R.id.btn_yes);
        // The second yes ends asking for good and hides the background.
        assertFalse(rate.getAskForReview());
        assertEquals(View.GONE, background());
    }

    @Test
    public void laterClosesAndKeepsAsking() {
        RateManager rate = start();
        rate.showReviewDialog();
        press(R.id.btn_yes);
        press(R.id.btn_later);
        // Later only closes the chain; asking stays on for later sessions.
        assertTrue(rate.getAskForReview());
        assertEquals(View.GONE, background());
    }

    @Test
    public void feedbackSendsTheTextByMailButNotAnEmptyOne() {
        RateManager rate = start();
        rate.showReviewDialog();
        Dialog feedback = press(R.id.btn_no);
        assertTrue(feedback.isShowing());

        feedback.findViewById(R.id.btn_send).performClick();
        // An empty feedback text makes send do nothing: the dialog stays open and no activity
        // starts.
        assertTrue(feedback.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) feedback.findViewById(R.id.feedback_text)).setText("More cats & hats");
        press(R.id.btn_send);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the mailto intent in EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getData().getScheme());
        assertTrue(mail.getDataString().contains("body=" + Uri.encode("More cats & hats")));
        assertFalse(rate.getAskForReview());
        assertEquals(View.GONE, background());
    }

    @Test
    public void secondNoLeadsToFeedbackWhoseCloseStopsAsking() {
        RateManager rate = start();
        rate.showReviewDialog();
        press(R.id.btn_yes);
        Dialog feedback = press(R.id.btn_no);
        assertTrue(feedback.findViewById(R.id.feedback_text) != null);
        // Closing the feedback dialog, like sending it, stops asking.
        press(R.id.close_dialog);
        assertFalse(rate.getAskForReview());
        assertEquals(View.GONE, background());
    }
}
