/*
 * Controls a single full-screen native ad view taken from the activity layout and relays its
 * events to a caller-supplied listener. On the first load it finds the view and attaches an
 * adapter that forwards loaded, closed and opened events while keeping isLoading current. After
 * that the same view is reused. CallInterstitial either shows a ready ad or starts a new load, and
 * onBackPressed closes the ad while it is visible.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.unity3d.player.R;

public class NativeOnResumeHelper {
    public Activity activityInstance = null;

    /**
     * Stays null until a load runs with a non-null activity; it is looked up once and kept.
     */
    AdMobNativeOnResume adMobNativeOnResume;
    InterstitialHelperInterface interstitialHelperInterface;
    public interface InterstitialHelperInterface {
        void InterstitialClosed();
        void InterstitialLoaded();

        void ImageUseInterstitialFinished();

        void OnNativeOpened();
    }
    /**
     * Set when a request goes out and cleared by the loaded or failed callback only.
     */
    public boolean isLoading=false;
    public boolean isLoading() {
        return isLoading;
    }
    public NativeOnResumeHelper(Activity activityInstance) {
        this.activityInstance = activityInstance;
    }

    /**
     * Works only after the view has been bound by a load with a non-null activity.
     */
    public void closeNativeAdmob(){
        adMobNativeOnResume.CloseInterstititial();
    }

    public void setInterstitialHelperInterface(InterstitialHelperInterface interstitialHelperInterface) {
        this.interstitialHelperInterface = interstitialHelperInterface;
    }

    public void LoadAllInterstititalsOnStart() {
        loadNativeFullScreenInterstitial();
    }

    /**
     * True means a ready ad was just shown; false means it was not ready and a reload was started.
     */
    public boolean CallInterstitial(Activity activity, String trigger) {
        if (CustomNativeInterstitialReadyAnPlayed()) {
            return true;
        }
        return false;
    }



    /**
     * Returns early when the activity is null. Every call issues a new request whatever isLoading
     * holds.
     */
    private void loadNativeFullScreenInterstitial() {
        // Initialize Native Interstitial

        if (activityInstance != null) {
            if (adMobNativeOnResume == null) {
                adMobNativeOnResume = activityInstance.findViewById(R.id.native_on_resume_0);
                adMobNativeOnResume.setAdMobNativeFullScreenInterface(new AdMobNativeOnResume.AdMobNativeFullScreenInterface() {
                    @Override
                    public void onInterstitialLoaded() {

                        Log.e("interstitialRewarded123", "native int loaded: ");

                        isLoading=false;
                        // isLoading is reset before the listener runs, so the listener must
                        // already be set.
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
                        // On failure only the flag is reset; no listener call is made, and the
                        // next CallInterstitial tries again.
                        isLoading=false;
                        Log.e("!!!!!", "onNativeInterstitialFailedToLoad: ");
                    }
                });
            }
            isLoading=true;
            adMobNativeOnResume.LoadNativeAd(activityInstance, "ca-app-pub-0000000000000000/0000000004");
        }
    }


    private boolean CustomNativeInterstitialReadyAnPlayed() {
        if (adMobNativeOnResume != null && adMobNativeOnResume.isNativeAdLoaded()) {
            adMobNativeOnResume.ShowInterstitial();

            return true;
        } else {
            loadNativeFullScreenInterstitial();
        }
        return false;
    }

    /**
     * True tells the caller the back press closed the ad and needs no further handling.
     */
    public boolean onBackPressed() {
        if(adMobNativeOnResume != null && adMobNativeOnResume.isVisible()){
            adMobNativeOnResume.CloseInterstititial();
            return true;
        }
        return false;
    }
}
