/*
 * Loads and shows Smaato ads for one Activity in four slots: a standard and a native banner, a
 * standard and a native interstitial, a standard and a native rewarded ad, and a native
 * full-screen ad shown on resume. createAds must run first. It stores the Activity, the host
 * callbacks and the container views, then starts every load after a 3 s delay. Each load's
 * listener sets a loaded flag and keeps the ad or its renderer. The public show methods try the
 * native form first and fall back to the standard one; the single-use forms clear their flag when
 * shown and request a new ad after close. The host hears about opens, closes and rewards through
 * SmaatoInterface, and interstitial pacing uses the static adsTimer clock shared by all callers.
 */
package ads.smaato;

import ads.smaato.binding.LayoutNativeBannerAdBinding;
import ads.smaato.binding.LayoutNativeInterstitialAdBinding;
import ads.smaato.binding.LayoutNativeRewardedAdBinding;
import ads.smaato.binding.LayoutOnResumeNativeAdBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.Interstitial;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.sdk.nativead.NativeAd;
import com.smaato.sdk.nativead.NativeAdError;
import com.smaato.sdk.nativead.NativeAdRenderer;
import com.smaato.sdk.nativead.NativeAdRequest;
import com.smaato.sdk.rewarded.RewardedError;
import com.smaato.sdk.rewarded.RewardedInterstitial;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.rewarded.RewardedRequestError;
import com.unity3d.player.App;
import com.unity3d.player.R;

/**
 * Used as one shared instance through getInstance; all ad state lives in instance fields except
 * the pacing clock, which is static.
 */
public class SmaatoAdManager {

    /**
     * Created on the first getInstance call and returned unchanged afterwards, so every caller
     * shares one set of flags, renderers and views.
     */
    private static SmaatoAdManager singleton;

    private BannerView bannerView;
    /**
     * Time in milliseconds of the last interstitial allowed by adsTimer; zero means adsTimer has
     * never been asked, so the first call only starts the clock. Public and static, so any code
     * can move the pacing point.
     */
    public static long lasttime = 0;
    /**
     * Minimum gap in milliseconds that adsTimer requires between allowed interstitials; starts at
     * 30 s and becomes 45 s once more than three have been allowed.
     */
    private static long timeout = 30000;
    /**
     * Counts the times adsTimer has returned true; it is only compared against 3 to switch the
     * timeout.
     */
    private static int adsCount = 0;

    /**
     * Builds the instance on the first call and returns that same object on every later call; the
     * instance holds no Activity or views until createAds runs.
     */
    public static SmaatoAdManager getInstance() {
        if (singleton == null) {
            singleton = new SmaatoAdManager();
        }
        return singleton;
    }

    /**
     * Set by createAds and used for inflation, for runOnUiThread and as the LifecycleOwner of
     * native loads, so it must be set before any load or show.
     */
    private Activity mActivity;
    private SmaatoInterface smaatoInterface;
    /**
     * Containers from the Activity's layout that receive the native views; findViewById returns
     * null when the layout lacks an id, and later show or hide calls would then throw.
     */
    private RelativeLayout native_banner_view_smaato, native_smaato_fullscreen;

    /**
     * Must run after the Activity's content view is set, because every container is looked up by
     * id here. The Activity must implement LifecycleOwner, since the native loads cast it. The
     * call must also come from a thread with a Looper, because loadAllAds creates Handlers.
     */
    public void createAds(Activity activity, SmaatoInterface smaatoInterface) {

        mActivity = activity;
        this.smaatoInterface = smaatoInterface;

        native_banner_view_smaato = mActivity.findViewById(R.id.native_banner_view_smaato);
        native_smaato_fullscreen = mActivity.findViewById(R.id.native_smaato_fullscreen);
        native_smaato_onresume = mActivity.findViewById(R.id.native_smaato_onresume);
        native_smaato_rewarded = mActivity.findViewById(R.id.native_smaato_rewarded);

        bannerView = mActivity.findViewById(R.id.bannerView);
        loadAllAds();
    }

