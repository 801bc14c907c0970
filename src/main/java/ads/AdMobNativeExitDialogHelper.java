/*
 * Keeps one native exit ad view from the activity layout in step with the game's callbacks.
 * LoadAllInterstititalsOnStart must run first. On its first call it finds the view and forwards
 * that view's close and open events to the game's interface. On every call it starts a fresh load
 * of the ADMOB_EXIT_NATIVE unit. CallInterstitial shows the ad only after a load has finished, and
 * a show uses the ad up, so each show needs its own load.
 */
package ads;

import android.app.Activity;

import com.unity3d.player.BuildConfig;
import com.unity3d.player.R;

/**
 * Drives the native exit ad view native_exit_dialog for ExitDialog: loads it, shows it when loaded
 * and closes it.
 */
public class AdMobNativeExitDialogHelper {

    public interface InterstitialHelperInterface {
        void OnNativeOpened();

        void ImageUseInterstitialFinished();

        void InterstitialClosed();
    }

    /**
     * Set through setInterstitialHelperInterface before the first close or open, because the view
     * callbacks call it directly.
     */
    InterstitialHelperInterface interstitialHelperInterface;
    public Activity activityInstance;
    AdMobNativeExitDialog adMobNativeExitDialog;

    public AdMobNativeExitDialogHelper(Activity activityInstance) {
        this.activityInstance = activityInstance;
    }

    public void setInterstitialHelperInterface(InterstitialHelperInterface interstitialHelperInterface) {
        this.interstitialHelperInterface = interstitialHelperInterface;
    }

    public void LoadAllInterstititalsOnStart() {
        // The view lookup and listener wiring happen only once. Later calls reuse the same view
        // and listener and just start another load.
        if (adMobNativeExitDialog == null) {
            adMobNativeExitDialog = activityInstance.findViewById(R.id.native_exit_dialog);
            adMobNativeExitDialog.setAdMobNativeFullScreenInterface(new AdMobNativeFullScreenInterstitial.AdMobNativeFullScreenInterface() {
                // Loaded, shown and failed-load events are dropped here. Readiness is checked
                // instead through isNativeAdLoaded inside CallInterstitial.
                @Override
                public void onInterstitialLoaded() {
                }

                @Override
                public void onInterstitalShown() {
                }

                @Override
                public void onInterstitialClosed() {
                    interstitialHelperInterface.InterstitialClosed();
                }

                @Override
                public void OnNativeOpened() {
                    interstitialHelperInterface.OnNativeOpened();
                }

                @Override
                public void onInterstitialFailedToLoad() {
                }
            });
        }
        adMobNativeExitDialog.LoadNativeAd(activityInstance, BuildConfig.ADMOB_EXIT_NATIVE);
    }

    /**
     * True only when a loaded native exit ad was shown just now.
     */
    public boolean CallInterstitial(Activity activity, String itemName) {
        if (adMobNativeExitDialog != null && adMobNativeExitDialog.isNativeAdLoaded()) {
            adMobNativeExitDialog.ShowInterstitial();
            return true;
        }
        return false;
    }

    /**
     * Reports the view's visibility, so it is false before the first load and after any close.
     */
    public boolean isShowed() {
        return adMobNativeExitDialog != null && adMobNativeExitDialog.isVisible();
    }

    /**
     * This calls the view directly, so LoadAllInterstititalsOnStart must have run first. Closing a
     * view that is already hidden reports nothing.
     */
    public void closeAdmobNative() {
        adMobNativeExitDialog.CloseInterstititial();
    }
}
