/*
 * Only inflateAd is overridden. The base class still loads, shows and closes the ad, but a shown
 * ad fills the on-resume layout, and its continue view is the control whose click closes it. The
 * test expects a click on continue_view to close this ad, not x_button.
 */
package ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.unity3d.player.databinding.NativeOnResumeBinding;

/**
 * The native ad shown when the game returns to the front, in the native_on_resume layout; its
 * continue control closes it.
 */
public class AdMobNativeOnResume extends AdMobNativeFullScreenInterstitial {
    public AdMobNativeOnResume(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    View inflateAd(LayoutInflater inflater) {
        NativeOnResumeBinding binding = NativeOnResumeBinding.inflate(inflater, this, true);
        fill(binding.nativeUnifiedAdWrap, binding.adHeadline, binding.adBody, binding.adCallToAction);
        return binding.continueView;
    }
}
