/*
 * Loads and shows AppLovin MAX ads for one Activity through a single shared manager. Callers get
 * it with getInstance, call createAppLovinAds once with the activity and a callback interface, and
 * then use the show and have methods. The native full-screen interstitial, the regular
 * interstitial, the native bottom banner and the rewarded ad load at start and load again each
 * time connectivity comes back; the other formats have loaders but are not started by loadAllAds.
 * The manager is itself the listener for the app-open, interstitial, banner and rewarded ads, so
 * loading and shown flags tell its callbacks which format an event belongs to, while each native
 * format has its own listener. Paid impressions go to Adjust, show events go to Flurry, and the
 * static adsTimer limits how often an interstitial may appear.
 */
package ads.applovinmax;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdkUtils;
import com.flurry.android.FlurryAgent;
import com.unity3d.player.App;
import com.unity3d.player.BuildConfig;
import com.unity3d.player.R;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The same instance is passed to setListener and setRevenueListener of every MAX full-screen and
 * view ad it creates, so each callback below serves several formats at once.
 */
public class AppLovinAdManager implements MaxAdListener, MaxAdViewAdListener, MaxRewardedAdListener, MaxAdRevenueListener {
    /**
     * Time in milliseconds when the interstitial interval last restarted; 0 means adsTimer has
     * never run. closeInterstitial and onAdHidden also set it, so closing an interstitial restarts
     * the wait.
     */
    public static long lasttime = 0;
    /**
     * Holds true while the device reports a network connection. The receiver registered in refresh
     * writes it and the observer in refresh reacts to it.
     */
    public static MutableLiveData<Boolean> connectionFlag = new MutableLiveData<>();
    private static AppLovinAdManager singleton;
    /**
     * Minimum gap in milliseconds that adsTimer requires between interstitials; adsTimer raises it
     * from 30000 to 45000 after its fourth pass.
     */
    private static long timeout = 30000;
    /**
     * Counts how many times adsTimer has let an interstitial through, across the whole process.
     */
    private static int adsCount = 0;
    /**
     * Views inflated by the native on-resume, rewarded and interstitial loaders; the show methods
     * look up their close and continue controls in them.
     */
    View onResumeView;
    View onNativeRewarded;
    View onNativeInterstitial;
    private View exitPanelView;
    private MaxAdView adView;
    private MaxRewardedAd rewardedAd;
    private MaxAppOpenAd appOpenAd;
    private MaxInterstitialAd interstitialAd;
    private MaxNativeAdLoader nativeAdLoaderRewarded;
    private MaxNativeAdView nativeAdViewRewarded;
    private MaxAd nativeAdRewarded;
    /**
     * Callback into the host app for native interstitial open and close and for granted rewards;
     * createAppLovinAds sets it.
     */
    private AppLovinMaxInterface iAppLovinAds;
    private FrameLayout native_applovin_fullscreen_interstitial;
    private FrameLayout native_applovin_on_resume;
    private FrameLayout native_applovin_rewarded_interstitial;
    private FrameLayout native_applovin_exit_panel;
    private Activity mActivity;
    /**
     * Retry counter shared by the interstitial and rewarded load failures; any successful
     * onAdLoaded sets it back to 0.
     */
    private int retryAttempt;
    private ConstraintLayout bannerView;
    private MaxNativeAdLoader nativeAdLoaderInt, nativeAdLoaderBanner;
    private MaxNativeAdView nativeAdViewInt, nativeAdViewBanner, nativeAdViewOnResume;
    private MaxAd nativeAdOnResume;
    private FrameLayout native_bottom_banner;
    MaxNativeAdView nativeRewardedLoaded, nativeOnResumeLoaded;
    private MaxNativeAdView nativeAdViewExit, nativeExitPanelLoaded;
    private MaxNativeAdLoader nativeAdLoaderExitPanel, nativeAdLoaderOnResume;
    private MaxAd nativeAdInt, nativeAdExit;
    private MaxAd nativeAd;
    /**
     * Retry counter shared by the native interstitial and native banner loaders; nothing in this
     * class sets it back to 0.
     */
    private int retryAttemptNative = 0;
    /**
     * These flags record which full-screen or banner ad this manager showed, so onAdHidden and
     * onAdDisplayFailed reload only that format. A boolean field is false by default, so all four
     * start false.
     */
    private boolean appOpenShowed, intShowed, bannerShowed, rewardedShowed = false;
    /**
     * Set only by the exit panel loader's callbacks; showAppLovinExitPanel and haveAppLovinExitAd
     * read it.
     */
    private boolean isExitAdLoaded;
    /**
     * Lets refresh skip the first connectivity value, since createAppLovinAds has already started
     * the loads.
     */
    boolean firstInit = true;
    boolean isAppOpenLoading = false;
    boolean isAppOpenLoaded = false;
    /**
     * True only while the native interstitial view holds a freshly loaded ad that has not been
     * shown; this is the flag showAppLovinNativeInt checks.
     */
    private boolean appLovinNativeInt1 = false;
    boolean isInterstitialLoading = false;
    boolean isAppLovinIntLoaded;
    boolean isNativeIntLoaded = false;
    private boolean isBannerLoading = false;
    private boolean isAppLovinBannerLoaded = false;
    private boolean appLovinNativeBanner1 = false;
    boolean isNativeBannerLoaded = false;
    private boolean isRewardedLoading = false;
    boolean isNativeRewardedLoaded = false;
    /**
     * The no-ad exit dialog that is currently open, or null; showNoAdExitDialog builds a new one
     * only while this is null.
     */
    Dialog noExitAdDialog = null;
    private boolean appLovinRewarded1, appLovinBanner1, appLovinInt1, appLovinOnResume1, appLovinNativeRewarded1;
    private boolean appLovinOnResume2 = false;