    /**
     * Each Handler binds to the calling thread's Looper, so all three groups run on that thread
     * about 3 s after createAds. The standard and native loads of each kind start together, and
     * each success sets only its own flag.
     */
    private void loadAllAds() {
        //Banner
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadBanner();
                loadNativeBanner();
            }
        }, 3000);

        //Inter
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadInterstitial();
                loadNativeInterstitial();
                loadNativeOnResume();
            }
        }, 3000);

        //REWARDED
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadRewardedAd();
                loadNativeRewarded();
            }
        }, 3000);

    }

    // <<<<<<<<<<<==========BANNER==========>>>>>>>>>>>
    private boolean smaatoBannerLoaded = false;

    /**
     * Starts the 320x50 banner load into the layout's BannerView; the view is hidden when the ad
     * arrives and becomes visible only through showSmaatoBanner.
     */
    private void loadBanner() {
        bannerView.loadAd("YOUR_BANNER_AD_SPACE_ID", BannerAdSize.XX_LARGE_320x50);
        bannerView.setEventListener(new BannerView.EventListener() {
            @Override
            public void onAdLoaded(@NonNull BannerView bannerView) {
                // Keeps a loaded banner off screen until showBanner chooses it.
                bannerView.setVisibility(View.GONE);
                smaatoBannerLoaded = true;
                Loge("onAdLoaded Banner");
            }

            @Override
            public void onAdFailedToLoad(@NonNull BannerView bannerView, @NonNull BannerError bannerError) {
                // No retry is scheduled, so after a failed load the standard banner stays
                // unavailable.
                smaatoBannerLoaded = false;
                Loge("onAdFailedToLoad Banner");
            }

            @Override
            public void onAdImpression(@NonNull BannerView bannerView) {
                Loge("onAdImpression Banner");
            }

            @Override
            public void onAdClicked(@NonNull BannerView bannerView) {
            }

            @Override
            public void onAdTTLExpired(@NonNull BannerView bannerView) {

            }
        });
    }


    /**
     * Renderer from the latest native banner load; showSmaatoNativeBanner reads it only when the
     * flag below is true.
     */
    private NativeAdRenderer smaatoNativeAdRender;
    private boolean smaatoNativeBannerLoaded = false;

    /**
     * Requests a native ad for the banner slot. The other three native loads use the same request
     * and ad space id; they differ only in which flag and renderer their listener fills.
     */
    private void loadNativeBanner() {

        NativeAd.loadAd(
                (LifecycleOwner) mActivity,
                NativeAdRequest.builder().adSpaceId("YOUR_NATIVE_AD_SPACE_ID").build(),
                new NativeAd.Listener() {
                    @Override
                    public void onAdLoaded(@NonNull NativeAd nativeAd, @NonNull NativeAdRenderer nativeAdRenderer) {
                        // The flag and the renderer are set together, so a show method never sees
                        // the flag without a renderer.
                        smaatoNativeBannerLoaded = true;
                        smaatoNativeAdRender = nativeAdRenderer;
                        Loge("loadNativeBanner: onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull NativeAd nativeAd, @NonNull NativeAdError nativeAdError) {
                        smaatoNativeBannerLoaded = false;
                        Loge("onAdFailedToLoad Native Banner");
                    }

                    @Override
                    public void onAdImpressed(@NonNull NativeAd nativeAd) {
                        Loge("onAdImpressed Native Banner");
                    }

                    @Override
                    public void onAdClicked(@NonNull NativeAd nativeAd) {
                        Loge("onAdClicked Native Banner");
                    }

                    @Override
                    public void onTtlExpired(@NonNull NativeAd nativeAd) {

                    }
                }
        );
    }

    /**
     * Returns true once a loaded standard banner is made visible; the flag stays true, so the same
     * banner can be shown again after hideBanner.
     */
    private boolean showSmaatoBanner() {
        if (!smaatoBannerLoaded) return false;
        if (bannerView != null) bannerView.setVisibility(View.VISIBLE);
        return true;
    }

    /**
     * Hides both banner forms but leaves the native view attached. createAds must have run first,
     * or the container reference is null and this throws.
     */
    public void hideBanner() {
        if (bannerView != null) bannerView.setVisibility(View.GONE);
        native_banner_view_smaato.setVisibility(View.GONE);
    }

    /**
     * Renders the last loaded native banner into a new layout inside the banner container. The
     * loaded flag is not cleared, so later calls render the same renderer again. A null position
     * throws at equals.
     */
    private boolean showSmaatoNativeBanner(String position) {

        if (!smaatoNativeBannerLoaded) return false;
        // Inflation and renderer binding run on the calling thread; only the container change is
        // posted to the UI thread.
        LayoutNativeBannerAdBinding nativeAdBinding = LayoutNativeBannerAdBinding.inflate(mActivity.getLayoutInflater());
        smaatoNativeAdRender.renderInView(new NativeBannerHelper(nativeAdBinding));
        smaatoNativeAdRender.registerForImpression(nativeAdBinding.getRoot());
        smaatoNativeAdRender.registerForClicks(nativeAdBinding.cta);

        // Both branches add the same full-width view, 60 dp high, so the value of position does not
        // change placement.
        if (position.equals("DOWN")) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    native_banner_view_smaato.removeAllViews();
                    native_banner_view_smaato.addView(nativeAdBinding.getRoot(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dpToPx(mActivity, 60)));
                    native_banner_view_smaato.setVisibility(View.VISIBLE);
                }
            });
        } else {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    native_banner_view_smaato.removeAllViews();
                    native_banner_view_smaato.addView(nativeAdBinding.getRoot(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dpToPx(mActivity, 60)));
                    native_banner_view_smaato.setVisibility(View.VISIBLE);
                }
            });
        }

        return true;
    }

    /**
     * The native banner wins whenever its flag is set; the standard banner shows only when no
     * native banner is loaded. If neither is loaded, nothing happens.
     */
    public void showBanner(String position) {
        if (showSmaatoNativeBanner(position)) return;
        if (showSmaatoBanner()) return;
    }

    /**
     * True when either banner flag is set; a later failed load of that form clears its flag.
     */
    public boolean haveSmaatoBanner() {
        return smaatoBannerLoaded || smaatoNativeBannerLoaded;
    }

    // <<<<<<<<<<<==========INTERSTITIAL==========>>>>>>>>>>>
    private boolean smaatoInterstitialLoaded = false;
    private InterstitialAd smaatoInterstitial;

    /**
     * Loads the standard interstitial. The listener reloads after a display error, after expiry
     * and after close, but a failed request only clears the flag, so this form then stays empty.
     */
    private void loadInterstitial() {

        Interstitial.loadAd("YOUR_INTERSTITIAL_AD_SPACE_ID", new EventListener() {
            @Override
            public void onAdError(@NonNull InterstitialAd interstitialAd, @NonNull InterstitialError interstitialError) {
                smaatoInterstitialLoaded = false;
                loadInterstitial();
            }

            @Override
            public void onAdTTLExpired(@NonNull InterstitialAd interstitialAd) {
                smaatoInterstitialLoaded = false;
                loadInterstitial();
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The flag and the ad are stored together; showSmaatoInterstitial clears the flag
                // but keeps the reference.
                smaatoInterstitialLoaded = true;
                smaatoInterstitial = interstitialAd;
                Loge("onAdLoaded Interstitial");
            }

            @Override
            public void onAdFailedToLoad(@NonNull InterstitialRequestError interstitialRequestError) {
                smaatoInterstitialLoaded = false;
                Loge("onAdFailedToLoad Interstitial");
            }

            @Override
            public void onAdImpression(@NonNull InterstitialAd interstitialAd) {
                Loge("onAdImpression Interstitial");
            }

            @Override
            public void onAdOpened(@NonNull InterstitialAd interstitialAd) {
                // Uses the same host callback as the native interstitial, so the host gets one
                // open and one close notice for either form.
                smaatoInterface.nativeInterstitialOpen();
                Loge("onAdOpened Interstitial");
            }

            @Override
            public void onAdClosed(@NonNull InterstitialAd interstitialAd) {
                // The next load is requested before the host is told, so a fresh ad is already on
                // its way when the host continues.
                loadInterstitial();
                smaatoInterface.nativeInterstitialClose();
                Loge("onAdClosed Interstitial");
            }

            @Override
            public void onAdClicked(@NonNull InterstitialAd interstitialAd) {

            }
        });

    }


    /**
     * Set by loadNativeInterstitial and cleared by showSmaatoNativeInterstitial before rendering,
     * so each loaded native interstitial is shown at most once.
     */
    private boolean smaatoNativeInterstitialLoaded = false;
    private NativeAdRenderer smaatoInterstitialRender;

    private void loadNativeInterstitial() {

        NativeAd.loadAd(
                (LifecycleOwner) mActivity,
                NativeAdRequest.builder().adSpaceId("YOUR_NATIVE_AD_SPACE_ID").build(),
                new NativeAd.Listener() {
                    @Override
                    public void onAdLoaded(@NonNull NativeAd nativeAd, @NonNull NativeAdRenderer nativeAdRenderer) {
                        smaatoNativeInterstitialLoaded = true;
                        smaatoInterstitialRender = nativeAdRenderer;
                        Loge("onAdLoaded Native Interstitial");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull NativeAd nativeAd, @NonNull NativeAdError nativeAdError) {
                        smaatoNativeInterstitialLoaded = false;
                        Loge("onAdFailedToLoad Native Interstitial");
                    }

                    @Override
                    public void onAdImpressed(@NonNull NativeAd nativeAd) {
                        Loge("onAdImpressed Native Interstitial");
                    }

                    @Override
                    public void onAdClicked(@NonNull NativeAd nativeAd) {
                        Loge("onAdClicked Native Interstitial");
                    }

                    @Override
                    public void onTtlExpired(@NonNull NativeAd nativeAd) {

                    }
                }
        );
    }


    /**
     * Clears the flag before showing, so a second call before the next onAdLoaded returns false;
     * the next load starts from onAdClosed.
     */
    private boolean showSmaatoInterstitial() {
        if (!smaatoInterstitialLoaded) return false;
        smaatoInterstitialLoaded = false;
        if (smaatoInterstitial != null) smaatoInterstitial.showAd(mActivity);
        return true;
    }


    /**
     * Inflates a fresh full-screen layout, binds the stored renderer to it and attaches it on the
     * UI thread. It returns true although the view is added later, once the posted runnable runs.
     */
    private boolean showSmaatoNativeInterstitial() {
        if (!smaatoNativeInterstitialLoaded) return false;
        smaatoNativeInterstitialLoaded = false;
        LayoutNativeInterstitialAdBinding nativeAdBinding = LayoutNativeInterstitialAdBinding.inflate(mActivity.getLayoutInflater());
        // Impressions are tracked on the whole root view, while clicks are registered only on cta.
        smaatoInterstitialRender.renderInView(new NativeInterstitialHelper(nativeAdBinding));
        smaatoInterstitialRender.registerForImpression(nativeAdBinding.getRoot());
        smaatoInterstitialRender.registerForClicks(nativeAdBinding.cta);

        // Closing removes the ad, starts the next native load and tells the interface, as the
        // standard interstitial's close does.
        nativeAdBinding.x_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        native_smaato_fullscreen.removeAllViews();
                        native_smaato_fullscreen.setVisibility(View.GONE);
                        loadNativeInterstitial();
                        smaatoInterface.nativeInterstitialClose();
                    }
                });
            }
        });

        // Swallows clicks on the ad background
        nativeAdBinding.adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Replaces any earlier view in the container and tells the host the interstitial is open,
        // matching the standard form's onAdOpened.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                native_smaato_fullscreen.removeAllViews();
                native_smaato_fullscreen.addView(nativeAdBinding.getRoot(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                native_smaato_fullscreen.setVisibility(View.VISIBLE);
                smaatoInterface.nativeInterstitialOpen();
            }
        });


        return true;
    }


    /**
     * When skipTimer is true, the timer is skipped. Otherwise the ad shows only if one is loaded
     * and adsTimer allows it; adsTimer, which restarts its clock when it allows, is asked only then.
     */
    public void showInterstitial(boolean skipTimer) {
        if (!skipTimer) {
            if (!haveSmaatoInterstitial() || !adsTimer()) return;
        }
        // Showing touches views, so the attempt is posted to the UI thread. With skipTimer true
        // and nothing loaded, both show methods return false and nothing appears.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showInterstitialWithPercentage();
            }
        });
    }

    /**
     * The native interstitial is tried first; the standard one shows only when no native
     * interstitial is loaded.
     */
    private void showInterstitialWithPercentage() {
        if(showSmaatoNativeInterstitial()) return;
        if(showSmaatoInterstitial()) return;
    }

    /**
     * True when either interstitial form is ready; each form's flag goes false as soon as that
     * form starts showing.
     */
    public boolean haveSmaatoInterstitial() {
        return smaatoInterstitialLoaded || smaatoNativeInterstitialLoaded;
    }


    // <<<<<<<<<<<==========REWARDED VIDEO==========>>>>>>>>>>>
    private boolean smaatoRewardedLoaded = false;
    private RewardedInterstitialAd smaatoRewardedAd;

    /**
     * Loads the standard rewarded ad. The listener requests a new ad after a display error,
     * expiry, close and reward, but a failed request only clears the flag.
     */
    private void loadRewardedAd() {
        RewardedInterstitial.loadAd("YOUR_REWARDED_AD_SPACE_ID", new com.smaato.sdk.rewarded.EventListener() {
            @Override
            public void onAdStarted(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {

            }

            @Override
            public void onAdError(@NonNull RewardedInterstitialAd rewardedInterstitialAd, @NonNull RewardedError rewardedError) {
                smaatoRewardedLoaded = false;
                loadRewardedAd();
            }

            @Override
            public void onAdTTLExpired(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
                smaatoRewardedLoaded = false;
                loadRewardedAd();
            }

            @Override
            public void onAdLoaded(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
                smaatoRewardedLoaded = true;
                smaatoRewardedAd = rewardedInterstitialAd;
                Loge("onAdLoaded Rewarded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull RewardedRequestError rewardedRequestError) {
                smaatoRewardedLoaded = false;
                Loge("onAdFailedToLoad Rewarded");
            }

            @Override
            public void onAdClosed(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
                loadRewardedAd();
                Loge("onAdClosed Rewarded");
            }

            // Starts the next load and then tells the host to grant the reward.
            @Override
            public void onAdReward(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
                Loge("onAdClosed onAdReward");
                loadRewardedAd();
                smaatoInterface.videoRewarded();
            }

            @Override
            public void onAdClicked(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {

            }
        });
    }


    private boolean smaatoNativeRewardedLoaded = false;
    private NativeAdRenderer smaatoRewardedRender;

    private void loadNativeRewarded() {

        NativeAd.loadAd(
                (LifecycleOwner) mActivity,
                NativeAdRequest.builder().adSpaceId("YOUR_NATIVE_AD_SPACE_ID").build(),
                new NativeAd.Listener() {
                    @Override
                    public void onAdLoaded(@NonNull NativeAd nativeAd, @NonNull NativeAdRenderer nativeAdRenderer) {
                        smaatoNativeRewardedLoaded = true;
                        smaatoRewardedRender = nativeAdRenderer;

                        Loge("onAdLoaded Native Rewarded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull NativeAd nativeAd, @NonNull NativeAdError nativeAdError) {

                        smaatoNativeRewardedLoaded = false;
                        Loge("onAdFailedToLoad Native Rewarded");
                    }

                    @Override
                    public void onAdImpressed(@NonNull NativeAd nativeAd) {
                        Loge("onAdImpressed Native Rewarded");
                    }

                    @Override
                    public void onAdClicked(@NonNull NativeAd nativeAd) {
                        Loge("onAdClicked Native Rewarded");
                    }

                    @Override
                    public void onTtlExpired(@NonNull NativeAd nativeAd) {

                    }
                }
        );
    }

    /**
     * Clears the flag before showing, so repeated calls cannot show the same ad twice; reward and
     * reload come through the listener.
     */
    private boolean showRewardedVideo() {
        if (!smaatoRewardedLoaded) return false;
        smaatoRewardedLoaded = false;
        if (smaatoRewardedAd != null) {
            smaatoRewardedAd.showAd();
        }
        return true;
    }


    private RelativeLayout native_smaato_rewarded;

    /**
     * Shows the native rewarded ad full screen and returns true before the view is attached.
     * Unlike the standard form, this form grants the reward from its close button, not from a
     * separate reward event.
     */
    private boolean showSmaatoNativeRewarded() {
        if (!smaatoNativeRewardedLoaded) return false;
        smaatoNativeRewardedLoaded = false;
        LayoutNativeRewardedAdBinding nativeAdBinding = LayoutNativeRewardedAdBinding.inflate(mActivity.getLayoutInflater());
        smaatoRewardedRender.renderInView(new NativeRewardedHelper(nativeAdBinding));
        smaatoRewardedRender.registerForImpression(nativeAdBinding.getRoot());
        smaatoRewardedRender.registerForClicks(nativeAdBinding.cta);

        nativeAdBinding.x_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        native_smaato_rewarded.removeAllViews();
                        native_smaato_rewarded.setVisibility(View.GONE);
                        // This close handler is the only place that starts another native rewarded
                        // load after a show.
                        loadNativeRewarded();
                        // Closing the native rewarded ad counts as earning the reward, so the host
                        // is told when it is closed.
                        smaatoInterface.videoRewarded();
                    }
                });
            }
        });
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                native_smaato_rewarded.removeAllViews();
                native_smaato_rewarded.addView(nativeAdBinding.getRoot(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                native_smaato_rewarded.setVisibility(View.VISIBLE);
            }
        });


        return true;
    }


    /**
     * Native rewarded is tried first, then the standard form. With neither loaded, the call does
     * nothing and the host gets no reward callback.
     */
    public void showVideo() {
        if(showSmaatoNativeRewarded()) return;
        if(showRewardedVideo()) return;
    }

    /**
     * Lets the host check availability before calling showVideo.
     */
    public boolean haveSmaatoRewarded() {
            return smaatoRewardedLoaded || smaatoNativeRewardedLoaded;
    }

    // <<<<<<<<<<<==========NATIVE ON RESUME==========>>>>>>>>>>>
    private RelativeLayout native_smaato_onresume;
    /**
     * showSmaatoOnResume does not clear this flag; only a failed load clears it, and closing the
     * ad starts the next load.
     */
    private boolean smaatoNativeOnResumeLoaded = false;
    private NativeAdRenderer smaatoOnResumeRender;

    private void loadNativeOnResume() {

        NativeAd.loadAd(
                (LifecycleOwner) mActivity,
                NativeAdRequest.builder().adSpaceId("YOUR_NATIVE_AD_SPACE_ID").build(),
                new NativeAd.Listener() {
                    @Override
                    public void onAdLoaded(@NonNull NativeAd nativeAd, @NonNull NativeAdRenderer nativeAdRenderer) {
                        smaatoNativeOnResumeLoaded = true;
                        smaatoOnResumeRender = nativeAdRenderer;
                        Loge("onAdLoaded Native OnResume");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull NativeAd nativeAd, @NonNull NativeAdError nativeAdError) {
                        smaatoNativeOnResumeLoaded = false;
                        Loge("onAdFailedToLoad Native OnResume");
                    }

                    @Override
                    public void onAdImpressed(@NonNull NativeAd nativeAd) {
                        Loge("onAdImpressed Native OnResume");
                    }

                    @Override
                    public void onAdClicked(@NonNull NativeAd nativeAd) {
                        Loge("onAdClicked Native OnResume");
                    }

                    @Override
                    public void onTtlExpired(@NonNull NativeAd nativeAd) {

                    }
                }
        );
    }


    /**
     * Builds the on-resume view and attaches it on the UI thread, showing a progress indicator for
     * 3 s before continue works. The flag stays set, so a second show before a new load reuses the
     * same renderer.
     */
    private boolean showSmaatoOnResume() {
        if (!smaatoNativeOnResumeLoaded) return false;
        LayoutOnResumeNativeAdBinding nativeAdBinding = LayoutOnResumeNativeAdBinding.inflate(mActivity.getLayoutInflater());
        smaatoOnResumeRender.renderInView(new NativeOnResumeHelper(nativeAdBinding));
        smaatoOnResumeRender.registerForImpression(nativeAdBinding.getRoot());
        smaatoOnResumeRender.registerForClicks(nativeAdBinding.cta);

        // This listener is replaced in the UI runnable below and again after the delay, so it acts
        // only if continueView is clicked before that runnable runs.
        nativeAdBinding.continueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        native_smaato_onresume.removeAllViews();
                        native_smaato_onresume.setVisibility(View.GONE);
                        loadNativeOnResume();
                    }
                });
            }
        });

        // Show the ad with a progress indicator and keep "continue" disabled for now
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                native_smaato_onresume.removeAllViews();
                native_smaato_onresume.addView(nativeAdBinding.getRoot(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                native_smaato_onresume.setVisibility(View.VISIBLE);
                nativeAdBinding.on_resume_progress.setVisibility(View.VISIBLE);
                nativeAdBinding.next_icon.setVisibility(View.INVISIBLE);
                // A no-op listener blocks closing during the 3 s wait; it replaces the listener
                // set above.
                nativeAdBinding.continueView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        });

        // After the delay, enable "continue" to close the ad
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This runnable runs on the Looper of the thread that called showSmaatoOnResume,
                // not through runOnUiThread, so that thread must be the UI thread for these view
                // changes.
                nativeAdBinding.next_icon.setVisibility(View.VISIBLE);
                nativeAdBinding.on_resume_progress.setVisibility(View.GONE);
                if (nativeAdBinding.continueView != null) {
                    nativeAdBinding.continueView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    native_smaato_onresume.removeAllViews();
                                    native_smaato_onresume.setVisibility(View.GONE);
                                    loadNativeOnResume();
                                    // Clears the shared flag that OnResume sets only when the ad
                                    // was actually shown.
                                    App.isOnResumeOpened = false;
                                }
                            });
                        }
                    });
                }
            }
        }, 3000);


        return true;
    }


    /**
     * Acts only when App.onResumeFlag is set and clears that flag whether or not an ad was loaded,
     * so each setting of the flag yields at most one attempt.
     */
    public void OnResume() {
        if (App.onResumeFlag) {
            if(showSmaatoOnResume()) App.isOnResumeOpened = true;
            App.onResumeFlag = false;
        }
    }

    // <<<<<<<<<<<==========TIMMER FUNCTIONS==========>>>>>>>>>>>
    private void resetTimerAfterAd() {
        lasttime = System.currentTimeMillis();
    }

    /**
     * Paces interstitials with static state shared by all callers. Example: the first call sets
     * lasttime and returns false; a call 20 s later returns false; a call at 31 s returns true,
     * restarts the clock and makes adsCount 1. The comparison is strict, so exactly 30000 ms still
     * returns false. On the fourth true, adsCount reaches 4 and timeout becomes 45 s for every
     * later gap.
     */
    public static boolean adsTimer() {
        if (lasttime == 0) {
            lasttime = System.currentTimeMillis();
            return false;
        } else {
            if (System.currentTimeMillis() - lasttime > timeout) {
                lasttime = System.currentTimeMillis();
                adsCount++;
                if (adsCount > 3) {
                    timeout = 45000;
                }
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Converts density-independent pixels to pixels, rounding to the nearest integer: 60 dp at
     * density 2.0 gives 120 px, and at 1.5 it gives 90 px.
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /**
     * Every log line of this class, successes included, goes out at error level under one tag.
     */
    private void Loge(String msg) {
        Log.e("smaatoGlobalAd", msg);
    }

    /**
     * Releases the standard banner view; no other ad held by this class is released here.
     */
    public void onDestroy() {
        if (bannerView != null) bannerView.destroy();
    }
}
