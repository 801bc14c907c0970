/*
 * Wraps one AdMobNativeFullScreenInterstitial view, found in the activity's layout, behind a small
 * load-and-show interface. LoadAllInterstititalsOnStart looks the view up on first use and
 * attaches a listener that forwards load, open, close and failure events to the registered
 * InterstitialHelperInterface. It then starts a load, with isLoading set until the load succeeds
 * or fails. CallInterstitial shows the ad only if the view reports one loaded and returns whether
 * it did. onBackPressed closes a visible ad and reports that it handled the press.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.unity3d.player.R;

public class InterstitialHelperNativeAdOnly {

    public interface InterstitialHelperInterface {
        void OnNativeLoaded();

        void OnNativeLoadedFailed();

        void OnNativeOpened();

        void InterstitialClosed();

        void ImageUseInterstitialFinished();
    }

    InterstitialHelperInterface interstitialHelperInterface;
    public Activity activityInstance = null;

    AdMobNativeFullScreenInterstitial adMobNativeFullScreenInterstitial;


    /**
     * Set just before each load request and cleared by either the loaded or the failed callback.
     */
    public boolean isLoading = false;

    public boolean isLoading() {
        return isLoading;
    }

    public void closeNativeAdmob() {
        adMobNativeFullScreenInterstitial.CloseInterstititial();
    }

    public InterstitialHelperNativeAdOnly(Activity mActivity) {
        activityInstance = mActivity;
    }

    /**
     * Should be set before a load reports back, because the load callbacks call straight into this
     * field.
     */
    public void setInterstitialHelperInterface(InterstitialHelperInterface interstitialHelperInterface) {
        this.interstitialHelperInterface = interstitialHelperInterface;
    }

    public void LoadAllInterstititalsOnStart() {
        loadNativeFullScreenInterstitial();
    }

    /**
     * Returns true only when a loaded native ad was found and shown, so false tells the caller to
     * use another ad.
     */
    public boolean CallInterstitial(Activity mActivity, String itemName) {
        if (CustomNativeInterstitialReadyAnPlayed()) return true;
        return false;
    }

    private void loadNativeFullScreenInterstitial() {
        if (activityInstance != null) {
            // The view lookup and listener happen only on the first load; later loads reuse the
            // same view and listener.
            if(adMobNativeFullScreenInterstitial == null) {
                // Requires the activity's current layout to contain
                // R.id.native_fullscreen_interstitial.
                adMobNativeFullScreenInterstitial = activityInstance.findViewById(R.id.native_fullscreen_interstitial);
                adMobNativeFullScreenInterstitial.setAdMobNativeFullScreenInterface(new AdMobNativeFullScreenInterstitial.AdMobNativeFullScreenInterface() {
                    @Override
                    public void onInterstitialLoaded() {
                        interstitialHelperInterface.OnNativeLoaded();
                        Log.e("interstitialTest123", "native int loaded: ");
                        isLoading = false;
                    }

                    @Override
                    public void onInterstitalShown() {
                    }

                    @Override
                    public void onInterstitialClosed() {
                        interstitialHelperInterface.InterstitialClosed();
                        Log.e("interstitialTest123", "onInterstitialClosed: 123 ");
                    }

                    @Override
                    public void OnNativeOpened() {
                        interstitialHelperInterface.OnNativeOpened();
                    }

                    @Override
                    public void onInterstitialFailedToLoad() {
                        isLoading = false;
                        interstitialHelperInterface.OnNativeLoadedFailed();
                        Log.e("!!!!!", "onNativeInterstitialFailedToLoad: ");
                    }
                });
            }
            // Marked loading before the request so isLoading() is already true when LoadNativeAd
            // is called.
            isLoading = true;
            adMobNativeFullScreenInterstitial.LoadNativeAd(activityInstance, "YOUR_NATIVE_INTERSTITIAL_AD_UNIT_ID");
        }
    }

    private boolean CustomNativeInterstitialReadyAnPlayed() {
        // Needs both the view and a loaded ad; a load still in progress counts as not ready.
        if (adMobNativeFullScreenInterstitial != null && adMobNativeFullScreenInterstitial.isNativeAdLoaded()) {
            adMobNativeFullScreenInterstitial.ShowInterstitial();
            return true;
        }
        return false;
    }


    public boolean onBackPressed() {
        // Handles back only while the interstitial is visible; returning false leaves the press to
        // the caller.
        if (adMobNativeFullScreenInterstitial != null && adMobNativeFullScreenInterstitial.isVisible()) {
            adMobNativeFullScreenInterstitial.CloseInterstititial();
            return true;
        }

        return false;
    }
}
