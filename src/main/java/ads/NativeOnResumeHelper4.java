/*
 * Wraps one full-screen native ad view from the activity layout: it loads an ad into it, shows it
 * on request and passes its events on to a listener. LoadAllInterstititalsOnStart and
 * CallInterstitial both lead to loadNativeFullScreenInterstitial, which sets isLoading and
 * requests an ad. The ad view's callbacks later clear isLoading. Call
 * setInterstitialHelperInterface before any load finishes, because the loaded, closed and opened
 * callbacks call the listener without a null check.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.unity3d.player.R;

/*
This Class will help to Load the native fullscreen Interstitial from admob
*/
public class NativeOnResumeHelper4 {
    /**
     * The owning code implements this to hear when the ad view loads, closes or opens.
     */
    public interface InterstitialHelperInterface {
        void InterstitialLoaded();
        void InterstitialClosed();
        void OnNativeOpened();
        void ImageUseInterstitialFinished();
    }

    AdMobNativeOnResume4 adMobNativeOnResume4;
    public Activity activityInstance = null;
    /**
     * True from the moment a request is sent until the view reports that the ad loaded or failed;
     * nothing else clears it.
     */
    public boolean isLoading =false;
    public boolean isLoading() {
        return isLoading;
    }
    InterstitialHelperInterface interstitialHelperInterface;
    /**
     * Needs an earlier load, because the view reference is only set inside
     * loadNativeFullScreenInterstitial.
     */
    public void closeNativeAdmob(){
        adMobNativeOnResume4.CloseInterstititial();
    }
    public void setInterstitialHelperInterface(InterstitialHelperInterface interstitialHelperInterface) {
        this.interstitialHelperInterface = interstitialHelperInterface;
    }
    public NativeOnResumeHelper4(Activity activityInstance)
    {
        this.activityInstance = activityInstance;
    }
    public void LoadAllInterstititalsOnStart() {
        loadNativeFullScreenInterstitial();
    }
    /**
     * Called whenever the user presses the back button; closes the native ad if it is visible.
     */
    public boolean onBackPressed() {
        // Returning true tells the caller the back press was used to close the ad; false lets
        // normal back handling go on.
        if (adMobNativeOnResume4 != null && adMobNativeOnResume4.isVisible()) {
            adMobNativeOnResume4.CloseInterstititial();
            return true;
        }
        return false;
    }
    /*
        use to call the interstitial ads; shows the native ad if loaded, otherwise starts loading it
    */
    public boolean CallInterstitial(Activity caller, String Reason) {
        // True means the ad was shown now; false means no ad was ready, so a new load was started
        // instead.
        if ( CustomNativeInterstitialReadyAnPlayed())
            return true;
        return false;
    }
    private void loadNativeFullScreenInterstitial() {
        if (activityInstance != null) {
            // The view is looked up, and its callback attached, only on the first load; later
            // loads reuse both.
            if (adMobNativeOnResume4 == null) {
                adMobNativeOnResume4 = activityInstance.findViewById(R.id.native_on_resume4);
                adMobNativeOnResume4.setAdMobNativeFullScreenInterface(new AdMobNativeOnResume4.AdMobNativeFullScreenInterface() {
                    @Override
                    public void onInterstitialFailedToLoad() {
                        // A failure only clears the flag here; the listener is not told and no
                        // retry is made.
                        isLoading = false;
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
            adMobNativeOnResume4.LoadNativeAd(activityInstance,"ca-app-pub-0000000000000000/0000000000");

        }
    }
    /**
     * For example, on the first call the view reference is still null, so nothing is shown and a
     * load starts; on a later call with an ad loaded, the ad is shown and no load runs.
     */
    private boolean CustomNativeInterstitialReadyAnPlayed() {
        if (adMobNativeOnResume4 != null) {
            if (adMobNativeOnResume4.isNativeAdLoaded()) {
                adMobNativeOnResume4.ShowInterstitial();
                return true;
            }
        }
        loadNativeFullScreenInterstitial();
        return false;
    }
}
