// Stand-in for Google Mobile Ads SDK com.google.android.gms.ads.nativead.NativeAdView: holds the asset views and the ad they show; it reports nothing to any server.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Each setter here only stores its view, while in the SDK the registered asset views also take
 * part in the ad's click handling.
 */
public class NativeAdView extends FrameLayout {
    @Nullable private MediaView mediaView;
    @Nullable private View headlineView;
    @Nullable private View bodyView;
    @Nullable private View callToActionView;
    @Nullable private View iconView;
    @Nullable private View starRatingView;
    @Nullable private View advertiserView;
    @Nullable private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable public MediaView getMediaView() { return mediaView; }

    public void setMediaView(@Nullable MediaView view) { mediaView = view; }

    @Nullable public View getHeadlineView() { return headlineView; }

    public void setHeadlineView(@Nullable View view) { headlineView = view; }

    @Nullable public View getBodyView() { return bodyView; }

    public void setBodyView(@Nullable View view) { bodyView = view; }

    @Nullable public View getCallToActionView() { return callToActionView; }

    public void setCallToActionView(@Nullable View view) { callToActionView = view; }

    @Nullable public View getIconView() { return iconView; }

    public void setIconView(@Nullable View view) { iconView = view; }

    @Nullable public View getStarRatingView() { return starRatingView; }

    public void setStarRatingView(@Nullable View view) { starRatingView = view; }

    @Nullable public View getAdvertiserView() { return advertiserView; }

    public void setAdvertiserView(@Nullable View view) { advertiserView = view; }

    /** Registers the ad whose assets the views show. */
    public void setNativeAd(NativeAd ad) { nativeAd = ad; }
}
