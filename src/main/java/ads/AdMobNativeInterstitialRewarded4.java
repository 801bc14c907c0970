/*
 * One more rewarded view type, identical in behaviour, for yet another independent slot in the
 * layout.
 */
package ads;

import android.content.Context;
import android.util.AttributeSet;

public class AdMobNativeInterstitialRewarded4 extends AdMobNativeInterstitialRewarded {
    public AdMobNativeInterstitialRewarded4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
