/*
 * Declares the callbacks an ads layer reports through: native ad content, rewarded video and
 * interstitial rewards, offerwall loads and credits, and lanviTec open and close events.
 */
package ads;

public interface IAds {
    void sendNativeAdContent(String adContent);
    void videoRewarded();
    void onInterstitialRewardedEarned(String coins);
    void onInterstitialRewardedLoaded();
    void nativeInterstitialOpen();
    void nativeInterstitialClose();
    void offerwaTapjoyllLoaded();
    void offerwallLoaded();
    void onOfferwallAdCredited(int amount, int total, boolean flag);
    void lanviTecOpen();
    void lanviTecClose();
}
