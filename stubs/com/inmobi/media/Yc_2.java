// Stand-in for com.inmobi.media.Yc_2, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import kotlin.Unit;

public final class Yc_2 {
    Yc_2() {
    }
    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object d(Yc_2 owner) {
        return Unit.INSTANCE;
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object b(Yc_2 owner) {
        return Unit.INSTANCE;
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object e(Yc_2 owner) {
        return Unit.INSTANCE;
    }
}
