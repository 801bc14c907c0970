/*
 * Builds a typed holder over the main_activity layout, resolving forty-one required views and one
 * optional nested binding by id. Both inflate overloads reduce to bind: inflate without attaching,
 * add to the parent if asked, then pass the root to bind. bind walks the ids in a fixed sequence
 * and stops at the first required view that findViewById returns null for, then throws with that
 * view's resource name. The private constructor is reached only when the whole sequence completes,
 * and the holder keeps the very view objects found in the inflated tree.
 */
package com.unity3d.player.databinding;

import ads.AdMobNativeExitDialog;
import ads.AdMobNativeFullScreenInterstitial;
import ads.AdMobNativeFullScreenInterstitial2;
import ads.AdMobNativeFullScreenInterstitial3;
import ads.AdMobNativeFullScreenInterstitial4;
import ads.AdMobNativeFullScreenInterstitial5;
import ads.AdMobNativeFullScreenInterstitial6;
import ads.AdMobNativeInterstitialRewarded;
import ads.AdMobNativeInterstitialRewarded2;
import ads.AdMobNativeInterstitialRewarded3;
import ads.AdMobNativeInterstitialRewarded4;
import ads.AdMobNativeOnResume;
import ads.AdMobNativeOnResume2;
import ads.AdMobNativeOnResume3;
import ads.AdMobNativeOnResume4;
import ads.AdMobNativeSleepCloud;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.common.SignInButton;
import com.smaato.sdk.banner.widget.BannerView;
import com.unity3d.player.R;

/**
 * Typed holder for the views of the main_activity layout. Every field except mainLanviTecWrapper
 * is a non-null view found under the root by bind.
 */