    /**
     * Creates the manager on the first call and returns that same object on every later call.
     */
    public static AppLovinAdManager getInstance() {
        if (singleton == null) {
            singleton = new AppLovinAdManager();
        }
        return singleton;
    }

    /**
     * Must run before any show method, because they all use mActivity, iAppLovinAds and the
     * containers found here. The containers are looked up in the activity's current layout, so
     * setContentView has to have run already. Each call also runs refresh again, which adds
     * another observer and another receiver.
     */
    public void createAppLovinAds(Activity activity, AppLovinMaxInterface appLovinMaxInterface) {
        mActivity = activity;
        iAppLovinAds = appLovinMaxInterface;
        native_bottom_banner = mActivity.findViewById(R.id.native_bottom_banner);
        native_applovin_fullscreen_interstitial = mActivity.findViewById(R.id.native_applovin_fullscreen_interstitial);
        loadAllAds();
        refresh();
    }

    /**
     * Each Handler is bound to the calling thread's Looper, so this must run on a thread that has
     * one, normally the main thread. The loads are spread over 30, 70, 30 and 150 milliseconds,
     * and each one is skipped when isValidId rejects its unit id.
     */
    private void loadAllAds() {
        new Handler().postDelayed(() -> {
            if (isValidId("a8be326d5bba264f")) {
                loadAppLovinNativeInt();
            }
        }, 30);
        new Handler().postDelayed(() -> {
            if (isValidId("ff72fe9d456ccdcd")) {
                loadAppLovinInterstitial();
            }
        }, 70);
        new Handler().postDelayed(() -> {
            if (isValidId("44c62ca60e05f728")) {
                loadAppLovinNativeBanner();
            }
        }, 30);

        new Handler().postDelayed(() -> {
            if (isValidId("010091979f0c5a41")) {
                loadAppLovinRewarded();
            }
        }, 150);
    }

    /**
     * The cast requires mActivity to be a LifecycleOwner and throws ClassCastException otherwise.
     * LiveData only delivers values while that owner is at least started.
     */
    private void refresh() {
        connectionFlag.observe((LifecycleOwner) mActivity, isConnected -> {
            if (isConnected) {
                // The first value, which comes from the sticky connectivity broadcast, only clears
                // firstInit; later changes to true start a full reload.
                if (!firstInit) {
                    loadAllAds();
                    Log.e("Internet_Check", "Connection onChanged: " + isConnected);
                }
            }
            firstInit = false;
        });
        // The device's connectivity feeds connectionFlag; the sticky broadcast gives the first value.
        mActivity.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing EXTRA_NO_CONNECTIVITY extra defaults to false, so the value is true
                // and is treated as connected. setValue needs the main thread, and a receiver
                // registered without a handler runs its onReceive there.
                connectionFlag.setValue(!intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * isAppOpenLoading is set before loadAd so that onAdLoaded can mark the app-open ad as loaded.
     */
    private void loadAppLovinAppOpen() {
        appOpenAd = new MaxAppOpenAd(BuildConfig.AppLovin_Max_App_Open, mActivity);
        appOpenAd.setListener(this);
        appOpenAd.setRevenueListener(this);
        isAppOpenLoading = true;
        appOpenAd.loadAd();
    }

    /**
     * Returns true once an app-open load has succeeded, even when isReady is false at this moment
     * and nothing is shown. appOpenShowed is set only when showAd was actually called.
     */
    private boolean showAppLovinAppOpen() {
        if (!isAppOpenLoaded) return false;
        if (appOpenAd.isReady()) {
            appOpenAd.showAd();
            appOpenShowed = true;
        }
        return true;
    }

    /**
     * Asks the SDK directly instead of reading isAppOpenLoaded, so it is false both before the
     * first load and after the ad has been used.
     */
    public boolean haveAppLovinAppOpen() {
        if (appOpenAd != null && appOpenAd.isReady()) return true;
        else return false;
    }


    /**
     * The result of the show attempt is ignored here.
     */
    public void showAppOpen() {
        if (showAppLovinAppOpen()) {
        }
    }

    /**
     * The previous interstitial object is destroyed before a new one is made, so only one instance
     * keeps this manager as its listener.
     */
    private void loadAppLovinInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new MaxInterstitialAd("ff72fe9d456ccdcd", mActivity);
        interstitialAd.setListener(this);
        interstitialAd.setRevenueListener(this);
        isInterstitialLoading = true;
        interstitialAd.loadAd();
    }

    /**
     * intShowed is what makes onAdDisplayed report success and onAdHidden reload the ad and
     * restart the interval.
     */
    private boolean showAppLovinInt() {
        if (interstitialAd == null || !interstitialAd.isReady()) return false;
        interstitialAd.showAd();
        intShowed = true;
        return true;
    }

    /**
     * The layout is inflated by hand so the close button can be wired before the view is handed to
     * the SDK. Each call builds a new view and loader and destroys the old loader. A success
     * stores the ad and destroys the previous one; a failure retries after 60 seconds while
     * retryAttemptNative stays below 4. That counter is shared with the native banner, so counting
     * from 0, the two loaders together get three retries: the fourth failure makes it 4 and stops.
     */
    private void loadAppLovinNativeInt() {
        try {
            onNativeInterstitial = LayoutInflater.from(mActivity)
                    .inflate(R.layout.applovin_native_fullscreen_interstitial, null);

            MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(onNativeInterstitial)
                    .setTitleTextViewId(R.id.title_text_view)
                    .setBodyTextViewId(R.id.body_text_view)
                    .setIconImageViewId(R.id.icon_image_view)
                    .setMediaContentViewGroupId(R.id.media_view_container)
                    .setCallToActionButtonId(R.id.cta_button)
                    .setOptionsContentViewGroupId(R.id.options_view)
                    .build();
            // The close control may be missing from the layout, so it is wired only when found.
            View xButton = onNativeInterstitial.findViewById(R.id.x_button);
            if (xButton != null) {
                xButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        closeInterstitial();
                    }
                });
            }
            nativeAdViewInt = new MaxNativeAdView(binder, mActivity);
            // The new view holds no ad until this load finishes.
            appLovinNativeInt1 = false;
            if (nativeAdLoaderInt != null) {
                nativeAdLoaderInt.destroy();
            }
            // The unit id here matches the one loadAllAds checks before calling this method.
            nativeAdLoaderInt = new MaxNativeAdLoader("a8be326d5bba264f", mActivity);


