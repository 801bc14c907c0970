package ads.smaato;

/**
 * Implemented by the host: reward grants, plus interstitial open and close.
 */
public interface SmaatoInterface {
    void videoRewarded();
    void nativeInterstitialOpen();
    void nativeInterstitialClose();
}
