/*
 * Prepares and shows an exit prompt for one activity. The constructor and reloadExitDialog start
 * two loads: a native ad through AdMobNativeExitDialogHelper, and a medium-rectangle banner kept
 * in the static Adview2, whose successful load sets loadedAds[1]. showExitDialog toggles: if the
 * previous prompt is still marked shown, it closes every exit view and resets the flags; otherwise
 * it marks one shown, tries the native ad first and falls back to showAdmobExitBanner. The banner
 * dialog is built from R.layout.custom_exit_dialog, with three buttons and the banner placed in
 * its top_lin container.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.unity3d.player.App;
import com.unity3d.player.BuildConfig;
import com.unity3d.player.R;

public class ExitDialog {
    /**
     * Static, so it holds the banner of the most recently loading ExitDialog; each loadAdmobBanner
     * call replaces it with a new view that has no parent.
     */
    public static AdView Adview2;
    Activity mActivity;
    /**
     * Four load flags; only index 1, the banner, is set in this class, and haveExitAd returns true
     * if any flag is set.
     */
    boolean[] loadedAds;
    Dialog admobBanerDialog;
    Dialog fbBanerDialog;
    AdMobNativeExitDialogHelper adMobNativeExitDialogHelper;
    /**
     * Set when showExitDialog tries to show, and cleared when the banner dialog is dismissed or a
     * later call closes everything; it decides whether showExitDialog opens or closes.
     */
    private boolean showedExit = false;
    int firstAd = -1;
    /**
     * Counts show attempts that found no loaded banner; showAdmobExitBanner goes ahead anyway once
     * it exceeds 5.
     */
    int notShowed = 0;

    public ExitDialog(Activity activity) {
        mActivity = activity;
        // Every flag starts false, so haveExitAd returns false until a load callback sets one.
        loadedAds = new boolean[4];
        for (int i = 0; i < loadedAds.length; i++) {
            loadedAds[i] = false;
        }
        // Loads start at construction, so an ad may be ready by the time the first exit prompt is
        // requested.
        loadNativeAdmob();
        loadAdmobBanner();
    }

    /**
     * Replaces the native helper and the banner view with new ones; the existing banner dialog is
     * rebuilt on its next show because the new banner has no parent.
     */
    public void reloadExitDialog() {
        loadNativeAdmob();
        loadAdmobBanner();
    }

    public boolean haveExitAd() {
        if (loadedAds != null) {
            for (int i = 0; i < loadedAds.length; i++) {
                if (loadedAds[i]) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The helper's CallInterstitial result picks the path. On false, a miss is counted and the
     * banner path runs, which may count again. For example, starting from 0 with no banner loaded,
     * one call leaves notShowed at 2.
     */
    public void showNativeExitDialog() {
        Log.e("showExitAd", "NumberOfCalls : ");
        if (!adMobNativeExitDialogHelper.CallInterstitial(mActivity, "not used")) {
            notShowed++;
            showAdmobExitBanner();
        }
    }

    /**
     * When true, the next showExitDialog closes every exit view instead of opening one, then
     * resets it.
     */
    public boolean fbShowed = false;

    private void loadNativeAdmob() {
        // A new helper replaces the earlier one on each call; its event handlers are all empty.
        adMobNativeExitDialogHelper = new AdMobNativeExitDialogHelper(mActivity);
        adMobNativeExitDialogHelper.setInterstitialHelperInterface(new AdMobNativeExitDialogHelper.InterstitialHelperInterface() {
            @Override
            public void OnNativeOpened() {
            }

            @Override
            public void ImageUseInterstitialFinished() {

            }

            @Override
            public void InterstitialClosed() {
            }
        });

        adMobNativeExitDialogHelper.LoadAllInterstititalsOnStart();
    }

    private void loadAdmobBanner() {
        // A new AdView replaces the static reference on every call; loadedAds[1] is not reset, so
        // it stays true from an earlier successful load.
        Adview2 = new AdView(mActivity);
        Adview2.setAdUnitId("YOUR_EXIT_BANNER_AD_UNIT_ID");
        Adview2.setAdSize(AdSize.MEDIUM_RECTANGLE);
        Adview2.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e("bannerLoaded123", "onAdLoaded: ");
                // Only a successful load marks the banner ready; a failed load leaves the flag as
                // it was.
                loadedAds[1] = true;
            }


            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }

            @Override
            public void onAdOpened() {
            }
        });
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        Adview2.loadAd(adRequest);
    }

    public void showAdmobExitBanner() {
        // Without a loaded banner, most calls return early. For example, once notShowed reaches 6,
        // the counter is reset and the dialog is shown even though no banner has loaded.
        if (!loadedAds[1]) {
            if (notShowed > 5) {
                notShowed = 0;
            } else {
                notShowed++;
                return;
            }
        }
        // Any call that gets this far starts the miss count over.
        notShowed = 0;
        // The dialog is built on the first show, and again when a reload replaced the banner (the
        // new one has no parent yet). Other calls reshow the same dialog.
        if (admobBanerDialog == null || Adview2.getParent() == null) {
            // Uses a full-screen translucent theme with a transparent window background, so only
            // the layout's own views are drawn.
            admobBanerDialog = new Dialog(mActivity,
                    android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            admobBanerDialog.setContentView(R.layout.custom_exit_dialog);
            admobBanerDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            // The back key cancels the dialog, but a touch outside it does not.
            admobBanerDialog.setCancelable(true);
            admobBanerDialog.setCanceledOnTouchOutside(false);
            LinearLayout linear = admobBanerDialog
                    .findViewById(R.id.top_lin);
            Window window = admobBanerDialog.getWindow();
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
            admobBanerDialog.findViewById(R.id.button1).setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            admobBanerDialog.dismiss();
                            // App.onResumeFlag is set to true here before the task is sent to the
                            // background; AppOpenManager sets it back to false after showing an
                            // ad.
                            App.onResumeFlag = true;
                            mActivity.moveTaskToBack(true);
                        }
                    });
            admobBanerDialog.findViewById(R.id.button2).setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // If no app can open BuildConfig.More_Apps_Uri,
                            // ActivityNotFoundException is ignored, so the dialog still closes.
                            try {
                                Intent browserIntent = new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(BuildConfig.More_Apps_Uri));
                                mActivity.startActivity(browserIntent);
                            } catch (ActivityNotFoundException e) {
                            }
                            admobBanerDialog.dismiss();

                        }
                    });

            admobBanerDialog.findViewById(R.id.button3).setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            admobBanerDialog.dismiss();

                        }
                    });

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, 20); // 20 pixels padding at the
            // bottom of advertising

            try {
                // Old content is cleared before the banner is added; any exception is only
                // printed, which leaves the dialog without a banner.
                linear.removeAllViews();
                linear.addView(Adview2, params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Dismissal by any route, button or back key, clears showedExit, so the next
            // showExitDialog opens the prompt again.
            admobBanerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    Log.e("dismissTest123", "onDismiss: ");
                    showedExit = false;
                }
            });
        }
        admobBanerDialog.show();
    }

    private void loadFbAd() {
    }

    public void showExitDialog() {
        Log.e("CloseTest1234", "closeExitDialog: 2" + showedExit);
        try {
            // Closes when the previous call's flag is still set and the native helper reports
            // itself shown, or when fbShowed is set. After the banner dialog has been dismissed,
            // showedExit is already false, so this call opens instead. Exceptions from the check
            // are logged, and control falls through to opening.
            if ((showedExit && adMobNativeExitDialogHelper.isShowed()) || fbShowed) {
                closeExitDialog();
                showedExit = false;
                fbShowed = false;
                return;
            }
        } catch (NullPointerException e) {
            Log.e("CloseExitError", "showExitDialog:" + e);
        } catch (Exception e) {
            Log.e("CloseExitError", "showExitDialog2:" + e);
        }
        // Set before the show attempt, so that the next call can close what this one opened.
        showedExit = true;
        Log.e("CloseTest1234", "closeExitDialog: 3");
        // Any exception from the show path is logged and swallowed, and showedExit stays true.
        try {
            showNativeExitDialog();
        } catch (Exception e) {
            Log.e("FBException", "showExitDialog: " + e);
        }

    }

    public void closeFBBaner() {
        if (fbBanerDialog != null) {
            fbBanerDialog.dismiss();
        }
    }

    public void closeAdmobNative() {
        adMobNativeExitDialogHelper.closeAdmobNative();
    }

    public void closeFBNative() {

    }

    public void closeAdmobBaner() {
        if (admobBanerDialog != null) {
            admobBanerDialog.dismiss();
        }
    }

    /**
     * Closes every kind of exit view this class can hold, whether or not it is open; dismissing a
     * dialog that is not showing does nothing.
     */
    public void closeExitDialog() {
        Log.e("CloseTest123", "closeExitDialog: ");
        closeAdmobBaner();
        closeAdmobNative();
        closeFBBaner();
        closeFBNative();
    }
}
