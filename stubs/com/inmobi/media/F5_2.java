// Stand-in for com.inmobi.media.F5_2, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import kotlin.Unit;

public final class F5_2 {
    F5_2() {
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to supply. */
    public static Object b() {
        return Unit.INSTANCE;
    }
}
