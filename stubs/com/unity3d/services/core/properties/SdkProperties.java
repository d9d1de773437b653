// Stand-in for com.unity3d.services.core.properties.SdkProperties of the Unity Ads SDK (not served); only the member the app's merged lambdas call.
package com.unity3d.services.core.properties;

import com.unity3d.ads.InitializationListener;

public final class SdkProperties {
    private SdkProperties() {
    }

    /** The SDK's initialisation notice; the SDK never starts here, so no listener is told anything. */
    public static void e(InitializationListener listener) {
    }
}
