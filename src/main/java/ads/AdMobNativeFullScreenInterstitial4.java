/*
 * Identical to the base class under its own type, so the layout can hold another separate slot.
 */
package ads;

import android.content.Context;
import android.util.AttributeSet;

public class AdMobNativeFullScreenInterstitial4 extends AdMobNativeFullScreenInterstitial {
    public AdMobNativeFullScreenInterstitial4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
