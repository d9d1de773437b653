// Stand-in for com.inmobi.media.Uc_2, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import kotlin.Unit;

public final class Uc_2 {
    Uc_2() {
    }
    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object c(Uc_2 owner, com.inmobi.ads.InMobiNative ad) {
        return Unit.INSTANCE;
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to map. */
    public static Object f(Uc_2 owner, com.inmobi.ads.InMobiNative ad) {
        return Unit.INSTANCE;
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to report. */
    public static Object a(Uc_2 owner, com.inmobi.ads.InMobiAdRequestStatus status, com.inmobi.ads.InMobiNative ad) {
        return Unit.INSTANCE;
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object e(Uc_2 owner, com.inmobi.ads.InMobiNative ad) {
        return Unit.INSTANCE;
    }
}
