// Stand-in for Meta Audience Network SDK 6.x com.facebook.ads.NativeAd (never delivered here: loads answer "No Fill").
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }
}
