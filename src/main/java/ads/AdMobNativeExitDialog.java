/*
 * The base class calls inflateAd each time the exit ad is shown. This version inflates the exit
 * layout, binds the held ad into it, and wires the exit and more buttons. It returns the cancel
 * button, and the base class makes any click on that button close the ad.
 */
package ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.unity3d.player.App;
import com.unity3d.player.BuildConfig;
import com.unity3d.player.databinding.AdmobNativeExitDialogBinding;

/**
 * The native exit ad in the admob_native_exit_dialog layout. Cancel closes it, more opens the
 * developer page, exit sends the game to the back as the banner exit dialog does.
 */
public class AdMobNativeExitDialog extends AdMobNativeFullScreenInterstitial {
    public AdMobNativeExitDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    View inflateAd(LayoutInflater inflater) {
        AdmobNativeExitDialogBinding binding = AdmobNativeExitDialogBinding.inflate(inflater, this, true);
        fill(binding.nativeUnifiedAdWrap, binding.adHeadline, binding.adBody, binding.adCallToAction);
        binding.exitBtn.setOnClickListener(v -> {
            CloseInterstititial();
            // The flag is raised before the task moves back; the exit-button test expects
            // App.onResumeFlag to be true after the click.
            App.onResumeFlag = true;
            activity.moveTaskToBack(true);
        });
        binding.moreBtn.setOnClickListener(v -> {
            try {
                // If no app can handle the view intent, the ActivityNotFoundException is
                // swallowed, so the click still ends by closing the ad.
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(BuildConfig.More_Apps_Uri)));
            } catch (ActivityNotFoundException e) {
            }
            CloseInterstititial();
        });
        return binding.cancelBtn;
    }
}
