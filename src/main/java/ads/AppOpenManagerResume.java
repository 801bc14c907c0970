/*
 * Keeps one app-open ad loaded ahead of time and, when showAdIfAvailable is called, shows it over
 * the latest started or resumed activity, returning whether a show was started. The constructor
 * registers for activity and process lifecycle callbacks. The activity callbacks maintain
 * currentActivity, and the ON_START handler only logs. A caller that gets false has triggered
 * fetchAd, so a later call can succeed once onAdLoaded stores the ad. When the user dismisses a
 * shown ad, the dismiss callback clears it and loads the next one, so an ad stays ready without
 * the caller fetching.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.unity3d.player.App;

public class AppOpenManagerResume implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = "AppOpenManager";
    private static final String AD_UNIT_ID = "YOUR_APP_OPEN_RESUME_AD_UNIT_ID";
    /**
     * Null until a load succeeds, and null again after a dismissal or a failed show; isAdAvailable
     * is just this null check.
     */
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final App myApplication;

    private Activity currentActivity;

    /**
     * Static, so it is shared by every instance of this class, but it is separate from the flags
     * in AppOpenManager and AppOpenManagerResume2.
     */
    private static boolean isShowingAd = false;

    /**
     * Constructor.
     */
    public AppOpenManagerResume(App myApplication) {
        this.myApplication = myApplication;
        // Registration in the constructor means currentActivity is tracked from construction
        // onward; no activity is known until one starts or resumes after this.
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Show the ad if one isn't already showing.
     */
    public boolean showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            Log.e("AdsTest453", "Will show ad.   resume");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;
                            // Loading right after dismissal keeps an ad ready for the next
                            // request; fetchAd goes ahead because appOpenAd was just set to null.
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Drop the ad that failed to show, so the next fetchAd loads a new one.
                            appOpenAd = null;
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Set by the SDK event rather than at show time, so a show that fails
                            // leaves the flag false.
                            isShowingAd = true;
                        }
                    };

            // The callback is attached before show so that the shown, dismissed and failed events
            // update the fields.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);

            // True means a show was requested, not that the ad appeared;
            // onAdShowedFullScreenContent confirms display later.
            return true;

        } else {
            Log.e("AdsTest453", "On test.");
            // This branch runs when an ad is on screen or none is held. For example, while an ad
            // is showing, appOpenAd is still that ad, so fetchAd returns at once and the result is
            // false.
            fetchAd();
            return false;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.e("TestNewAds123", "onStart");
    }

    public void fetchAd() {
        Log.e("AdsLoaded123", "start");
        // Skipped while an ad is held, so a held ad, shown or not, is never replaced by a load
        // started here.
        if (isAdAvailable()) {
            return;
        }
        Log.e("AdsLoaded123", "start2");
        // Replaced on each call. The failure handler only logs, so after a failed load appOpenAd
        // stays null until fetchAd is called again.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        appOpenAd = ad;
                        Log.e("AdsLoaded123", "ggggg");
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.e("AdsLoaded123", "error: " + loadAdError.toString());
                    }
                };
        AdRequest request = getAdRequest();
        // The load is asynchronous: the "end" log below runs before either callback, so appOpenAd
        // is not yet set when this method returns.
        AppOpenAd.load(
                myApplication, AD_UNIT_ID, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        Log.e("AdsLoaded123", "end");
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when the current activity is destroyed, so it stays null until another activity
        // starts or resumes.
        if (activity == currentActivity) {
            currentActivity = null;
        }
    }
}
