/*
 * Each view goes through one cycle per ad. LoadNativeAd asks the Mobile Ads AdLoader for one
 * native ad and holds it. ShowInterstitial inflates the layout chosen by inflateAd, binds the held
 * ad into it and raises the view above its siblings. CloseInterstititial hides and empties the
 * view. Every event goes to the one listener set by setAdMobNativeFullScreenInterface, which must
 * be set before a load, because the loader callbacks call it. Subclasses override inflateAd to
 * choose the layout and close control, and they reuse fill for the binding.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.unity3d.player.databinding.NativeFullscreenInterstitialBinding;

/**
 * A full-screen native ad view placed hidden in the activity layout. It loads one native ad, shows
 * it filled into its layout, and uses it up; the subclasses only choose another layout.
 */
public class AdMobNativeFullScreenInterstitial extends FrameLayout {

    public interface AdMobNativeFullScreenInterface {
        void onInterstitialLoaded();

        void onInterstitalShown();

        void onInterstitialClosed();

        void OnNativeOpened();

        void onInterstitialFailedToLoad();
    }

    AdMobNativeFullScreenInterface adMobNativeFullScreenInterface;
    /**
     * Taken from the most recent LoadNativeAd, so that subclass buttons can start activities and
     * move the task to the back.
     */
    Activity activity;
    /**
     * Holds the ad between load and show. Null means nothing is ready, and isNativeAdLoaded
     * reports exactly that.
     */
    private NativeAd nativeAd;

    public AdMobNativeFullScreenInterstitial(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdMobNativeFullScreenInterface(AdMobNativeFullScreenInterface adMobNativeFullScreenInterface) {
        this.adMobNativeFullScreenInterface = adMobNativeFullScreenInterface;
    }

    public void LoadNativeAd(Activity activity, String adUnitId) {
        this.activity = activity;
        new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(ad -> {
                    // If another load finishes before a show, its ad replaces the one being held.
                    nativeAd = ad;
                    adMobNativeFullScreenInterface.onInterstitialLoaded();
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        adMobNativeFullScreenInterface.onInterstitialFailedToLoad();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public boolean isNativeAdLoaded() {
        return nativeAd != null;
    }

    /**
     * Fills the layout with the loaded ad and shows it; the ad is used up, so the next show needs
     * a new load.
     */
    public void ShowInterstitial() {
        // Views left over from an earlier show are removed first, so repeated shows do not stack
        // layouts.
        removeAllViews();
        inflateAd(LayoutInflater.from(getContext())).setOnClickListener(v -> CloseInterstititial());
        // The ad is cleared only after inflateAd has bound it through fill, which reads this
        // field. From here on, isNativeAdLoaded is false until the next load delivers an ad.
        nativeAd = null;
        setVisibility(VISIBLE);
        bringToFront();
        // Both events fire on every show, shown first and then opened.
        adMobNativeFullScreenInterface.onInterstitalShown();
        adMobNativeFullScreenInterface.OnNativeOpened();
    }

    /**
     * Inflates this view's layout into it, fills it with the ad and returns its close control.
     */
    View inflateAd(LayoutInflater inflater) {
        NativeFullscreenInterstitialBinding binding = NativeFullscreenInterstitialBinding.inflate(inflater, this, true);
        fill(binding.nativeUnifiedAdWrap, binding.adHeadline, binding.adBody, binding.adCallToAction);
        return binding.xButton;
    }

    void fill(NativeAdView adView, TextView headline, TextView body, TextView callToAction) {
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setNativeAd(nativeAd);
    }

    /**
     * Hides the ad if it is shown and reports the close.
     */
    public void CloseInterstititial() {
        // The guard stops a second close, such as a back press after a close click, from reporting
        // onInterstitialClosed twice.
        if (!isVisible()) return;
        setVisibility(GONE);
        removeAllViews();
        adMobNativeFullScreenInterface.onInterstitialClosed();
    }

    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both read as hidden.
     */
    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }
}
