/*
 * A further view type that behaves exactly like the base class, allowing another independent ad
 * slot.
 */
package ads;

import android.content.Context;
import android.util.AttributeSet;

public class AdMobNativeFullScreenInterstitial3 extends AdMobNativeFullScreenInterstitial {
    public AdMobNativeFullScreenInterstitial3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
