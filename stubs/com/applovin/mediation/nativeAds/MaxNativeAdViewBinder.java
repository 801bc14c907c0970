// Stand-in for the AppLovin MAX SDK (com.applovin.mediation.nativeAds).
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdViewBinder {
    final View mainView;
    final int layoutId;
    final int titleId;
    final int bodyId;
    final int callToActionId;

    private MaxNativeAdViewBinder(Builder builder) {
        mainView = builder.mainView;
        layoutId = builder.layoutId;
        titleId = builder.titleId;
        bodyId = builder.bodyId;
        callToActionId = builder.callToActionId;
    }

    public static class Builder {
        private View mainView;
        private int layoutId;
        private int titleId;
        private int bodyId;
        private int callToActionId;

        public Builder(View mainView) {
            this.mainView = mainView;
        }

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder setTitleTextViewId(int id) {
            titleId = id;
            return this;
        }

        public Builder setBodyTextViewId(int id) {
            bodyId = id;
            return this;
        }

        public Builder setCallToActionButtonId(int id) {
            callToActionId = id;
            return this;
        }

        // A placeholder ad has no icon, media or options content, so these views stay as laid out.
        public Builder setIconImageViewId(int id) {
            return this;
        }

        public Builder setMediaContentViewGroupId(int id) {
            return this;
        }

        public Builder setOptionsContentViewGroupId(int id) {
            return this;
        }

        public MaxNativeAdViewBinder build() {
            return new MaxNativeAdViewBinder(this);
        }
    }
}
