/*
 * Loads one app-open ad through the Google Mobile Ads SDK and shows it over the most recently
 * started or resumed activity. The constructor registers the instance for activity callbacks,
 * which keep currentActivity up to date, and with the process lifecycle, whose ON_START handler
 * only logs. showAdIfAvailable shows the held ad only when none is showing, one is loaded, the
 * stored NoAdsAS preference is false and App.onCreatedShowed is false; otherwise it calls fetchAd.
 * fetchAd requests an ad only when none is held, and onAdLoaded stores it and calls
 * showAdIfAvailable again while createAppShowed is false.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.unity3d.player.App;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Re-read from the private "AdsPreferences" store on each showAdIfAvailable call, so a NoAdsAS
     * value written elsewhere takes effect on the next call.
     */
    SharedPreferences sharedpreferences;

    private static final String LOG_TAG = "AppOpenManager";
    private static final String AD_UNIT_ID = "YOUR_APP_OPEN_AD_UNIT_ID";
    /**
     * Holds a loaded ad until it is dismissed or fails to show; null means none, which
     * isAdAvailable reports and which lets fetchAd request a new one.
     */
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final App myApplication;
    /**
     * Checked in onAdLoaded: while false, each newly loaded ad is passed straight to
     * showAdIfAvailable.
     */
    private boolean createAppShowed = false;

    /**
     * Last started or resumed activity. It is set to null when that activity is destroyed.
     */
    private Activity currentActivity;

    /**
     * Static, so one flag is shared by every instance of this class; it is set when the SDK
     * reports the ad on screen and cleared on dismiss.
     */
    private static boolean isShowingAd = false;

    /**
     * Registration happens here, so activity tracking starts when the instance is built; an
     * activity already resumed before then is recorded only when it next starts or resumes.
     */
    public AppOpenManager(App myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void showAdIfAvailable() {
        sharedpreferences = myApplication.getApplicationContext().getSharedPreferences("AdsPreferences", Context.MODE_PRIVATE);
        // A missing key reads as false, so ads are allowed until NoAdsAS is stored as true.
        boolean noAds = sharedpreferences.getBoolean("NoAdsAS", false);
        Log.e("NoAdsBought", "NoAdsBought  " + noAds);
        // All four conditions must hold. For example, with an ad loaded but App.onCreatedShowed
        // already true, control goes to the else branch, where fetchAd returns at once because an
        // ad is still held.
        if (!isShowingAd && isAdAvailable() && !noAds && !App.onCreatedShowed) {
            Log.e("AdsTest453", "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Clearing the reference lets the next fetchAd load again; unlike the
                            // resume managers, this callback does not start a new load itself.
                            appOpenAd = null;
                            isShowingAd = false;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Drop the ad that failed to show, so the next fetchAd loads a new one.
                            appOpenAd = null;
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Set only when the SDK confirms display, so a show that fails leaves
                            // the flag false.
                            isShowingAd = true;
                        }
                    };

            // The callback is attached before show so that the shown, dismissed and failed events
            // all reach it.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // The ad is shown over whichever activity the lifecycle callbacks recorded last.
            appOpenAd.show(currentActivity);
            // These App flags are set as soon as the show is requested, before any SDK callback;
            // with onCreatedShowed true, later showAdIfAvailable calls take the fetch branch.
            App.onCreatedShowed = true;
            App.onResumeFlag = false;
        } else {
            Log.e("AdsTest453", "On test.");
            fetchAd();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.e("TestNewAds123", "onStart");
    }

    public void fetchAd() {
        // While an ad is held, no request is made, so at most one ad is kept at a time.
        if (isAdAvailable()) {
            return;
        }

        // A new callback replaces the field on each load. Only onAdLoaded is overridden, so after
        // a failed load appOpenAd stays null until fetchAd runs again.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        appOpenAd = ad;
                        // While createAppShowed is false, the ad is offered at once;
                        // showAdIfAvailable still applies its own checks.
                        if (!createAppShowed) {
                            showAdIfAvailable();
                        }
                        Log.e("AdsLoaded123", "ggggg");
                    }
                };
        AdRequest request = getAdRequest();
        // The application, not an activity, is passed as the context, and portrait orientation is
        // requested.
        AppOpenAd.load(
                myApplication, AD_UNIT_ID, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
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
        // The activities are compared by reference, so destroying some other activity keeps the
        // recorded one.
        if (activity == currentActivity) {
            currentActivity = null;
        }
    }
}
