/*
 * Same on-resume layout and behaviour under another type, for a further independent slot.
 */
package ads;

import android.content.Context;
import android.util.AttributeSet;

public class AdMobNativeOnResume2 extends AdMobNativeOnResume {
    public AdMobNativeOnResume2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
