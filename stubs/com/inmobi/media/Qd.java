// Stand-in for com.inmobi.media.Qd, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import kotlin.Unit;

public final class Qd {
    Qd() {
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object a(Qd owner) {
        return Unit.INSTANCE;
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object b(Qd owner) {
        return Unit.INSTANCE;
    }
}
