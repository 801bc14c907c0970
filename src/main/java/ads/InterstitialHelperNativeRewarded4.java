/*
 * Drives one full-screen native ad view from the activity layout and passes its events on to a
 * listener the caller supplies. The first load looks up the view and registers an adapter that
 * forwards loaded, closed and opened events and keeps isLoading in step. Later loads reuse that
 * view. CallInterstitial shows a loaded ad or else requests another, and onBackPressed closes a
 * visible one.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.unity3d.player.R;

public class InterstitialHelperNativeRewarded4 {
    public Activity activityInstance = null;

    /**
     * Null until the first load with a non-null activity, then bound once by layout lookup and
     * reused.
     */
    AdMobNativeInterstitialRewarded4 adMobNativeInterstitialRewarded4;
    InterstitialHelperInterface interstitialHelperInterface;
    public interface InterstitialHelperInterface {
        void InterstitialClosed();
        void InterstitialLoaded();

        void ImageUseInterstitialFinished();

        void OnNativeOpened();
    }
    /**
     * True from each load request until the loaded or failed callback arrives; showing or closing
     * the ad leaves it unchanged.
     */
    public boolean isLoading=false;
    public boolean isLoading() {
        return isLoading;
    }
    public InterstitialHelperNativeRewarded4(Activity activityInstance) {
        this.activityInstance = activityInstance;
    }

    /**
     * Needs the view to be bound, so a load must already have run with a non-null activity.
     */
    public void closeNativeAdmob(){
        adMobNativeInterstitialRewarded4.CloseInterstititial();
    }

    public void setInterstitialHelperInterface(InterstitialHelperInterface interstitialHelperInterface) {
        this.interstitialHelperInterface = interstitialHelperInterface;
    }

    public void LoadAllInterstititalsOnStart() {
        loadNativeFullScreenInterstitial();
    }

    /**
     * Returns true only when a loaded ad was shown; false means a new load was requested instead.
     */
    public boolean CallInterstitial(Activity activity, String trigger) {
        if (CustomNativeInterstitialReadyAnPlayed()) {
            return true;
        }
        return false;
    }



    /**
     * Does nothing without an activity. isLoading is not checked, so each call sends a fresh
     * request even while one is pending.
     */
    private void loadNativeFullScreenInterstitial() {
        // Initialize Native Interstitial

        if (activityInstance != null) {
            if (adMobNativeInterstitialRewarded4 == null) {
                adMobNativeInterstitialRewarded4 = activityInstance.findViewById(R.id.native_interstitial_rewarded4);
                adMobNativeInterstitialRewarded4.setAdMobNativeFullScreenInterface(new AdMobNativeInterstitialRewarded4.AdMobNativeFullScreenInterface() {
                    @Override
                    public void onInterstitialLoaded() {

                        Log.e("interstitialRewarded123", "native int loaded: ");

                        isLoading=false;
                        // The flag is cleared first so the listener already sees isLoading as
                        // false; the listener must be set before this fires.
                        interstitialHelperInterface.InterstitialLoaded();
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
                        // A failure only clears the flag and does not notify the listener; the
                        // next CallInterstitial retries the load.
                        isLoading=false;
                        Log.e("!!!!!", "onNativeInterstitialFailedToLoad: ");
                    }
                });
            }
            isLoading=true;
            adMobNativeInterstitialRewarded4.LoadNativeAd(activityInstance, "ca-app-pub-0000000000000000/0000000003");
        }
    }


    private boolean CustomNativeInterstitialReadyAnPlayed() {
        if (adMobNativeInterstitialRewarded4 != null && adMobNativeInterstitialRewarded4.isNativeAdLoaded()) {
            adMobNativeInterstitialRewarded4.ShowInterstitial();

            return true;
        } else {
            loadNativeFullScreenInterstitial();
        }
        return false;
    }

    /**
     * Returns true when it closed a visible ad, so the caller can treat the back press as handled.
     */
    public boolean onBackPressed() {
        if(adMobNativeInterstitialRewarded4 != null && adMobNativeInterstitialRewarded4.isVisible()){
            adMobNativeInterstitialRewarded4.CloseInterstititial();
            return true;
        }
        return false;
    }
}
