// Stand-in for Meta Audience Network SDK 6.x com.facebook.ads.AdSettings (settings kept, nothing sent).
package com.facebook.ads;

import android.content.Context;

public final class AdSettings {
    private static volatile boolean testMode;

    private AdSettings() {}

    public static void setTestMode(boolean enabled) {
        testMode = enabled;
    }

    public static boolean isTestMode(Context context) {
        return testMode;
    }
}
