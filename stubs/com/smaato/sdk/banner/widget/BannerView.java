// Stand-in for the Smaato SDK (com.smaato.sdk), banner part.
package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.core.Placeholders;

/** Loads a placeholder banner naming its ad space, in the size asked for. */
public class BannerView extends FrameLayout {

    public interface EventListener {
        void onAdLoaded(BannerView bannerView);

        void onAdFailedToLoad(BannerView bannerView, BannerError bannerError);

        void onAdImpression(BannerView bannerView);

        void onAdClicked(BannerView bannerView);

        void onAdTTLExpired(BannerView bannerView);
    }

    private EventListener listener;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Placeholders.hostIn(context);
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the SDK, which requests the ad over the network, this stub fails only on an empty ad
     * space id and otherwise always loads a text placeholder; impression, click and TTL events are
     * never sent.
     */
    public void loadAd(String adSpaceId, BannerAdSize size) {
        Placeholders.later(() -> {
            // Without a listener (none set, or destroyed) the result is dropped.
            if (listener == null) return;
            if (TextUtils.isEmpty(adSpaceId)) {
                listener.onAdFailedToLoad(this, BannerError.INVALID_REQUEST);
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            removeAllViews();
            addView(Placeholders.text(getContext(), "Smaato banner " + adSpaceId),
                    new LayoutParams(Math.round(size.widthDp * density), Math.round(size.heightDp * density), Gravity.CENTER));
            listener.onAdLoaded(this);
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