            nativeAdLoaderInt.loadAd(nativeAdViewInt);
            nativeAdLoaderInt.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(@Nullable MaxNativeAdView nativeAdView, @NonNull MaxAd ad) {
                    // Setting appLovinNativeInt1 here is what lets showAppLovinNativeInt put
                    // nativeAdViewInt on screen.
                    Loge("onNativeAdLoaded: Native Interstitial");
                    isNativeIntLoaded = true;
                    appLovinNativeInt1 = true;
                    if (nativeAdInt != null) {
                        // Only the newest loaded ad is kept; the one it replaces is handed back to
                        // its loader to be destroyed.
                        nativeAdLoaderInt.destroy(nativeAdInt);
                    }
                    nativeAdInt = ad;
                    ad.getNativeAd();
                }

                @Override
                public void onNativeAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
                    Loge("onNativeAdLoadFailed: Native Interstitial");
                    // Only appLovinNativeInt1 is cleared here; isNativeIntLoaded keeps the value
                    // of the last success.
                    appLovinNativeInt1 = false;
                    retryAttemptNative++;
                    Loge("onNativeAdLoadFailed: Native Interstitial" + retryAttemptNative);
                    if (retryAttemptNative < 4) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadAppLovinNativeInt();
                            }
                        }, 60000);
                    }
                }

                @Override
                public void onNativeAdClicked(@NonNull MaxAd ad) {

                }

                @Override
                public void onNativeAdExpired(@NonNull MaxAd ad) {
                }
            });

        } catch (Throwable throwable) {
            Loge("throwable Native Interstitial");
        }
    }

    /**
     * The view work runs on the UI thread, so this may be called from any thread. Setting lasttime
     * makes adsTimer wait a full timeout again from the moment of closing. The native ad is
     * reloaded after 300 ms, and that reload clears appLovinNativeInt1 first, so the ad just shown
     * cannot be shown a second time.
     */
    public void closeInterstitial() {
        try {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    native_applovin_fullscreen_interstitial.removeAllViews();
                    iAppLovinAds.nativeInterstitialClose();
                    lasttime = System.currentTimeMillis();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadAppLovinNativeInt();
                        }
                    }, 300);
                }
            });
        } catch (Throwable throwable) {
            Loge("throwable Close Native Interstitial");
        }
    }

    /**
     * The success event is logged before the view is added. The container is emptied first so that
     * only one ad view is ever in it. Any exception, such as a null container or a call from a
     * background thread, returns false, so showInterstitialWithPercentage falls back to the
     * regular interstitial.
     */
    public boolean showAppLovinNativeInt() {
        try {
            if (!appLovinNativeInt1) return false;
            else {
                HashMap map = new HashMap();
                map.put("Int_Number", "AppLovinMaxNativeInterstitial");
                callFlurry("InterstitialShowSuccessfully", map);

                native_applovin_fullscreen_interstitial.removeAllViews();
                native_applovin_fullscreen_interstitial.addView(nativeAdViewInt);

                iAppLovinAds.nativeInterstitialOpen();
                return true;
            }
        } catch (Throwable throwable) {
            Loge("throwable Error Showing Native Interstitial");
            return false;
        }
    }


    /**
     * True if either the regular interstitial is ready or the native one is loaded. While
     * interstitialAd is still null, the call to isReady throws and the method returns false, even
     * if the native ad is loaded.
     */
    public boolean haveAppLovinIntestitial() {
        try {
            if (interstitialAd.isReady() || appLovinNativeInt1) {
                Loge("intReady");
                return true;

            } else {

                Loge("intNotReady");

                return false;
            }
        } catch (Throwable throwable) {
            return false;
        }
    }

    /**
     * Passing skipTimer true skips the interval check. Because of the short circuit, adsTimer() is
     * then not called and lasttime is left unchanged.
     */
    public void showInterstitial(boolean skipTimer) {
        // App.pokusaj_prikaza is only reported as text in the attempt event. The attempt is logged
        // before anyone knows whether an ad will actually be shown.
        if (skipTimer || adsTimer()) {
            Map params = new HashMap();
            params.put("NumberOfAttempts", "ShowPerSession: " + App.pokusaj_prikaza);
            callFlurry("InterstitialShowAttempt", params);

            mActivity.runOnUiThread(new Runnable() {
                public void run() {
                    showInterstitialWithPercentage();
                }
            });
        }
    }

    /**
     * The native interstitial is preferred and the regular one is the fallback. If neither is
     * ready, nothing is shown and nothing is reported back to the caller.
     */
    private void showInterstitialWithPercentage() {
        if (showAppLovinNativeInt()) {
            return;
        }
        showAppLovinInt();
    }



    /**
     * Any error while creating or loading the MAX banner is swallowed, so isAppLovinBannerLoaded
     * simply stays false.
     */
    private void loadAppLovinBanner() {
        try {
            adView = new MaxAdView(BuildConfig.AppLovin_Max_Banner, mActivity);
            adView.setListener(this);
            adView.setRevenueListener(this);
            isBannerLoading = true;
            adView.loadAd();
        } catch (Throwable e) {
        }
    }

    /**
     * The banner is 90 dp high on tablets and 50 dp elsewhere; for example, a phone with density
     * 2.0 gets 100 px. bannerShowed makes onAdHidden and onAdDisplayFailed reload this banner. Any
     * error, such as a null bannerView or an adView that already has a parent, returns false.
     */
    public boolean showAppLovinBanner() {
        try {
            if (!isAppLovinBannerLoaded) return false;
            else {
                boolean widthCompatWithLeaderboard = AppLovinSdkUtils.isTablet(mActivity);
                int heightPx = AppLovinSdkUtils.dpToPx(mActivity, widthCompatWithLeaderboard ? 90 : 50);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx);
                adView.setLayoutParams(params);
                bannerShowed = true;
                adView.setBackgroundColor(Color.BLACK);
                bannerView.addView(adView);
                return true;
            }
        } catch (Throwable throwable) {
            Loge("throwable AppLovinBanner");
            return false;
        }
    }

    /**
     * Unlike the full-screen native formats, this binder is built from the layout id, so the SDK
     * inflates the view and there are no extra controls to wire. Failures share retryAttemptNative
     * with the native interstitial, and retries run every 60 seconds.
     */
    private void loadAppLovinNativeBanner() {
        try {
            MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.applovin_native_banner)
                    .setTitleTextViewId(R.id.title_text_view)
                    .setBodyTextViewId(R.id.body_text_view)
                    .setIconImageViewId(R.id.icon_image_view)
                    .setCallToActionButtonId(R.id.cta_button)
                    .setOptionsContentViewGroupId(R.id.options_view)
                    .build();
            nativeAdViewBanner = new MaxNativeAdView(binder, mActivity);
            // The new view holds no ad until this load finishes.
            isNativeBannerLoaded = false;
            appLovinNativeBanner1 = false;
            if (nativeAdLoaderBanner != null) {
                nativeAdLoaderBanner.destroy();
            }
            nativeAdLoaderBanner = new MaxNativeAdLoader("44c62ca60e05f728", mActivity);
            nativeAdLoaderBanner.loadAd(nativeAdViewBanner);
            nativeAdLoaderBanner.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(@Nullable MaxNativeAdView nativeAdView, @NonNull MaxAd ad) {
                    Loge("onNativeAdLoaded: Native Banner");
                    isNativeBannerLoaded = true;
                    appLovinNativeBanner1 = true;
                    if (nativeAd != null) {
                        // The previously loaded banner ad is destroyed so only the newest one is
                        // kept alive.
                        nativeAdLoaderBanner.destroy(nativeAd);
                    }
                    nativeAd = ad;
                }

                @Override
                public void onNativeAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
                    retryAttemptNative++;
                    Loge("onNativeAdLoadFailed: Native Banner" + retryAttemptNative);
                    if (retryAttemptNative < 4) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadAppLovinNativeBanner();
                            }
                        }, 60000);
                    }
                }

                @Override
                public void onNativeAdClicked(@NonNull MaxAd ad) {

                }

                @Override
                public void onNativeAdExpired(@NonNull MaxAd ad) {
                }
            });
        } catch (Throwable throwable) {
            Loge("throwable Native Banner");
        }
    }

    /**
     * Only the native container is cleared. The loaded flags stay as they are, so showNativeBanner
     * can put the same view back later.
     */
    public void hideBanner() {
        try {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    native_bottom_banner.removeAllViews();
                }
            });
        } catch (Throwable throwable) {
            Loge("throwable HideBanner");
        }
    }



    /**
     * Touches views directly with no runOnUiThread, so it must be called on the UI thread; a call
     * from another thread throws and returns false. Showing does not clear the loaded flag, so the
     * same ad can be shown again.
     */
    public boolean showNativeBanner() {
        try {
            if (!isNativeBannerLoaded) return false;
            else {
                native_bottom_banner.removeAllViews();
                native_bottom_banner.addView(nativeAdViewBanner);
                return true;
            }
        } catch (Throwable throwable) {
            Loge("throwable Error Showing Native Banner");
            return false;
        }
    }

    /**
     * The MAX banner is not used as a fallback here; only the native banner is tried.
     */
    public void showBanner() {
        if (showNativeBanner()) {
        }
    }

    /**
     * Reports only the native banner; the MAX banner flags are not checked.
     */
    public boolean haveAppLovinBanner() {
        if (appLovinNativeBanner1) return true;
        else return false;
    }

    /**
     * isRewardedLoading is set before loadAd so that onAdLoaded and onAdLoadFailed can match the
     * result to this unit.
     */
    private void loadAppLovinRewarded() {
        rewardedAd = MaxRewardedAd.getInstance("010091979f0c5a41", mActivity);
        rewardedAd.setListener(this);
        rewardedAd.setRevenueListener(this);
        isRewardedLoading = true;
        rewardedAd.loadAd();
    }

    /**
     * Returns false both when no ad is ready and when rewardedAd is still null, because the
     * resulting NullPointerException is caught. rewardedShowed makes the close or display-failure
     * callbacks load the next one.
     */
    public boolean showAppLovinRewarded() {
        try {
            if (!rewardedAd.isReady()) return false;
            rewardedAd.showAd();
            rewardedShowed = true;
            return true;
        } catch (Throwable throwable) {
            return false;
        }
    }

    /**
     * Reuses the full-screen interstitial layout but binds no options view, and its continue label
     * closes the ad. A failure only clears the two flags; no retry is scheduled.
     */
    private void loadAppLovinNativeRewarded() {
        try {
            onNativeRewarded = LayoutInflater.from(mActivity)
                    .inflate(R.layout.applovin_native_fullscreen_interstitial, null);

            MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(onNativeRewarded)
                    .setTitleTextViewId(R.id.title_text_view)
                    .setBodyTextViewId(R.id.body_text_view)
                    .setIconImageViewId(R.id.icon_image_view)
                    .setMediaContentViewGroupId(R.id.media_view_container)
                    .setCallToActionButtonId(R.id.cta_button)
                    .build();
            View tapToContinueButton = onNativeRewarded.findViewById(R.id.tap_to_continue_label);
            if (tapToContinueButton != null) {
                tapToContinueButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        closeRewarded();
                    }
                });
            }

            nativeAdViewRewarded = new MaxNativeAdView(binder, mActivity);
            nativeAdLoaderRewarded = new MaxNativeAdLoader(BuildConfig.AppLovin_Max_Native_Rewarded, mActivity);
            nativeAdLoaderRewarded.loadAd(nativeAdViewRewarded);
            nativeAdLoaderRewarded.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(@Nullable MaxNativeAdView nativeAdView, @NonNull MaxAd ad) {
                    Loge("onNativeAdLoaded: Native Rewarded");
                    appLovinNativeRewarded1 = true;
                    isNativeRewardedLoaded = true;
                    if (nativeAdRewarded != null) {
                        nativeAdLoaderRewarded.destroy(nativeAdRewarded);
                    }

                    nativeAdRewarded = ad;
                    nativeRewardedLoaded = nativeAdView;
                }

                @Override
                public void onNativeAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
                    Loge("onNativeAdLoadFailed: Native Rewarded");
                    appLovinNativeRewarded1 = false;
                    isNativeRewardedLoaded = false;
                }

                @Override
                public void onNativeAdClicked(@NonNull MaxAd ad) {

                }

                @Override
                public void onNativeAdExpired(@NonNull MaxAd ad) {

                }
            });
        } catch (Throwable throwable) {
            Loge("Error displaying native rewarded");
        }
    }

    /**
     * Only removes the view. No callback is made to iAppLovinAds and nothing is reloaded.
     */
    public void closeRewarded() {
        try {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    native_applovin_rewarded_interstitial.removeAllViews();
                }
            });
        } catch (Throwable throwable) {
            Loge("throwable Close Rewarded");
        }
    }

    /**
     * Must be called on the UI thread, since it edits the container directly. The loaded flag
     * stays set after showing.
     */
    public boolean showAppLovinNativeRewarded() {
        try {
            if (!isNativeRewardedLoaded) return false;
            else {
                native_applovin_rewarded_interstitial.removeAllViews();
                native_applovin_rewarded_interstitial.addView(nativeAdViewRewarded);

                return true;
            }
        } catch (Throwable throwable) {
            Loge("throwable Error Showing Native Interstitial");
            return false;
        }
    }


    /**
     * Checks only the regular rewarded ad and ignores the native one. A null rewardedAd is caught
     * and reported as not ready.
     */
    public boolean haveAppLovinVideo() {
        try {
            if (!rewardedAd.isReady()) {
                Loge("rewardedNotReady");
                return false;
            } else {
                Loge("rewardedReady");
                return true;

            }
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * The result of the show attempt is ignored here.
     */
    public void showVideoRewarded() {
        if (showAppLovinRewarded()) {
        }

    }


    /**
     * Exit ends the activity and then the whole process with System.exit(0). More opens the
     * developer's store page with ACTION_VIEW and does nothing if no app can handle it. Cancel
     * only removes the panel.
     */
    private void loadAppLovinExitPanel() {
        try {
            exitPanelView = LayoutInflater.from(mActivity).inflate(R.layout.applovin_native_exit_dialog, null);
            MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(exitPanelView)
                    .setTitleTextViewId(R.id.title_text_view)
                    .setBodyTextViewId(R.id.body_text_view)
                    .setIconImageViewId(R.id.icon_image_view)
                    .setMediaContentViewGroupId(R.id.media_view_container)
                    .setCallToActionButtonId(R.id.cta_button)
                    .build();

            Button exitButton = exitPanelView.findViewById(R.id.exit_btn);
            if (exitButton != null) {
                exitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mActivity.finish();
                        System.exit(0);
                    }
                });
            }
            Button moreButton = exitPanelView.findViewById(R.id.more_btn);
            if (moreButton != null) {
                moreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            mActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789")));
                        } catch (ActivityNotFoundException anfe) {

                        }
                    }
                });
            }
            Button cancelButton = exitPanelView.findViewById(R.id.cancel_btn);
            if (cancelButton != null) {
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        closeExitPanel();

                    }
                });
            }

            nativeAdViewExit = new MaxNativeAdView(binder, mActivity);
            nativeAdLoaderExitPanel = new MaxNativeAdLoader(BuildConfig.AppLovin_Max_Exit_Native_Ad, mActivity);
            nativeAdLoaderExitPanel.loadAd(nativeAdViewExit);
            nativeAdLoaderExitPanel.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(@Nullable MaxNativeAdView nativeAdView, @NonNull MaxAd ad) {
                    Loge("onNativeAdLoaded: Native Exit");
                    // As in the other native loaders, the ad being replaced is destroyed before
                    // the new one is stored.
                    if (nativeAdExit != null) {
                        nativeAdLoaderExitPanel.destroy(nativeAdExit);
                    }

                    nativeAdExit = ad;
                    nativeExitPanelLoaded = nativeAdView;
                    isExitAdLoaded = true;
                }

                @Override
                public void onNativeAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
                    Loge("onNativeAdLoadFailed: Native Exit");
                    // A failure leaves no retry pending, so haveAppLovinExitAd stays false until
                    // this loader is called again.
                    isExitAdLoaded = false;
                }

                @Override
                public void onNativeAdClicked(@NonNull MaxAd ad) {

                }

                @Override
                public void onNativeAdExpired(@NonNull MaxAd ad) {
                }
            });


        } catch (Throwable throwable) {
            Loge("throwable: exitPanel");
        }
    }

    /**
     * Clearing App.isAppLovinExitOpened tells the rest of the app that the panel is no longer on
     * screen.
     */
    public void closeExitPanel() {
        try {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    native_applovin_exit_panel.removeAllViews();
                    App.isAppLovinExitOpened = false;
                }
            });
        } catch (Throwable throwable) {
            Loge("throwable Close Exit Panel");
        }
    }

    /**
     * Must be called on the UI thread. It sets App.isAppLovinExitOpened, which closeExitPanel
     * clears again.
     */
    public boolean showAppLovinExitPanel() {
        try {
            if (!isExitAdLoaded) return false;
            else {


                native_applovin_exit_panel.removeAllViews();
                native_applovin_exit_panel.addView(nativeAdViewExit);

                App.isAppLovinExitOpened = true;
                return true;
            }
        } catch (Throwable throwable) {
            Loge("throwable Error Showing Exit Panel");
            return false;
        }
    }

    /**
     * Builds and shows the dialog only when none is open; if one is already open it returns true
     * without making a second. It returns false only when an Exception is thrown while building
     * it. button1 exits the process, button2 opens the store page, and button3 closes the dialog.
     */
    public boolean showNoAdExitDialog() {
        try {
            if (noExitAdDialog == null) {
                // The translucent full-screen theme plus a transparent window background means
                // only the dialog layout's own content is visible.
                noExitAdDialog = new Dialog(mActivity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                noExitAdDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                noExitAdDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                noExitAdDialog.setContentView(R.layout.applovin_no_ad_exit_dialog);
                noExitAdDialog.setCancelable(true);
                // Because the dialog is cancelable, a back press also lands here, and clearing the
                // field lets the next call build a fresh dialog.
                noExitAdDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // When Cancel already cleared the field, the null check turns this
                        // listener into a no-op.
                        if (noExitAdDialog != null) {
                            noExitAdDialog.dismiss();
                            noExitAdDialog = null;
                        }
                    }
                });
                Button exitButton = noExitAdDialog.findViewById(R.id.button1);
                if (exitButton != null) {
                    exitButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mActivity.finish();
                            System.exit(0);
                        }
                    });
                }
                Button moreButton = noExitAdDialog.findViewById(R.id.button2);
                if (moreButton != null) {
                    moreButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                mActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789")));
                            } catch (ActivityNotFoundException anfe) {

                            }
                        }
                    });
                }
                Button cancelButton = noExitAdDialog.findViewById(R.id.button3);
                if (cancelButton != null) {
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The field is cleared right away, so the dismiss listener that runs
                            // afterwards finds null and does nothing.
                            noExitAdDialog.dismiss();
                            noExitAdDialog = null;

                        }
                    });
                }
                noExitAdDialog.show();
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean haveAppLovinExitAd() {
        if (isExitAdLoaded) return true;
        else return false;
    }

    /**
     * This layout uses its own view ids, so the binder maps the headline, body, icon and
     * call-to-action ids from the on-resume layout. A failure clears the flag and schedules no
     * retry.
     */
    private void loadAppLovinOnResume() {
        try {
            onResumeView = LayoutInflater.from(mActivity).inflate(R.layout.applovin_native_on_resume, null);
            MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(onResumeView)
                    .setTitleTextViewId(R.id.ad_headline)
                    .setBodyTextViewId(R.id.ad_body)
                    .setIconImageViewId(R.id.ad_icon)
                    .setMediaContentViewGroupId(R.id.media_view_container)
                    .setCallToActionButtonId(R.id.ad_call_to_action)
                    .build();
            nativeAdViewOnResume = new MaxNativeAdView(binder, mActivity);
            nativeAdLoaderOnResume = new MaxNativeAdLoader(BuildConfig.AppLovin_Max_Native_OnResume, mActivity);
            nativeAdLoaderOnResume.loadAd(nativeAdViewOnResume);
            nativeAdLoaderOnResume.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(@Nullable MaxNativeAdView nativeAdView, @NonNull MaxAd ad) {
                    Loge("onNativeAdLoaded: Native onResume");
                    appLovinOnResume1 = true;
                    if (nativeAdOnResume != null) {
                        nativeAdLoaderOnResume.destroy(nativeAdOnResume);
                    }
                    nativeAdOnResume = ad;
                    nativeOnResumeLoaded = nativeAdView;
                }

                @Override
                public void onNativeAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
                    Loge("onNativeAdLoadFailed: Native onResume");
                    appLovinOnResume1 = false;
                }

                @Override
                public void onNativeAdClicked(@NonNull MaxAd ad) {

                }

                @Override
                public void onNativeAdExpired(@NonNull MaxAd ad) {
                }
            });
        } catch (Throwable throwable) {
            Loge("throwable: onResume 1");
        }
    }

    /**
     * Only removes the view; callers that also track App.isOnResumeOpened clear it themselves.
     */
    public void closeOnResume() {
        try {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    native_applovin_on_resume.removeAllViews();
                }
            });
        } catch (Throwable throwable) {
            Loge("throwable Close OnResume");
        }
    }

    /**
     * Puts the ad on screen with a progress indicator. The continue area gets an empty click
     * listener, and the label closes the ad at once. After 3000 ms the progress is hidden, the
     * next icon appears, and the continue area also closes the ad. If showing fails, the container
     * is cleared and false is returned.
     */
    private boolean showNativeOnResume() {
        try {
            if (!appLovinOnResume1) return false;
            else {

                native_applovin_on_resume.removeAllViews();
                native_applovin_on_resume.addView(nativeAdViewOnResume);
                final View tapToContinueButton = onResumeView.findViewById(R.id.continue_view);
                final View next_icon = onResumeView.findViewById(R.id.next_icon);
                final View ad_progress = onResumeView.findViewById(R.id.on_resume_progress);
                final TextView tap_to_continue_label = onResumeView.findViewById(R.id.tap_to_continue_label);
                // The view setup is posted to the UI thread, while the container edits above run
                // on the calling thread.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ad_progress.setVisibility(View.VISIBLE);
                        next_icon.setVisibility(View.INVISIBLE);
                        // Clicks on the continue area do nothing until the delay below has passed
                        tapToContinueButton.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                            }
                        });
                        tap_to_continue_label.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                closeOnResume();
                                App.isOnResumeOpened = false;
                            }
                        });
                    }
                });


                // The Handler uses the calling thread's Looper, so the 3000 ms delay is counted on
                // that thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        next_icon.setVisibility(View.VISIBLE);
                        ad_progress.setVisibility(View.GONE);
                        if (tapToContinueButton != null) {
                            tapToContinueButton.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    closeOnResume();
                                    App.isOnResumeOpened = false;
                                }
                            });
                        }
                    }
                }, 3000);

                return true;
            }
        } catch (Throwable throwable) {
            closeOnResume();
            Loge("throwable Error Showing On Resume");
            return false;
        }
    }

    /**
     * Runs only when App.onResumeFlag is set, and always clears the flag afterwards. A resume
     * where no ad was ready is therefore not retried until the flag is set again. Any error is
     * swallowed.
     */
    public void OnResumeAppLovinMax() {
        try {
            if (App.onResumeFlag) {
                if (showNativeOnResume()) {
                    App.isOnResumeOpened = true;
                }
                App.onResumeFlag = false;
            }
        } catch (Throwable e) {

        }
    }

    /**
     * Reports whether the last on-resume native load succeeded; showing the ad does not clear this
     * flag.
     */
    public boolean haveAppLovinOnResume() {
        if (appLovinOnResume1) return true;
        else return false;
    }

    /**
     * Rejects an empty id and the placeholders x, XXX and xxx. The comparison is case-sensitive,
     * so a mixed-case value such as Xxx passes.
     */
    private boolean isValidId(String adUnitId) {
        return !(adUnitId.equals("") || adUnitId.equals("x") || adUnitId.equals("XXX") || adUnitId.equals("xxx"));
    }

    /**
     * Each paid impression from a format that registered this manager as its revenue listener (app
     * open, interstitial, MAX banner and rewarded) is sent to Adjust. The revenue is reported in
     * USD together with its network, unit and placement. The native loaders shown here set no
     * revenue listener.
     */
    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        AdjustAdRevenue adRevenue = new AdjustAdRevenue("applovin_max_sdk");
        adRevenue.setRevenue(ad.getRevenue(), "USD");
        adRevenue.setAdRevenueNetwork(ad.getNetworkName());
        adRevenue.setAdRevenueUnit(ad.getAdUnitId());
        adRevenue.setAdRevenuePlacement(ad.getPlacement());
        Adjust.trackAdRevenue(adRevenue);
    }

    /**
     * One listener serves app-open, interstitial, banner and rewarded loads, so the loading flags
     * decide which format this callback marks as loaded; the ad's unit tells the interstitial and
     * the rewarded ad apart when both are loading. Any success sets the shared retry counter back
     * to zero.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        retryAttempt = 0;
        if (isAppOpenLoading) {
            Loge("onAdLoaded: AppLovinAppOpen");
            isAppOpenLoaded = true;
            isAppOpenLoading = false;
        }
        // The unit is compared with the same id passed to the MaxInterstitialAd constructor, so a
        // rewarded load that finishes at the same moment is not counted as the interstitial.
        if (isInterstitialLoading && ad.getAdUnitId().equals("ff72fe9d456ccdcd")) {
            Loge("onAdLoaded: AppLovinInterstitial");
            isAppLovinIntLoaded = true;
            isInterstitialLoading = false;
            appLovinInt1 = true;
        }
        if (isBannerLoading) {
            Loge("onAdLoaded: AppLovinBanner");
            isBannerLoading = false;
            isAppLovinBannerLoaded = true;
            appLovinBanner1 = true;
        }
        if (isRewardedLoading && ad.getAdUnitId().equals("010091979f0c5a41")) {
            Loge("onAdLoaded: AppLovinRewarded");
            isRewardedLoading = false;
            appLovinRewarded1 = true;
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // Only the regular interstitial reports success here; the native one logs the same event
        // in showAppLovinNativeInt.
        if (intShowed) {
            Log.e("jiwdjwijiwdjw", "applovin prikazan");
            Map params = new HashMap();
            params.put("Int_Number", "AppLovinMaxInterstitial");
            callFlurry("InterstitialShowSuccessfully", params);
        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // The same SDK object is reloaded for the next show, and each shown flag is cleared so
        // that a later close of another format does not reload this one.
        if (appOpenShowed) {
            appOpenAd.loadAd();
            appOpenShowed = false;
        }
        if (intShowed) {
            interstitialAd.loadAd();
            intShowed = false;
            // Restarting lasttime on close makes adsTimer measure the next interval from when the
            // user left the ad.
            lasttime = System.currentTimeMillis();
        }
        if (bannerShowed) {
            adView.loadAd();
            bannerShowed = false;
        }
        if (rewardedShowed) {
            rewardedAd.loadAd();
            rewardedShowed = false;
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {


        // Retry with exponentially higher delays, up to a maximum delay of 64 seconds.
        retryAttempt++;
        // retryAttempt 1 gives 2 s, 2 gives 4 s and 3 gives 8 s; from 6 on the exponent is capped,
        // so the delay is 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

        // Only the unit that failed has its flags cleared; the other formats' flags are left
        // alone.
        if (isInterstitialLoading && adUnitId.equals("ff72fe9d456ccdcd")) {
            Loge("onAdLoadFailed: AppLovinInterstitial");
            isInterstitialLoading = false;
            isAppLovinIntLoaded = false;
            appLovinInt1 = false;
        }
        if (isRewardedLoading && adUnitId.equals("010091979f0c5a41")) {
            Loge("onAdLoadFailed: AppLovinRewarded");
            isRewardedLoading = false;
            appLovinRewarded1 = false;
        }
        // Retries are scheduled for attempts 1 to 6 and stop at the seventh failure, until a
        // success sets the counter back to 0. The retry reloads the interstitial and the rewarded
        // ad whenever they are not loaded, whichever unit actually failed.
        if (retryAttempt < 7) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isAppLovinIntLoaded) {
                        interstitialAd.loadAd();
                        intShowed = false;
                    }
                    if (!appLovinRewarded1) {
                        rewardedAd.loadAd();
                        rewardedShowed = false;
                    }
                }
            }, delayMillis);
        }
    }

    /**
     * Does the same reloads as onAdHidden except for the app-open ad. lasttime is not touched, so
     * a failed interstitial does not restart the interval.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

        if (intShowed) {
            interstitialAd.loadAd();
            intShowed = false;
        }
        if (bannerShowed) {
            adView.loadAd();
            bannerShowed = false;
        }
        if (rewardedShowed) {
            rewardedAd.loadAd();
            rewardedShowed = false;
        }
    }

    /**
     * The SDK calls this when a rewarded ad grants its reward; only the host callback is notified,
     * and the reward itself is not read.
     */
    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

        iAppLovinAds.videoRewarded();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {

    }

    /**
     * Example with timeout 30000: the first call only records the time and returns false. A call
     * 31 s later returns true, restarts the clock and makes adsCount 1. Once adsCount reaches 4,
     * every later gap must exceed 45 s. The gap must be strictly greater than the timeout, and the
     * state is static, so it is shared process-wide.
     */
    public static boolean adsTimer() {
        if (lasttime == 0) {
            lasttime = System.currentTimeMillis();
            return false;
        } else {

            long difference = (System.currentTimeMillis() - lasttime);
            if (difference > timeout) {
                lasttime = System.currentTimeMillis();
                adsCount++;
                if (adsCount > 3) {
                    timeout = 45000;
                }

                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Every message from this class goes to one tag at error level, so a single log filter shows
     * them all.
     */
    private void Loge(String log) {
        Log.e("loadAppLovinAds", log);
    }

    /**
     * logEvent runs on AsyncTask's shared serial executor, so the caller is not blocked. Any error
     * it throws is swallowed.
     */
    public void callFlurry(String event, Map<String, String> params) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    FlurryAgent.logEvent(event, params);
                } catch (Throwable throwable) {

                }
            }
        });
    }
}
