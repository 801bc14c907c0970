/*
 * Drives SmaatoAdManager on a Robolectric-built UnityPlayerActivity and records the game's
 * callbacks as strings in game. Each ad kind has a native and a standard form: three seconds of
 * looper time load both, so the native one shows, while runUntil stops as soon as the standard ad
 * is ready, before its native twin, so that the standard path runs. Setup clears the static
 * singleton, lasttime and the App on-resume flags, all of which outlive a test. Standard
 * interstitials and rewarded ads appear as dialogs closed through closeButton; native ones are
 * views in the activity closed through their X.
 */
package ads.smaato;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.smaato.sdk.banner.widget.BannerView;
import com.unity3d.player.App;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SmaatoAdManagerTest {
    /**
     * Callback names in arrival order; the tests compare the whole list.
     */
    private final List<String> game = new ArrayList<>();
    private UnityPlayerActivity activity;
    private SmaatoAdManager manager;

    @Before
    public void createAds() throws Exception {
        // The manager and its timer are process-wide; each test starts from a fresh one.
        Field singleton = SmaatoAdManager.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        SmaatoAdManager.lasttime = 0;
        // These App flags are static and would otherwise carry an on-resume state into the next
        // test.
        App.onResumeFlag = false;
        App.isOnResumeOpened = false;

        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        manager = SmaatoAdManager.getInstance();
        // createAds starts the loads; nothing is ready until looper time passes.
        manager.createAds(activity, new SmaatoInterface() {
            @Override
            public void videoRewarded() {
                game.add("rewarded");
            }

            @Override
            public void nativeInterstitialOpen() {
                game.add("open");
            }

            @Override
            public void nativeInterstitialClose() {
                game.add("close");
            }
        });
    }

    private void idleFor(int seconds) {
        // Runs every main-looper task due within the given seconds; three seconds are enough for
        // all loads.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Runs the main looper task by task until loaded holds: each standard ad loads before its native twin. */
    private void runUntil(BooleanSupplier loaded) {
        // At most 100 single tasks, so a load that never completes fails the assert instead of
        // looping forever.
        for (int i = 0; i < 100 && !loaded.getAsBoolean(); i++) shadowOf(getMainLooper()).runOneTask();
        assertTrue(loaded.getAsBoolean());
    }

    private ViewGroup view(int id) {
        return activity.findViewById(id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void closeDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog must be showing before the click, and the idle runs the queued close work
        // before it is checked as hidden.
        dialog.findViewById(android.R.id.closeButton).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bannerRendersTheNativeBannerAndHideBannerHidesIt() {
        // Loading is not instant: nothing is ready before the looper runs.
        assertFalse(manager.haveSmaatoBanner());
        idleFor(3);
        assertTrue(manager.haveSmaatoBanner());

        // With the native banner loaded, showBanner shows it and keeps the standard BannerView
        // gone.
        manager.showBanner("DOWN");
        ViewGroup nativeBanner = view(R.id.native_banner_view_smaato);
        assertTrue(nativeBanner.isShown());
        assertTrue(text(nativeBanner, R.id.title).contains("YOUR_NATIVE_AD_SPACE_ID"));
        assertTrue(text(nativeBanner, R.id.body).contains("YOUR_NATIVE_AD_SPACE_ID"));
        assertFalse(text(nativeBanner, R.id.cta).isEmpty());
        assertEquals(View.GONE, view(R.id.bannerView).getVisibility());

        manager.hideBanner();
        assertEquals(View.GONE, nativeBanner.getVisibility());
    }

    @Test
    public void withoutNativeBannerTheStandardBannerShows() {
        // Stopping when the standard banner is ready leaves the native one unloaded, so the
        // standard view shows.
        runUntil(manager::haveSmaatoBanner);

        manager.showBanner("DOWN");
        assertTrue(view(R.id.bannerView).isShown());
        assertEquals(View.GONE, view(R.id.native_banner_view_smaato).getVisibility());

        manager.hideBanner();
        assertEquals(View.GONE, view(R.id.bannerView).getVisibility());
    }

    @Test
    public void nativeInterstitialShowsFullScreenUntilItsX() {
        idleFor(3);
        assertTrue(manager.haveSmaatoInterstitial());

        // A forced show takes the native form and fills the full-screen container, reporting
        // "open" at once.
        manager.showInterstitial(true);
        ViewGroup fullscreen = view(R.id.native_smaato_fullscreen);
        assertTrue(fullscreen.isShown());
        assertTrue(text(fullscreen, R.id.ad_headline).contains("YOUR_NATIVE_AD_SPACE_ID"));
        assertEquals(Arrays.asList("open"), game);

        // The X hides the container, removes its ad view and reports "close".
        fullscreen.findViewById(R.id.x_button).performClick();
        assertEquals(View.GONE, fullscreen.getVisibility());
        assertEquals(0, fullscreen.getChildCount());
        assertEquals(Arrays.asList("open", "close"), game);
    }

    @Test
    public void withoutNativeInterstitialTheStandardOneReportsOpenAndClose() {
        runUntil(manager::haveSmaatoInterstitial);

        manager.showInterstitial(true);
        // The standard interstitial reports "open" only once the looper has run.
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList("open"), game);
        closeDialog();
        assertEquals(Arrays.asList("open", "close"), game);
        // The native container stays hidden through the whole standard show.
        assertEquals(View.GONE, view(R.id.native_smaato_fullscreen).getVisibility());
    }

    @Test
    public void interstitialWithoutPercentageWaitsForTheTimer() {
        idleFor(3);
        ViewGroup fullscreen = view(R.id.native_smaato_fullscreen);

        // The first unforced show only starts the timer.
        manager.showInterstitial(false);
        assertEquals(View.GONE, fullscreen.getVisibility());
        // The timer reads the wall clock: move its last start back instead of waiting.
        SmaatoAdManager.lasttime -= 29000;
        // At 29000 ms the timer still blocks; at 31000 ms the native interstitial shows.
        manager.showInterstitial(false);
        assertEquals(View.GONE, fullscreen.getVisibility());
        SmaatoAdManager.lasttime -= 2000;
        manager.showInterstitial(false);
        assertTrue(fullscreen.isShown());
    }

    @Test
    public void timedInterstitialWithNothingLoadedLeavesTheTimer() {
        // Calling adsTimer directly starts the clock, which is then moved 31 s back so the timer
        // is due.
        SmaatoAdManager.adsTimer();
        SmaatoAdManager.lasttime -= 31000;
        // Nothing is loaded yet, so this show finds no ad and must leave the timer due; after
        // loading, the next unforced show appears at once.
        manager.showInterstitial(false);
        idleFor(3);
        manager.showInterstitial(false);
        assertTrue(view(R.id.native_smaato_fullscreen).isShown());
    }

    @Test
    public void shownOrFailedAdsAreNotReadyUntilNewOnesLoad() {
        idleFor(3);
        manager.showInterstitial(true);
        // Both native ads are used up first.
        manager.showVideo();
        activity.finish();
        // The natives are spent, so the standard ads are shown next, and fail on the finished activity.
        manager.showInterstitial(true);
        manager.showVideo();
        // A shown or failed ad no longer counts as ready.
        assertFalse(manager.haveSmaatoInterstitial());
        assertFalse(manager.haveSmaatoRewarded());

        // Running the looper lets the reloads complete, so both kinds are ready again.
        shadowOf(getMainLooper()).idle();
        assertTrue(manager.haveSmaatoInterstitial());
        assertTrue(manager.haveSmaatoRewarded());
    }

    @Test
    public void nativeRewardedGrantsTheRewardOnItsX() {
        idleFor(3);
        assertTrue(manager.haveSmaatoRewarded());

        // showVideo takes the native rewarded form first.
        manager.showVideo();
        ViewGroup rewarded = view(R.id.native_smaato_rewarded);
        assertTrue(rewarded.isShown());
        assertTrue(text(rewarded, R.id.ad_headline).contains("YOUR_NATIVE_AD_SPACE_ID"));

        // The X grants the reward and hides the view; no other callback reaches the game.
        rewarded.findViewById(R.id.x_button).performClick();
        assertEquals(Arrays.asList("rewarded"), game);
        assertEquals(View.GONE, rewarded.getVisibility());
    }

    @Test
    public void withoutNativeRewardedTheStandardRewardReachesTheGame() {
        runUntil(manager::haveSmaatoRewarded);

        manager.showVideo();
        shadowOf(getMainLooper()).idle();
        // The standard rewarded ad does not reward when it shows; the reward arrives only when its
        // dialog closes.
        assertTrue(game.isEmpty());
        closeDialog();
        assertEquals(Arrays.asList("rewarded"), game);
    }

    @Test
    public void onResumeAdShowsOnlyWhenFlaggedAndContinuesAfterThreeSeconds() {
        idleFor(3);
        ViewGroup onResume = view(R.id.native_smaato_onresume);
        // Without App.onResumeFlag, OnResume shows nothing.
        manager.OnResume();
        assertEquals(View.GONE, onResume.getVisibility());

        App.onResumeFlag = true;
        // With the flag set it shows the native on-resume ad, marks it opened and clears the flag.
        manager.OnResume();
        assertTrue(onResume.isShown());
        assertTrue(App.isOnResumeOpened);
        assertFalse(App.onResumeFlag);

        View continueView = onResume.findViewById(R.id.continue_view);
        // Continue is ignored during the first three seconds; after three seconds of looper time
        // it hides the ad and clears isOnResumeOpened.
        continueView.performClick();
        assertTrue(onResume.isShown());
        idleFor(3);
        continueView.performClick();
        assertEquals(View.GONE, onResume.getVisibility());
        assertFalse(App.isOnResumeOpened);
    }

    @Test
    public void onResumeClearsTheFlagWhenNoAdIsReady() {
        App.onResumeFlag = true;
        // No looper time has passed, so no ad is loaded: OnResume still consumes the flag and
        // opens nothing.
        manager.OnResume();
        assertFalse(App.onResumeFlag);
        assertFalse(App.isOnResumeOpened);
        assertEquals(View.GONE, view(R.id.native_smaato_onresume).getVisibility());
    }

    @Test
    public void onDestroyDestroysTheStandardBanner() {
        runUntil(manager::haveSmaatoBanner);
        BannerView banner = activity.findViewById(R.id.bannerView);
        // The standard banner's ad is the BannerView's single child, and onDestroy removes it.
        assertEquals(1, banner.getChildCount());

        manager.onDestroy();
        assertEquals(0, banner.getChildCount());
    }
}
