/*
 * Another type with the base x_button layout and lifecycle, for one more independent ad slot.
 */
package ads;

import android.content.Context;
import android.util.AttributeSet;

public class AdMobNativeFullScreenInterstitial5 extends AdMobNativeFullScreenInterstitial {
    public AdMobNativeFullScreenInterstitial5(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
