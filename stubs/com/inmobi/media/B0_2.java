// Stand-in for com.inmobi.media.B0_2, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import kotlin.Unit;

public final class B0_2 {
    B0_2() {
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object b(B0_2 owner) {
        return Unit.INSTANCE;
    }
}
