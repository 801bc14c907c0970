/*
 * Runs when the app process starts: it sets up Flurry analytics, the Google Mobile Ads SDK,
 * optionally AppLovin MAX and Smaato, and then creates three app-open ad managers and preloads an
 * ad in each. The managers and several flags sit in static fields so other code can reach them.
 * The Smaato step reads the user's targeting settings from SharedPreferences, so `preferences` has
 * to be set before `initSmaato` runs.
 */
package com.unity3d.player;

import ads.AppOpenManager;
import ads.AppOpenManagerResume;
import ads.AppOpenManagerResume2;
import ads.smaato.utils.PreferencesUtils;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryPerformance;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.smaato.sdk.core.Config;
import com.smaato.sdk.core.Gender;
import com.smaato.sdk.core.SmaatoSdk;

public class App extends Application {


    /**
     * The static managers stay null until `onCreate` has run.
     */
    public static AppOpenManagerResume appOpenManagerResume;
    public static AppOpenManagerResume2 appOpenManagerResume2;
    public static AppOpenManager appOpenManager;
    public static boolean onResumeFlag = false;
    public static boolean onCreatedShowed = false;
    public static boolean isAppLovinExitOpened = false;
    public static boolean isOnResumeOpened = false;
    public static int pokusaj_prikaza=0;
    public static boolean soundIsPlayingFlag = false;
    public static boolean isHomeKeyPressed = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Catching Throwable means a failed Flurry setup is only logged, and the rest of startup
        // still runs.
        try {
            new FlurryAgent.Builder()
                    .withDataSaleOptOut(false) //CCPA honor opt out users
                    .withCaptureUncaughtExceptions(true)
                    .withIncludeBackgroundSessionsInMetrics(true)
                    .withLogLevel(Log.ERROR)
                    .withPerformanceMetrics(FlurryPerformance.ALL)
                    .build(this, BuildConfig.flurry_key);
        }catch (Throwable e){
            Log.e("errorInt","Error init Flurry");
        }


        // The completion listener is empty, so the ad managers below start fetching without
        // waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

//AppLovin Max
        if(BuildConfig.HasAppLovinMax) {
            // The mediation provider is set before `initializeSdk` so the SDK starts with MAX
            // mediation.
            AppLovinSdk.getInstance(this).setMediationProvider("max");
            AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {

                }
            });

        }
        if (BuildConfig.HasSmaatoAds) {
            // This must come before `initSmaato`, because `setUserSettingsToSdk` reads
            // `preferences` and would throw if it were still null.
            preferences = PreferencesUtils.getPrefs(this);
            initSmaato(Config.builder().build());
        }



//Application Open ADS


        appOpenManager = new AppOpenManager(App.this);
        // Each manager is created and asked for an ad right away, so an ad may be ready by the
        // first time one is shown.
        appOpenManager.fetchAd();
        appOpenManagerResume = new AppOpenManagerResume(App.this);
        appOpenManagerResume.fetchAd();
        appOpenManagerResume2 = new AppOpenManagerResume2(App.this);
        appOpenManagerResume2.fetchAd();


    }

//Smaato
    private void initSmaato(Config config) {
        final String publisherId = BuildConfig.Publisher_ID;
        SmaatoSdk.init(this, config, publisherId);
        setUserSettingsToSdk();

    }

    private void setUserSettingsToSdk() {
        SmaatoSdk.setKeywords(preferences.getString("keywords", null));
        SmaatoSdk.setSearchQuery(preferences.getString("user_search_query", null));
        SmaatoSdk.setCoppa(preferences.getBoolean("coppa_compliant_ads", false));
        Integer age = null;
        try {
            // A missing key gives `valueOf(null)`, which throws NumberFormatException just like a
            // non-numeric value such as "abc". Either way `age` stays null, while "25" gives 25.
            age = Integer.valueOf(preferences.getString("age", null));
        } catch (NumberFormatException ignored) {}
        SmaatoSdk.setAge(age);
        Gender gender = null;
        try {
            // The default -1, or any out-of-range index, throws and leaves `gender` null. A stored
            // 0 picks the first constant of `Gender.values()`.
            gender = Gender.values()[preferences.getInt("gender", -1)];
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }
        SmaatoSdk.setGender(gender);

        SmaatoSdk.setGPSEnabled(true);
    }

    /**
     * Stays null unless `HasSmaatoAds` is true.
     */
    private SharedPreferences preferences;


}