public final class MainActivityBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout banenrBottomNative;

  @NonNull
  public final RelativeLayout banenrTop;

  @NonNull
  public final RelativeLayout banenrTopNative;

  @NonNull
  public final RelativeLayout banerInmobiTop;

  @NonNull
  public final RelativeLayout bannerBottom;

  @NonNull
  public final RelativeLayout bannerInmobiBottom;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final ConstraintLayout bannersConstraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Filled from R.id.cross_promo_baner, not from an id matching the field name, so searching the
   * layout for this field's name will not find its view.
   */
  @NonNull
  public final ConstraintLayout lanviTecBaner;

  /**
   * Likewise filled from R.id.cross_promo_banner_source.
   */
  @NonNull
  public final ImageView lanviTecBannerSource;

  @NonNull
  public final ConstraintLayout darkBackground;

  @NonNull
  public final RelativeLayout forUnity;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Holds a nested binding built over the main_cross_promo_wrapper subtree rather than a view, so
   * callers must null-check it before reaching into its fields.
   */
  @Nullable
  public final LanviTecFullscreenInterstitialBinding mainLanviTecWrapper;

  @NonNull
  public final FrameLayout nativeApplovinFullscreenInterstitial;

  @NonNull
  public final RelativeLayout nativeBannerViewSmaato;

  @NonNull
  public final FrameLayout nativeBottomBanner;

  @NonNull
  public final AdMobNativeExitDialog nativeExitDialog;

  @NonNull
  public final AdMobNativeFullScreenInterstitial nativeFullscreenInterstitial;

  @NonNull
  public final AdMobNativeFullScreenInterstitial2 nativeFullscreenInterstitial2;

  @NonNull
  public final AdMobNativeFullScreenInterstitial3 nativeFullscreenInterstitial3;

  @NonNull
  public final AdMobNativeFullScreenInterstitial4 nativeFullscreenInterstitial4;

  @NonNull
  public final AdMobNativeFullScreenInterstitial5 nativeFullscreenInterstitial5;

  @NonNull
  public final AdMobNativeFullScreenInterstitial6 nativeFullscreenInterstitial6;

  @NonNull
  public final AdMobNativeInterstitialRewarded nativeInterstitialRewarded;

  @NonNull
  public final AdMobNativeInterstitialRewarded2 nativeInterstitialRewarded2;

  @NonNull
  public final AdMobNativeInterstitialRewarded3 nativeInterstitialRewarded3;

  @NonNull
  public final AdMobNativeInterstitialRewarded4 nativeInterstitialRewarded4;

  @NonNull
  public final AdMobNativeOnResume nativeOnResume0;

  @NonNull
  public final AdMobNativeOnResume2 nativeOnResume2;

  @NonNull
  public final AdMobNativeOnResume3 nativeOnResume3;

  @NonNull
  public final AdMobNativeOnResume4 nativeOnResume4;

  @NonNull
  public final AdMobNativeSleepCloud nativeSleepCloud;

  @NonNull
  public final RelativeLayout nativeSmaatoFullscreen;

  @NonNull
  public final RelativeLayout nativeSmaatoOnresume;

  @NonNull
  public final RelativeLayout nativeSmaatoRewarded;

  @NonNull
  public final RelativeLayout noNetDialog;

  @NonNull
  public final ConstraintLayout rateBackground;

  @NonNull
  public final SignInButton signInButton;

  @NonNull
  public final FrameLayout smaatoContainer;

  /**
   * Private so that bind is the only way in. Arguments arrive in the same order as the lookups in
   * bind, and all except mainLanviTecWrapper have been null-checked. Adding or removing a view
   * means changing the fields, this signature and the call in bind together.
   */
  private MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout banenrBottomNative, @NonNull RelativeLayout banenrTop,
      @NonNull RelativeLayout banenrTopNative, @NonNull RelativeLayout banerInmobiTop,
      @NonNull RelativeLayout bannerBottom, @NonNull RelativeLayout bannerInmobiBottom,
      @NonNull BannerView bannerView, @NonNull ConstraintLayout bannersConstraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout lanviTecBaner,
      @NonNull ImageView lanviTecBannerSource, @NonNull ConstraintLayout darkBackground,
      @NonNull RelativeLayout forUnity, @NonNull ImageView iconView,
      @NonNull LinearLayout linearLayout4,
      @Nullable LanviTecFullscreenInterstitialBinding mainLanviTecWrapper,
      @NonNull FrameLayout nativeApplovinFullscreenInterstitial,
      @NonNull RelativeLayout nativeBannerViewSmaato, @NonNull FrameLayout nativeBottomBanner,
      @NonNull AdMobNativeExitDialog nativeExitDialog,
      @NonNull AdMobNativeFullScreenInterstitial nativeFullscreenInterstitial,
      @NonNull AdMobNativeFullScreenInterstitial2 nativeFullscreenInterstitial2,
      @NonNull AdMobNativeFullScreenInterstitial3 nativeFullscreenInterstitial3,
      @NonNull AdMobNativeFullScreenInterstitial4 nativeFullscreenInterstitial4,
      @NonNull AdMobNativeFullScreenInterstitial5 nativeFullscreenInterstitial5,
      @NonNull AdMobNativeFullScreenInterstitial6 nativeFullscreenInterstitial6,
      @NonNull AdMobNativeInterstitialRewarded nativeInterstitialRewarded,
      @NonNull AdMobNativeInterstitialRewarded2 nativeInterstitialRewarded2,
      @NonNull AdMobNativeInterstitialRewarded3 nativeInterstitialRewarded3,
      @NonNull AdMobNativeInterstitialRewarded4 nativeInterstitialRewarded4,
      @NonNull AdMobNativeOnResume nativeOnResume0, @NonNull AdMobNativeOnResume2 nativeOnResume2,
      @NonNull AdMobNativeOnResume3 nativeOnResume3, @NonNull AdMobNativeOnResume4 nativeOnResume4,
      @NonNull AdMobNativeSleepCloud nativeSleepCloud,
      @NonNull RelativeLayout nativeSmaatoFullscreen,
      @NonNull RelativeLayout nativeSmaatoOnresume,
      @NonNull RelativeLayout nativeSmaatoRewarded, @NonNull RelativeLayout noNetDialog,
      @NonNull ConstraintLayout rateBackground, @NonNull SignInButton signInButton,
      @NonNull FrameLayout smaatoContainer) {
    // Plain stores with no checks of their own; the non-null guarantees come from the checks bind
    // runs before this call.
    this.rootView = rootView;
    this.banenrBottomNative = banenrBottomNative;
    this.banenrTop = banenrTop;
    this.banenrTopNative = banenrTopNative;
    this.banerInmobiTop = banerInmobiTop;
    this.bannerBottom = bannerBottom;
    this.bannerInmobiBottom = bannerInmobiBottom;
    this.bannerView = bannerView;
    this.bannersConstraintLayout = bannersConstraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.lanviTecBaner = lanviTecBaner;
    this.lanviTecBannerSource = lanviTecBannerSource;
    this.darkBackground = darkBackground;
    this.forUnity = forUnity;
    this.iconView = iconView;
    this.linearLayout4 = linearLayout4;
    this.mainLanviTecWrapper = mainLanviTecWrapper;
    this.nativeApplovinFullscreenInterstitial = nativeApplovinFullscreenInterstitial;
    this.nativeBannerViewSmaato = nativeBannerViewSmaato;
    this.nativeBottomBanner = nativeBottomBanner;
    this.nativeExitDialog = nativeExitDialog;
    this.nativeFullscreenInterstitial = nativeFullscreenInterstitial;
    this.nativeFullscreenInterstitial2 = nativeFullscreenInterstitial2;
    this.nativeFullscreenInterstitial3 = nativeFullscreenInterstitial3;
    this.nativeFullscreenInterstitial4 = nativeFullscreenInterstitial4;
    this.nativeFullscreenInterstitial5 = nativeFullscreenInterstitial5;
    this.nativeFullscreenInterstitial6 = nativeFullscreenInterstitial6;
    this.nativeInterstitialRewarded = nativeInterstitialRewarded;
    this.nativeInterstitialRewarded2 = nativeInterstitialRewarded2;
    this.nativeInterstitialRewarded3 = nativeInterstitialRewarded3;
    this.nativeInterstitialRewarded4 = nativeInterstitialRewarded4;
    this.nativeOnResume0 = nativeOnResume0;
    this.nativeOnResume2 = nativeOnResume2;
    this.nativeOnResume3 = nativeOnResume3;
    this.nativeOnResume4 = nativeOnResume4;
    this.nativeSleepCloud = nativeSleepCloud;
    this.nativeSmaatoFullscreen = nativeSmaatoFullscreen;
    this.nativeSmaatoOnresume = nativeSmaatoOnresume;
    this.nativeSmaatoRewarded = nativeSmaatoRewarded;
    this.noNetDialog = noNetDialog;
    this.rateBackground = rateBackground;
    this.signInButton = signInButton;
    this.smaatoContainer = smaatoContainer;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, the outermost view of the
   * layout that a caller attaches.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no parent to produce layout params
    // from, and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, because with true inflate would return parent,
    // while bind needs the layout root; parent still supplies layout params.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    // addView on a null parent throws, so attachToParent true requires a non-null parent; the root
    // is appended after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so nesting depth does not matter, but
   * rootView itself must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be turned
    // into a resource name afterwards.
    int id;
    // Each required lookup first stores its id, then breaks on null, so a break always leaves id
    // at the failing lookup; e.g. if only native_exit_dialog is missing, every lookup before it
    // passes, id becomes R.id.native_exit_dialog and the message names that entry. When several
    // views are missing, this sequence decides which one is reported.
    missingId: {
      // findViewById is generic, so its result is cast to the declared local type; a view with
      // this id but another class throws ClassCastException instead of reaching the break.
      id = R.id.banenr_bottom_native;
      RelativeLayout banenrBottomNative = rootView.findViewById(id);
      if (banenrBottomNative == null) {
        break missingId;
      }

      id = R.id.banenr_top;
      RelativeLayout banenrTop = rootView.findViewById(id);
      if (banenrTop == null) {
        break missingId;
      }

      id = R.id.banenr_top_native;
      RelativeLayout banenrTopNative = rootView.findViewById(id);
      if (banenrTopNative == null) {
        break missingId;
      }

      id = R.id.baner_inmobi_top;
      RelativeLayout banerInmobiTop = rootView.findViewById(id);
      if (banerInmobiTop == null) {
        break missingId;
      }

      id = R.id.banner_bottom;
      RelativeLayout bannerBottom = rootView.findViewById(id);
      if (bannerBottom == null) {
        break missingId;
      }

      id = R.id.banner_inmobi_bottom;
      RelativeLayout bannerInmobiBottom = rootView.findViewById(id);
      if (bannerInmobiBottom == null) {
        break missingId;
      }

      id = R.id.bannerView;
      BannerView bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bannersConstraintLayout;
      ConstraintLayout bannersConstraintLayout = rootView.findViewById(id);
      if (bannersConstraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.cross_promo_baner;
      ConstraintLayout lanviTecBaner = rootView.findViewById(id);
      if (lanviTecBaner == null) {
        break missingId;
      }

      id = R.id.cross_promo_banner_source;
      ImageView lanviTecBannerSource = rootView.findViewById(id);
      if (lanviTecBannerSource == null) {
        break missingId;
      }

      id = R.id.dark_background;
      ConstraintLayout darkBackground = rootView.findViewById(id);
      if (darkBackground == null) {
        break missingId;
      }

      id = R.id.for_unity;
      RelativeLayout forUnity = rootView.findViewById(id);
      if (forUnity == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // This id never appears in an error, because this lookup has no break and the next lookup
      // overwrites id before any break can happen.
      id = R.id.main_cross_promo_wrapper;
      // Fetched as a plain View because what gets stored is not this view but a binding made over
      // it.
      View mainLanviTecWrapper = rootView.findViewById(id);
      LanviTecFullscreenInterstitialBinding binding_mainLanviTecWrapper;
      // A present wrapper goes to LanviTecFullscreenInterstitialBinding.bind; anything that call
      // throws is not caught here and leaves this bind as is, not as a missing-id error of this
      // layout.
      if (mainLanviTecWrapper != null) {
        binding_mainLanviTecWrapper = LanviTecFullscreenInterstitialBinding.bind(mainLanviTecWrapper);
      } else {
        // An absent wrapper is not an error: the holder is still built, with mainLanviTecWrapper
        // left null.
        binding_mainLanviTecWrapper = null;
      }

      // Required checks resume here; a missing view after the optional lookup is reported just as
      // one before it.
      id = R.id.native_applovin_fullscreen_interstitial;
      FrameLayout nativeApplovinFullscreenInterstitial = rootView.findViewById(id);
      if (nativeApplovinFullscreenInterstitial == null) {
        break missingId;
      }

      id = R.id.native_banner_view_smaato;
      RelativeLayout nativeBannerViewSmaato = rootView.findViewById(id);
      if (nativeBannerViewSmaato == null) {
        break missingId;
      }

      id = R.id.native_bottom_banner;
      FrameLayout nativeBottomBanner = rootView.findViewById(id);
      if (nativeBottomBanner == null) {
        break missingId;
      }

      id = R.id.native_exit_dialog;
      // Custom view classes from the ads package resolve the same way as platform widgets; the
      // layout must declare each one with a matching class or the typed assignment fails.
      AdMobNativeExitDialog nativeExitDialog = rootView.findViewById(id);
      if (nativeExitDialog == null) {
        break missingId;
      }

      id = R.id.native_fullscreen_interstitial;
      AdMobNativeFullScreenInterstitial nativeFullscreenInterstitial = rootView.findViewById(id);
      if (nativeFullscreenInterstitial == null) {
        break missingId;
      }

      id = R.id.native_fullscreen_interstitial2;
      AdMobNativeFullScreenInterstitial2 nativeFullscreenInterstitial2 = rootView.findViewById(id);
      if (nativeFullscreenInterstitial2 == null) {
        break missingId;
      }

      id = R.id.native_fullscreen_interstitial3;
      AdMobNativeFullScreenInterstitial3 nativeFullscreenInterstitial3 = rootView.findViewById(id);
      if (nativeFullscreenInterstitial3 == null) {
        break missingId;
      }

      id = R.id.native_fullscreen_interstitial4;
      AdMobNativeFullScreenInterstitial4 nativeFullscreenInterstitial4 = rootView.findViewById(id);
      if (nativeFullscreenInterstitial4 == null) {
        break missingId;
      }

      id = R.id.native_fullscreen_interstitial5;
      AdMobNativeFullScreenInterstitial5 nativeFullscreenInterstitial5 = rootView.findViewById(id);
      if (nativeFullscreenInterstitial5 == null) {
        break missingId;
      }

      id = R.id.native_fullscreen_interstitial6;
      AdMobNativeFullScreenInterstitial6 nativeFullscreenInterstitial6 = rootView.findViewById(id);
      if (nativeFullscreenInterstitial6 == null) {
        break missingId;
      }

      id = R.id.native_interstitial_rewarded;
      AdMobNativeInterstitialRewarded nativeInterstitialRewarded = rootView.findViewById(id);
      if (nativeInterstitialRewarded == null) {
        break missingId;
      }

      id = R.id.native_interstitial_rewarded2;
      AdMobNativeInterstitialRewarded2 nativeInterstitialRewarded2 = rootView.findViewById(id);
      if (nativeInterstitialRewarded2 == null) {
        break missingId;
      }

      id = R.id.native_interstitial_rewarded3;
      AdMobNativeInterstitialRewarded3 nativeInterstitialRewarded3 = rootView.findViewById(id);
      if (nativeInterstitialRewarded3 == null) {
        break missingId;
      }

      id = R.id.native_interstitial_rewarded4;
      AdMobNativeInterstitialRewarded4 nativeInterstitialRewarded4 = rootView.findViewById(id);
      if (nativeInterstitialRewarded4 == null) {
        break missingId;
      }

      id = R.id.native_on_resume_0;
      AdMobNativeOnResume nativeOnResume0 = rootView.findViewById(id);
      if (nativeOnResume0 == null) {
        break missingId;
      }

      id = R.id.native_on_resume2;
      AdMobNativeOnResume2 nativeOnResume2 = rootView.findViewById(id);
      if (nativeOnResume2 == null) {
        break missingId;
      }

      id = R.id.native_on_resume3;
      AdMobNativeOnResume3 nativeOnResume3 = rootView.findViewById(id);
      if (nativeOnResume3 == null) {
        break missingId;
      }

      id = R.id.native_on_resume4;
      AdMobNativeOnResume4 nativeOnResume4 = rootView.findViewById(id);
      if (nativeOnResume4 == null) {
        break missingId;
      }

      id = R.id.native_sleep_cloud;
      AdMobNativeSleepCloud nativeSleepCloud = rootView.findViewById(id);
      if (nativeSleepCloud == null) {
        break missingId;
      }

      id = R.id.native_smaato_fullscreen;
      RelativeLayout nativeSmaatoFullscreen = rootView.findViewById(id);
      if (nativeSmaatoFullscreen == null) {
        break missingId;
      }

      id = R.id.native_smaato_onresume;
      RelativeLayout nativeSmaatoOnresume = rootView.findViewById(id);
      if (nativeSmaatoOnresume == null) {
        break missingId;
      }

      id = R.id.native_smaato_rewarded;
      RelativeLayout nativeSmaatoRewarded = rootView.findViewById(id);
      if (nativeSmaatoRewarded == null) {
        break missingId;
      }

      id = R.id.no_net_dialog;
      RelativeLayout noNetDialog = rootView.findViewById(id);
      if (noNetDialog == null) {
        break missingId;
      }

      id = R.id.rate_background;
      ConstraintLayout rateBackground = rootView.findViewById(id);
      if (rateBackground == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      SignInButton signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.smaato_container;
      FrameLayout smaatoContainer = rootView.findViewById(id);
      if (smaatoContainer == null) {
        break missingId;
      }

      // Arguments line up with the constructor by position only, and neighbours often share a
      // type, such as the six RelativeLayouts at the start, so a swapped pair would still compile
      // but store views in the wrong fields. The slot for mainLanviTecWrapper takes the nested
      // binding, not the raw wrapper view.
      return new MainActivityBinding((ConstraintLayout) rootView, banenrBottomNative, banenrTop,
          banenrTopNative, banerInmobiTop, bannerBottom, bannerInmobiBottom, bannerView,
          bannersConstraintLayout, constraintLayout2, lanviTecBaner, lanviTecBannerSource,
          darkBackground, forUnity, iconView, linearLayout4, binding_mainLanviTecWrapper,
          nativeApplovinFullscreenInterstitial, nativeBannerViewSmaato, nativeBottomBanner,
          nativeExitDialog, nativeFullscreenInterstitial, nativeFullscreenInterstitial2,
          nativeFullscreenInterstitial3, nativeFullscreenInterstitial4, nativeFullscreenInterstitial5,
          nativeFullscreenInterstitial6, nativeInterstitialRewarded, nativeInterstitialRewarded2,
          nativeInterstitialRewarded3, nativeInterstitialRewarded4, nativeOnResume0, nativeOnResume2,
          nativeOnResume3, nativeOnResume4, nativeSleepCloud, nativeSmaatoFullscreen,
          nativeSmaatoOnresume, nativeSmaatoRewarded, noNetDialog, rateBackground, signInButton,
          smaatoContainer);
    }
    // Reached only through a break, with id naming the first required view that was null;
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and of both inflate overloads
    // never receive a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
