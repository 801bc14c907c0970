package com.unity3d.player;

public final class BuildConfig {

    public static final String LIBRARY_PACKAGE_NAME = "com.unity3d.player";

    public static final String Publisher_ID = "YOUR_SMAATO_PUBLISHER_ID";
    public static final String Video_ID = "YOUR_SMAATO_VIDEO_ID";
    public static final String Interstitial_ID = "YOUR_SMAATO_INTERSTITIAL_ID";
    public static final String Rewarded_ID = "YOUR_SMAATO_REWARDED_ID";
    public static final String Banner_ID = "YOUR_SMAATO_BANNER_ID";
    public static final String Splash_ID = "YOUR_SMAATO_SPLASH_ID";
    public static final String Native_Rewarded_ID = "YOUR_SMAATO_NATIVE_ID";
    public static final String Native_Interstitial_ID = "YOUR_SMAATO_NATIVE_ID";
    public static final String Native_Banner_ID = "YOUR_SMAATO_NATIVE_ID";
    public static final String Native_OnResume_ID = "YOUR_SMAATO_NATIVE_ID";

    public static final String AdMob_App_Open = "YOUR_ADMOB_APP_OPEN_ID";
    public static final String AdMob_App_Open_Resume = "YOUR_ADMOB_APP_OPEN_RESUME_ID";
    public static final String AdMob_App_Open_Resume2 = "YOUR_ADMOB_APP_OPEN_RESUME2_ID";

    public static final String AdMob_Native_Resume = "YOUR_ADMOB_NATIVE_RESUME_ID";
    public static final String AdMob_Native_Resume2 = "YOUR_ADMOB_NATIVE_RESUME2_ID";
    public static final String AdMob_Native_Resume3 = "YOUR_ADMOB_NATIVE_RESUME3_ID";
    public static final String AdMob_Native_Resume4 = "YOUR_ADMOB_NATIVE_RESUME4_ID";

    public static final String AdMob_Rewarded_Interstitial = "ca-app-pub-3940256099942544/5354046379";
    public static final String AdMob_Rewarded_Interstitial2 = "ca-app-pub-3940256099942544/5354046379";

    public static final String AdMob_Native_Sleep_Cloud  = "ca-app-pub-3940256099942544/2247696110";
    public static final String AdMob_Native_Sleep_Cloud2 = "ca-app-pub-3940256099942544/2247696110";
    public static final String AdMob_Native_Sleep_Cloud3 = "ca-app-pub-3940256099942544/2247696110";

    //Admob
    public static final String Admob_Banner = "YOUR_ADMOB_BANNER_ID";
    public static final String Admob_Banner2 = "YOUR_ADMOB_BANNER2_ID";

    public static final String Admob_Interstitial = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static final String Admob_Interstitial2 = "YOUR_ADMOB_INTERSTITIAL2_ID";

    public static final String AdmobNativeBanner = "YOUR_ADMOB_NATIVE_BANNER_ID";
    public static final String AdmobNativeBanner2 = "YOUR_ADMOB_NATIVE_BANNER2_ID";
    public static final String AdmobNativeBanner3 = "YOUR_ADMOB_NATIVE_BANNER3_ID";
    public static final String AdmobNativeBanner4 = "YOUR_ADMOB_NATIVE_BANNER4_ID";

    public static final String Admob_Rewarded_Video = "YOUR_ADMOB_REWARDED_VIDEO_ID";
    public static final String Admob_Rewarded_Video2 = "YOUR_ADMOB_REWARDED_VIDEO2_ID";

    public static final String Admob_Native_Interstitial_Rewarded = "YOUR_ADMOB_NATIVE_INTERSTITIAL_REWARDED_ID";
    public static final String Admob_Native_Interstitial_Rewarded2 = "YOUR_ADMOB_NATIVE_INTERSTITIAL_REWARDED2_ID";
    public static final String Admob_Native_Interstitial_Rewarded3 = "YOUR_ADMOB_NATIVE_INTERSTITIAL_REWARDED3_ID";
    public static final String Admob_Native_Interstitial_Rewarded4 = "YOUR_ADMOB_NATIVE_INTERSTITIAL_REWARDED4_ID";

