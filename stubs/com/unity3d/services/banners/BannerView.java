// Stand-in for com.unity3d.services.banners.BannerView, the Unity Ads SDK's banner view (an ad SDK is not rebuilt, and Unity Ads is not served); only the member the app's merged lambdas call.
package com.unity3d.services.banners;

import android.content.Context;
import android.widget.RelativeLayout;

public class BannerView extends RelativeLayout {
    public BannerView(Context context) {
        super(context);
    }

    /** A lambda body of the SDK (its banner refresh); with no banner served there is nothing to run. */
    public static void a(BannerView view) {
    }
}
