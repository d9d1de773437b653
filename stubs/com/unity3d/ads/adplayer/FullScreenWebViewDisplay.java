// Stand-in for com.unity3d.ads.adplayer.FullScreenWebViewDisplay, Unity Ads' full-screen ad screen (not served); only the member the app's merged lambdas call.
package com.unity3d.ads.adplayer;

import androidx.activity.result.ActivityResult;

public final class FullScreenWebViewDisplay {
    private FullScreenWebViewDisplay() {
    }

    /** A lambda body of the SDK (its activity result); with the SDK absent there is nothing to handle. */
    public static void h(ActivityResult result) {
    }
}
