/*
 * Three game callbacks: a native interstitial opened, a native interstitial closed, and a video
 * reward earned.
 */
package ads.applovinmax;

/**
 * Implemented by the game and handed to AppLovinAdManager.createAppLovinAds.
 */
public interface AppLovinMaxInterface {
    void nativeInterstitialOpen();

    void nativeInterstitialClose();

    void videoRewarded();
}
