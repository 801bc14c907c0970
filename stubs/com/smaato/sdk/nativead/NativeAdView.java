// Stand-in for the Smaato SDK (com.smaato.sdk), native ad part.
package com.smaato.sdk.nativead;

import android.view.View;
import android.widget.TextView;

/** The app's views for each part of a native ad; null where it has none. */
public interface NativeAdView {
    TextView titleView();

    TextView textView();

    TextView ctaView();

    View iconView();

    View mediaView();

    View privacyView();

    View ratingView();

    View richMediaView();

    TextView sponsoredView();

    View videoView();
}
