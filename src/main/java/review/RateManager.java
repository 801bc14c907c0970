/*
 * Runs a staged rate-the-app prompt over an Activity and keeps its state in the
 * "RATE_MANAGER_DATA" shared preferences. The main dialog leads on "yes" to a second dialog and on
 * "no" to a feedback form. The second dialog can start the Play in-app review, open the feedback
 * form or just close. A dimming view from the activity layout is shown with the main dialog and
 * hidden when a path ends. Sending or closing feedback, or accepting the review, stores
 * askForReview as false, after which canShowReview and canShowReviewOnBack return false. A layout
 * listener on the activity window moves the feedback block up while the keyboard seems open.
 */
package review;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.flurry.android.FlurryAgent;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.unity3d.player.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class RateManager {

    private ReviewManager reviewManager;

    /**
     * Set when the main dialog is shown and never cleared, so both can-show checks return false
     * for the rest of this instance's life.
     */
    private boolean showedInThisSession = false;

    private String currentLanguage = "en";
    public static final String STATE_DATA = "RATE_MANAGER_DATA";

    /**
     * Visible height of the activity window at the previous layout pass, in pixels. A value of 0
     * means there is no baseline yet, so the next pass only records a height.
     */
    private int lastVisibleDecorViewHeight = 0;


    private Dialog feedbackDialog;
    private Dialog reviewMainDialog;
    private Dialog reviewSecondDialog;

    LinearLayout feedbackLayout;

    /**
     * Becomes true one second after the feedback dialog opens and false when feedback is sent or
     * closed; keyboard handling runs only while it is true.
     */
    private boolean feedbackShowed = false;
    /**
     * Tracks only the main dialog. It drops to false as soon as that dialog is dismissed, even
     * when the second or feedback dialog follows.
     */
    private boolean dialogShow = false;
    private Activity mActivity;

    private ConstraintLayout darkBackground;

    /**
     * Must be constructed after the activity's content view is set, because the dark background is
     * looked up there and the layout listener is attached to the window's decor view.
     */
    public RateManager(Activity mActivity) {
        this.mActivity = mActivity;

        if (getFlow() == -1) {
            setFlow(new Random().nextInt(100) % 2);
        }

        // If the layout has no view with this id, the field stays null, and the catch blocks in
        // the show and hide helpers absorb the resulting exception.
        darkBackground = mActivity.findViewById(R.id.rate_background);

        initKeyBoardListener();
    }

    //background

    private void showBlackBackground() {
        // The change is posted to the UI thread, so these helpers work when called from any
        // thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    darkBackground.setVisibility(View.VISIBLE);
                } catch (Throwable e) {

                }
            }
        });
    }

    private void hideBlackBackground() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    darkBackground.setVisibility(View.GONE);
                } catch (Throwable e) {
                }
            }
        });
    }

    //////////////////////////////////////// PUBLIC METHODS/////////////////////////////////////////////////////////////////////////

    public void showReviewDialog() {
        // The dialog is created and shown directly on the calling thread, so this must be called
        // from the UI thread; only the background change is posted.
        showReviewMainDialog();
        showBlackBackground();
    }

    public void hideReviewDialog() {
        // Only the main dialog is handled here; the second and feedback dialogs stay open if they
        // are showing.
        if (reviewMainDialog != null) {
            reviewMainDialog.dismiss();
            dialogShow = false;
            hideBlackBackground();
        }
    }

    public boolean isReviewDialogShowing() {
        return dialogShow;
    }

    public boolean canShowReviewOnBack() {
        // Skips the session-count test, so this can be true in any session until askForReview is
        // stored as false.
        return !showedInThisSession && getAskForReview();
    }

    public boolean canShowReview() {
        int count = getSessionCount();
        // Only sessions 2, 3, 4, 5 and 7 qualify. With a stored count of 6, this returns false
        // even if askForReview is still true.
        return !showedInThisSession && getAskForReview() && (count == 2 || count == 3 || count == 4 || count == 5 || count == 7);
    }

    public void showInAppReview() {

        ReviewManager manager = ReviewManagerFactory.create(mActivity);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        // requestReviewFlow completes asynchronously; if it fails, nothing is shown and no error
        // is surfaced. The Play API does not report whether the user actually left a review, so
        // the completion listener has nothing to act on.
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(mActivity, reviewInfo);
                flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {

                    }
                });
            }
        });
    }

    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Standard density scaling against the 160 dpi baseline. On a 480 dpi screen the factor is
        // 3, so 20 dp becomes 60 px.
        return dp * (metrics.densityDpi / 160f);
    }

    ///////////////////////////////////////////// FIRST DIALOG //////////////////////////////////////////////////////////

    public void showReviewMainDialog() {

        // The session is marked here, before the user answers, so canShowReview returns false even
        // if the dialog is closed without a choice.
        showedInThisSession = true;
        dialogShow = true;
        //creates a new dialog
        reviewMainDialog = new Dialog(mActivity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        //set the content to our xml review_main_dialog
        reviewMainDialog.setContentView(R.layout.review_main_dialog);

        // The transparent window background lets the full-screen dialog show the dark background
        // view beneath it.
        reviewMainDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        // Back presses and outside taps do not dismiss the dialog, so it closes only through its
        // buttons or hideReviewDialog.
        reviewMainDialog.setCancelable(false);
        reviewMainDialog.setCanceledOnTouchOutside(false);

        final Window window = reviewMainDialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        window.setGravity(Gravity.CENTER);

        reviewMainDialog.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dark background stays visible here because the next dialog continues the
                // flow; it is hidden only when a path ends.
                reviewMainDialog.dismiss();
                showFeedbackDialog();
                addFlurryEvent(getFlow() + "", "first_dialog_no");
                dialogShow = false;
            }
        });

        reviewMainDialog.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reviewMainDialog.dismiss();
                showReviewSecondDialog();
                addFlurryEvent(getFlow() + "", "first_dialog_yes");
                dialogShow = false;
            }
        });

        // Runs on every dismissal, from hideReviewDialog or the buttons, so dialogShow is cleared
        // however the dialog closes.
        reviewMainDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Log.e("dismissTest123", "onDismiss: ");
                dialogShow = false;
            }
        });

        reviewMainDialog.show();
    }

    ///////////////////////////////////////////// THIRD DIALOG //////////////////////////////////////////////////////////
    //dialog with feedback

    private void createFeedbackDialog() {
        // A new dialog is built on every show, so each opening starts with an empty text field and
        // new listeners.
        feedbackDialog = new Dialog(mActivity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        //set the content to our xml feedback_dialog
        feedbackDialog.setContentView(R.layout.feedback_dialog);
        feedbackDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        feedbackDialog.setCancelable(false);
        feedbackDialog.setCanceledOnTouchOutside(false);
        final Window window = feedbackDialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);

        EditText message = feedbackDialog.findViewById(R.id.feedback_text);
        message.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    Log.e("dialogKeyboardTest", "onFocusChange: true");
                } else {
                    Log.e("dialogKeyboardTest", "onFocusChange: false");
                }

            }
        });


        // Kept in a field so that moveDialog and moveDownDialog can change its layout params while
        // the keyboard opens and closes.
        feedbackLayout = feedbackDialog.findViewById(R.id.block);


        feedbackDialog.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text does nothing and leaves the dialog open; any non-empty text, even
                // spaces, is sent.
                if (!message.getText().toString().equals("")) {
                    feedbackDialog.dismiss();
                    feedbackShowed = false;
                    // Stored before the mail intent is started, so canShowReview stays false even
                    // if no mail is actually sent.
                    setAskForReview(false);
                    sendEmail(message.getText().toString());
                    addFlurryEvent(getFlow() + "", "feedback_send");
                    hideBlackBackground();
                }
            }
        });

        feedbackDialog.findViewById(R.id.close_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing is treated like sending: askForReview is stored as false, so the prompt
                // is not offered again, but no mail is started.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setAskForReview(false);
                        feedbackDialog.dismiss();
                        feedbackShowed = false;
                        addFlurryEvent(getFlow() + "", "feedback_dialog_close");
                        hideBlackBackground();
                    }
                });
            }
        });


        feedbackDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Log.e("dismissTest123", "onDismiss: ");
            }
        });

    }

    public void showFeedbackDialog() {
        createFeedbackDialog();
        // Resetting the baseline means the first layout pass after the dialog appears only records
        // the current height instead of comparing it with a stale one.
        lastVisibleDecorViewHeight = 0;
        feedbackDialog.show();
        // new Handler() binds to the calling thread's looper, so this must run on a thread that
        // has one, normally the UI thread. The one-second delay keeps the layout changes caused by
        // opening the dialog from being read as a keyboard.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                feedbackShowed = true;
            }
        }, 1000);
        lastVisibleDecorViewHeight = 0;
    }

    private void moveDialog() {
        // The height is fixed at 370 dp, and the block is pinned only to the top of block_wraper,
        // so it sits near the top while the keyboard covers the lower screen.
        ConstraintLayout.LayoutParams constraintParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, (int) convertDpToPixel(370, mActivity)
        );
        constraintParams.endToEnd = R.id.block_wraper;
        constraintParams.topToTop = R.id.block_wraper;
        constraintParams.startToStart = R.id.block_wraper;
        // The side margins are converted from 20 dp, but the top margin of 120 is in raw pixels,
        // so its visible size varies with screen density.
        constraintParams.setMargins((int) convertDpToPixel(20, mActivity), 120, (int) convertDpToPixel(20, mActivity), 0);
        Log.e("LayoutTest123", "onGlobalLayout: 1");
        Log.e("LayoutTest123", "onGlobalLayout: 2");
        feedbackLayout.setLayoutParams(constraintParams);
        Log.e("LayoutTest123", "onGlobalLayout: 3");
    }

    private void moveDownDialog() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ConstraintLayout.LayoutParams constraintParams = new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT, (int) convertDpToPixel(370, mActivity)
                );
                // Constraining both top and bottom to block_wraper centers the block vertically
                // again, with no top margin.
                constraintParams.setMargins((int) convertDpToPixel(20, mActivity), 0, (int) convertDpToPixel(20, mActivity), 0);
                constraintParams.bottomToBottom = R.id.block_wraper;
                constraintParams.endToEnd = R.id.block_wraper;
                constraintParams.topToTop = R.id.block_wraper;
                constraintParams.startToStart = R.id.block_wraper;
                feedbackLayout.setLayoutParams(constraintParams);
            }
        });
    }

    private void initKeyBoardListener() {
        try {
            final View decorView = mActivity.getWindow().getDecorView();
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                // Reused across layout passes so that no new Rect is allocated on each pass.
                private final Rect windowVisibleDisplayFrame = new Rect();

                @Override
                public void onGlobalLayout() {
                    try {
                        decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
                        // This is the height of the part of the window not covered by system bars
                        // or the keyboard.
                        final int visibleDecorViewHeight = windowVisibleDisplayFrame.height();

                        // Heights are compared between consecutive layout passes, not against a
                        // fixed baseline.
                        if (lastVisibleDecorViewHeight != 0 && feedbackShowed) {

                            // the visible height shrank by more than 150 pixels: the keyboard is probably shown,
                            // so move the feedback block up
                            if (lastVisibleDecorViewHeight > visibleDecorViewHeight + 150) {

                                // Example: a drop from 1920 to 1100 px is more than 150 px, so the
                                // block moves up.
                                try {
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                // If moveDialog throws, it is retried up to three
                                                // more times; any remaining failure is dropped so
                                                // layout handling keeps going.
                                                moveDialog();
                                            } catch (Exception e) {
                                                try {
                                                    moveDialog();
                                                } catch (Exception ex) {
                                                    try {
                                                        moveDialog();
                                                    } catch (Exception exc) {
                                                        try {
                                                            moveDialog();
                                                        } catch (Exception excep) {

                                                        }
                                                    }
                                                }
                                            }

                                        }
                                    });
                                } catch (Exception e) {

                                } catch (Error e) {

                                }

                            }

                            // the visible height grew by more than 150 pixels: the keyboard is probably hidden,
                            // so put the feedback block back in the center
                            else if ((lastVisibleDecorViewHeight + 150 < visibleDecorViewHeight)) {

                                try {
                                    // Example: a rise from 1100 back to 1920 px exceeds the 150 px
                                    // margin and recenters the block. A change of 150 px or less
                                    // in either direction leaves the block where it is.
                                    moveDownDialog();
                                } catch (Exception e) {
                                    try {
                                        moveDownDialog();
                                    } catch (Exception ex) {
                                        try {
                                            moveDownDialog();
                                        } catch (Exception exc) {

                                        }
                                    }

                                } catch (Error e) {

                                }

                            }
                        }
                        // Stored on every pass, including passes ignored while feedbackShowed is
                        // false, so the baseline always tracks the latest layout.
                        lastVisibleDecorViewHeight = visibleDecorViewHeight;
                    } catch (Exception e) {

                    } catch (Error e) {

                    }

                }
            });
        } catch (Exception e) {

        } catch (Error e) {

        }

    }

    //////////////////////////////////////////////SECOND DIALOG //////////////////////////////////////////////////////////

    public void showReviewSecondDialog() {

        //creates a new dialog
        reviewSecondDialog = new Dialog(mActivity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        //set the content to our xml review_second_dialog
        reviewSecondDialog.setContentView(R.layout.review_second_dialog);

        reviewSecondDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        reviewSecondDialog.setCancelable(false);
        reviewSecondDialog.setCanceledOnTouchOutside(false);

        final Window window = reviewSecondDialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        window.setGravity(Gravity.CENTER);

        reviewSecondDialog.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening feedback from here keeps the dark background visible, because the flow
                // continues.
                reviewSecondDialog.dismiss();
                showFeedbackDialog();
                addFlurryEvent(getFlow() + "", "second_dialog_no");
            }
        });

        reviewSecondDialog.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before the review is launched, so this path ends future prompts whether
                // or not the Play review UI appears.
                setAskForReview(false);
                reviewSecondDialog.dismiss();
                showInAppReview();
                addFlurryEvent(getFlow() + "", "second_dialog_yes");
                hideBlackBackground();
            }
        });

        reviewSecondDialog.findViewById(R.id.btn_later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "Later" hides the background but leaves askForReview unchanged, so a new
                // RateManager in a later session can prompt again at a qualifying count.
                reviewSecondDialog.dismiss();
                addFlurryEvent(getFlow() + "", "second_dialog_later");
                hideBlackBackground();
            }
        });

        reviewSecondDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        reviewSecondDialog.show();
    }

    //////////////////////////////USEFULL METHODS/////////////////////////////////////////////////

    public void setAskForReview(boolean ask) {
        // apply writes asynchronously, but later reads in this process see the value at once.
        SharedPreferences settings = mActivity.getSharedPreferences(STATE_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("askForReview", ask);
        editor.apply();
    }

    public boolean getAskForReview() {
        SharedPreferences settings = mActivity.getSharedPreferences(STATE_DATA, Context.MODE_PRIVATE);
        boolean result;
        if (settings != null) {
            // Defaults to true when the key has never been written, so a new install is eligible
            // for the prompt.
            result = settings.getBoolean("askForReview", true);
        } else {
            result = true;
        }
        return result;
    }

    public void setSessionCount() {
        SharedPreferences settings = mActivity.getSharedPreferences(STATE_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // Read-modify-write, so a stored 2 becomes 3. apply updates the in-memory value at once,
        // so two calls in a row add 2.
        editor.putInt("sessionCount", getSessionCount() + 1);
        editor.apply();
    }

    public int getSessionCount() {
        SharedPreferences settings = mActivity.getSharedPreferences(STATE_DATA, Context.MODE_PRIVATE);
        int result;
        if (settings != null) {
            // Returns 0 when the key has never been written, so the first setSessionCount call
            // stores 1.
            result = settings.getInt("sessionCount", 0);
        } else {
            result = 0;
        }
        return result;
    }

    public int getFlow() {
        // Returns a constant, so every rate_report event uses the key "1", as in {"1":
        // "feedback_send"}.
        return 1;
    }

    public void setFlow(int f) {
        SharedPreferences settings = mActivity.getSharedPreferences(STATE_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("flow", f);
        editor.apply();
    }

    protected void sendEmail(String feedBack) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The feedback text is URL-encoded into the body and followed by two newlines and the
        // app's package name. The chooser lets the user pick the mail app that finishes sending.
        intent.setData(Uri.parse("mailto:?subject=" + "Feedback" + "&body=" + Uri.encode(feedBack) + "\n\n" + mActivity.getPackageName() + "&to=" + "feedback@studio.example"));
        mActivity.startActivity(Intent.createChooser(intent, "Send mail..."));
    }

    private void addFlurryEvent(final String key, final String value) {
        // Runs in the background for the package-manager lookup. As with the notification events,
        // it logs only when the installer is the checked store package.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                Map<String, String> map = new HashMap<>();
                map.put(key, value);
                String installer = mActivity.getPackageManager().getInstallerPackageName(mActivity.getPackageName());
                if (installer != null && installer.equals("com.android.vending")) {
                    FlurryAgent.logEvent("rate_report", map);
                }
            }
        });
    }

    public static String getLocaleStringResource(Locale requestedLocale, int resourceId, Context context) {
        String result;
        // From API 17 on, a separate context with the requested locale is built, which leaves the
        // app's shared Resources untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Configuration conf = new Configuration(context.getResources().getConfiguration());
            conf.setLocale(requestedLocale);
            Context localizedContext = context.createConfigurationContext(conf);
            result = localizedContext.getText(resourceId).toString();
        } else {
            Resources res = context.getResources();
            Configuration conf = res.getConfiguration();
            Locale savedLocale = conf.locale;
            // Older versions briefly change the locale on the shared Resources and then restore
            // it. Code reading these Resources from another thread in the meantime sees the
            // requested locale.
            conf.locale = requestedLocale;
            res.updateConfiguration(conf, null);

            // retrieve resources from desired locale
            result = res.getString(resourceId);

            // restore original locale
            conf.locale = savedLocale;
            res.updateConfiguration(conf, null);
        }
        return result;
    }
}
