// Stand-in for Meta Audience Network SDK 6.x com.facebook.ads.NativeAdView (template rendering): no Meta ad is ever delivered here, so the template has no assets to draw.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView {
    /** The ad's template view: an empty frame, since a stand-in ad carries no assets. */
    public static View render(Context context, NativeAd nativeAd) {
        return new FrameLayout(context);
    }
}
