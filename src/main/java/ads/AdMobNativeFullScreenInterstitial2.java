/*
 * A separate view type with the base layout and behaviour, giving one more independent full-screen
 * ad slot.
 */
package ads;

import android.content.Context;
import android.util.AttributeSet;

public class AdMobNativeFullScreenInterstitial2 extends AdMobNativeFullScreenInterstitial {
    public AdMobNativeFullScreenInterstitial2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
