/*
 * Another on-resume view type, identical in behaviour, giving the layout one more slot.
 */
package ads;

import android.content.Context;
import android.util.AttributeSet;

public class AdMobNativeOnResume4 extends AdMobNativeOnResume {
    public AdMobNativeOnResume4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