    public static final String Admob_Native_Interstial = "YOUR_ADMOB_NATIVE_INTERSTITIAL_ID";
    public static final String Admob_Native_Interstial2 = "YOUR_ADMOB_NATIVE_INTERSTITIAL2_ID";
    public static final String Admob_Native_Interstial3 = "YOUR_ADMOB_NATIVE_INTERSTITIAL3_ID";
    public static final String Admob_Native_Interstial4  = "YOUR_ADMOB_NATIVE_INTERSTITIAL4_ID";
    public static final String Admob_Native_Interstial5 = "YOUR_ADMOB_NATIVE_INTERSTITIAL5_ID";
    public static final String Admob_Native_Interstial6 = "YOUR_ADMOB_NATIVE_INTERSTITIAL6_ID";

    public static final String AdmobNativeList = "YOUR_ADMOB_NATIVE_LIST_ID";


    public static final int Admob_Native_Interstial_WF_Count=6;



/// Facebook ADS

    public static final String FbRewarded = "YOUR_FB_REWARDED_ID";
    public static final String FB_NATIVE_INTERSTITIAL = "YOUR_FB_NATIVE_INTERSTITIAL_ID";
    public static final String FB_EXIT_BANNER = "YOUR_FB_EXIT_BANNER_ID";
    public static final String FB_EXIT_NATIVE = "YOUR_FB_EXIT_NATIVE_ID";
    public static final String FbInterstitial = "YOUR_FB_INTERSTITIAL_ID";
    public static final String FbNativeBanner = "";
    public static final String FbNativeInterstitial = "YOUR_FB_NATIVE_INTERSTITIAL_ID";


    public static final String ADMOB_EXIT_BANNER = "YOUR_ADMOB_EXIT_BANNER_ID";
    public static final String ADMOB_EXIT_NATIVE = "YOUR_ADMOB_EXIT_NATIVE_ID";

    // APPLOVIN
    public static final String AppLovin_Max_Native_OnResume = "xxx";
    public static final String AppLovin_Max_Native_Interstitial = "YOUR_APPLOVIN_NATIVE_INTERSTITIAL_ID";
    public static final String AppLovin_Max_Native_Rewarded = "xxx";
    public static final String AppLovin_Max_Native_Banner = "YOUR_APPLOVIN_NATIVE_BANNER_ID";
    public static final String AppLovin_Max_Banner = "xxx";
    public static final String AppLovin_Max_Rewarded_Video = "YOUR_APPLOVIN_REWARDED_VIDEO_ID";
    public static final String AppLovin_Max_App_Open = "xxx";
    public static final String AppLovin_Max_Interstitial = "YOUR_APPLOVIN_INTERSTITIAL_ID";
    public static final String AppLovin_Max_Exit_Native_Ad = "xxx";

    public static final String NATIVE_EXIT_DIALOG_BACKGROUND_COLOR = "#000000";
    public static final String NATIVE_EXIT_DIALOG_TITLE_COLOR = "#2e2c2c";
    public static final String NATIVE_EXIT_DIALOG_CARD_BACKGROUND_COLOR = "#ffffff";
    public static final String NATIVE_EXIT_DIALOG_BUTTON_TEXT_COLOR = "#5c5858";
    public static final String NATIVE_EXIT_DIALOG_BUTTON_COLOR = "#bfbaba";

//KEYS
    public static final String flurry_key="YOUR_FLURRY_API_KEY";
    public static final String Iron_Source = "YOUR_IRONSOURCE_APP_KEY";
    public static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
    public static final String Leaderboard_id = "xxx";
    public static final int Notif_ID = 101009;


    public static final boolean isUltimate = false;
    public static final String Share_Title = "My Talking Cat Lily";
    public static final String Share_Subject = "Check out our game My Talking Cat Lily";
    public static final String More_Apps_Uri = "https://play.google.com/store/apps/dev?id=0000000000000000000";
    public static final String More_Apps_Uri_Amazon = "https://www.amazon.com/s?i=mobile-apps&rh=p_4%3AEXAMPLE STUDIO&search-type=ss";
    public static final String Privacy_Policy = "https://studio.example/privacy_policy/";
    public static final String FeedbackMail = "games@studio.example";
    public static final String SmartUrl = "";


    public static final boolean AmazonStore = false;
    public static final boolean InitFromUnity = false;

    public static final boolean HasSmaatoAds = false;
    public static final boolean HasAppLovinMax = true;
    public static final int HasNewShop = 0;
    public static final int HasGPG =0;


    public static final int Cross_Exit = 0;
    public static final int Cross_Interstitial = 0;
    public static final int Cross_Resume = 0;



    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "lily1";

    public static final String InMobiAccountId = "x";
    public static final String InMobiInterstitial = "x";
    public static final String InMobiBanner = "x";
    public static final String InMobiRewarded = "x";

}
