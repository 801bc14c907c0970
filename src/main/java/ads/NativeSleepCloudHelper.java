/*
 * Wraps the sleep-cloud full-screen native ad view: it loads an ad into it with an id given at
 * start-up, shows it on request and passes its events to a listener. LoadAllInterstititalsOnStart
 * stores the ad id and then loads. CallInterstitial either shows a loaded ad or starts another
 * load with the same stored id. isLoading is set when a request goes out and cleared by the failed
 * or loaded callback. The listener must be set before any callback fires, since every callback
 * except shown calls it without a null check.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.unity3d.player.R;

/*
This Class will help to Load the native fullscreen Interstitial from admob
*/
public class NativeSleepCloudHelper {
    /**
     * Unlike the on-resume helper, this listener is also told when a load fails, through
     * OnNativeFailedToLoad.
     */
    public interface InterstitialHelperInterface {
        void InterstitialLoaded();
        void OnNativeFailedToLoad();
        void InterstitialClosed();
        void OnNativeOpened();
        void ImageUseInterstitialFinished();
    }

    AdMobNativeSleepCloud adMobNativeSleepCloud;
    public Activity activityInstance = null;
    /**
     * True from the moment a request is sent until the view reports that the ad loaded or failed.
     */
    public boolean isLoading =false;
    public boolean isLoading() {
        return isLoading;
    }
    InterstitialHelperInterface interstitialHelperInterface;
    public void closeNativeAdmob(){
        // Needs an earlier load, because the view reference is only set in
        // loadNativeFullScreenInterstitial.
        adMobNativeSleepCloud.CloseInterstititial();
    }
    public void setInterstitialHelperInterface(InterstitialHelperInterface interstitialHelperInterface) {
        this.interstitialHelperInterface = interstitialHelperInterface;
    }
    public NativeSleepCloudHelper(Activity activityInstance)
    {
        this.activityInstance = activityInstance;
    }
    public void LoadAllInterstititalsOnStart(String ad_id) {
        // Stored in a field so that loads started later by CallInterstitial use the same unit id.
        adId = ad_id;
        loadNativeFullScreenInterstitial();
    }
    /**
     * Called whenever the user presses the back button; closes the native ad if it is visible.
     */
    public boolean onBackPressed() {
        // Returning true tells the caller the back press was used to close the ad.
        if (adMobNativeSleepCloud != null && adMobNativeSleepCloud.isVisible()) {
            adMobNativeSleepCloud.CloseInterstititial();
            return true;
        }
        return false;
    }
    /**
     * Read on every load, so a change takes effect on the next request.
     */
    public String adId = "";
    /*
        use to call the interstitial ads; shows the native ad if loaded, otherwise starts loading it
    */
    public boolean CallInterstitial(Activity caller, String Reason) {
        // True means the ad was shown now; false means a load with the stored adId was started
        // instead.
        if ( CustomNativeInterstitialReadyAnPlayed())
            return true;
        return false;
    }
    private void loadNativeFullScreenInterstitial() {
        if (activityInstance != null) {
            // The view is found and its callback attached only once; every later load reuses that
            // view.
            if (adMobNativeSleepCloud == null) {
                adMobNativeSleepCloud = activityInstance.findViewById(R.id.native_sleep_cloud);
                adMobNativeSleepCloud.setAdMobNativeFullScreenInterface(new AdMobNativeSleepCloud.AdMobNativeFullScreenInterface() {
                    @Override
                    public void onInterstitialFailedToLoad() {
                        // Cleared before the listener is told, so a reload it starts stays marked
                        // as loading.
                        isLoading = false;
                        interstitialHelperInterface.OnNativeFailedToLoad();
                        Log.e("!!!!!", "onNativeInterstitialFailedToLoad: " );
                    }

                    @Override
                    public void onInterstitialLoaded() {
                        Log.e("interstitialRewarded123","native int loaded: ");
                        isLoading = false;
                        interstitialHelperInterface.InterstitialLoaded();
                    }

                    @Override
                    public void onInterstitalShown() {

                    }
                    @Override
                    public void onInterstitialClosed() {
                        interstitialHelperInterface.InterstitialClosed();
                        Log.e("interstitialTest123", "onInterstitialClosed: 123 " );
                    }

                    @Override
                    public void OnNativeOpened() {
                        interstitialHelperInterface.OnNativeOpened();
                    }
                });

            }
            // Set before the request so isLoading() reports true while the ad view is fetching.
            isLoading = true;
            adMobNativeSleepCloud.LoadNativeAd(activityInstance,adId);

        }
    }
    /**
     * If no view exists yet, or its ad is not loaded, nothing is shown and a load starts, so the
     * next call can show it.
     */
    private boolean CustomNativeInterstitialReadyAnPlayed() {
        if (adMobNativeSleepCloud != null) {
            if (adMobNativeSleepCloud.isNativeAdLoaded()) {
                adMobNativeSleepCloud.ShowInterstitial();
                return true;
            }
        }
        loadNativeFullScreenInterstitial();
        return false;
    }
}
