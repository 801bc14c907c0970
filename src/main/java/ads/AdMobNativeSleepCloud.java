/*
 * Only inflateAd is overridden. The base class loads, shows and closes the ad, but a shown ad
 * fills the sleep-cloud layout, and its continue view, not an x_button, is the control whose click
 * closes it.
 */
package ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.unity3d.player.databinding.NativeSleepCloudBinding;

/**
 * The native ad shown in the sleep cloud, in the native_sleep_cloud layout; its continue control
 * closes it.
 */
public class AdMobNativeSleepCloud extends AdMobNativeFullScreenInterstitial {
    public AdMobNativeSleepCloud(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    View inflateAd(LayoutInflater inflater) {
        NativeSleepCloudBinding binding = NativeSleepCloudBinding.inflate(inflater, this, true);
        fill(binding.nativeUnifiedAdWrap, binding.adHeadline, binding.adBody, binding.adCallToAction);
        return binding.continueView;
    }
}
