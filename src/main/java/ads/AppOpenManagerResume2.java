/*
 * Runs the same cycle as AppOpenManagerResume against a second ad unit. It loads one app-open ad
 * ahead of time, shows it over the latest started or resumed activity on request, and loads the
 * next one once it is dismissed. The difference is that isShowingAd is an instance field, so each
 * instance tracks its own showing state instead of sharing one flag. The lifecycle callbacks
 * registered in the constructor keep currentActivity current, and the ON_START handler only logs.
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

public class AppOpenManagerResume2 implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = "AppOpenManager";
    private static final String AD_UNIT_ID2 = "YOUR_APP_OPEN_RESUME2_AD_UNIT_ID";
    /**
     * Null until a load succeeds, and null again after a dismissal or a failed show; isAdAvailable
     * reads only this field.
     */
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final App myApplication;

    private Activity currentActivity;

    /**
     * Per instance rather than static; it becomes true only when the SDK reports the ad on screen
     * and false again on dismiss.
     */
    private boolean isShowingAd = false;

    /**
     * Constructor.
     */
    public AppOpenManagerResume2(App myApplication) {
        this.myApplication = myApplication;
        // Registered in the constructor, so activities are tracked from the moment the instance
        // exists.
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Returns true once a show is requested and false when it fell back to fetchAd, so a caller
     * can choose another action on false.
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
                            // Starting the next load here keeps an ad ready; fetchAd proceeds
                            // because the reference was just cleared.
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Drop the ad that failed to show, so the next fetchAd loads a new one.
                            appOpenAd = null;
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Set only on the SDK's confirmation, so a failed show leaves the flag
                            // false.
                            isShowingAd = true;
                        }
                    };

            // The callback is attached before show so that every full-screen event reaches it.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // Shown over whichever activity the lifecycle callbacks recorded last.
            appOpenAd.show(currentActivity);

            return true;

        } else {
            Log.e("AdsTest453", "On test.");
            // Reached when an ad is showing or none is held; during a show, appOpenAd is still
            // set, so fetchAd returns without a request.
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
        // No request is made while an ad is held, so a shown or waiting ad is never overwritten
        // here.
        if (isAdAvailable()) {
            return;
        }
        Log.e("AdsLoaded123", "start2");
        // A fresh callback is made per load. On failure it only logs, leaving appOpenAd null until
        // another fetchAd.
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
        // The load is asynchronous; the ad arrives later through onAdLoaded, after this method has
        // returned.
        AppOpenAd.load(
                myApplication, AD_UNIT_ID2, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        Log.e("AdsLoaded123", "end");
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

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
        // Cleared only when the current activity is destroyed.
        if (activity == currentActivity) {
            currentActivity = null;
        }
    }
}
