// Stand-in for com.inmobi.media.so, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import kotlin.Unit;

public final class so {
    so() {
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object b(so owner) {
        return Unit.INSTANCE;
    }

    /** Another lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object a(so owner) {
        return Unit.INSTANCE;
    }
}
