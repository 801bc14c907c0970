/*
 * Overrides nothing, so loading, showing and closing come from the base class, including the
 * layout whose x_button closes the ad.
 */
package ads;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The native rewarded interstitial: the full-screen native ad in the same layout.
 */
public class AdMobNativeInterstitialRewarded extends AdMobNativeFullScreenInterstitial {
    public AdMobNativeInterstitialRewarded(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
