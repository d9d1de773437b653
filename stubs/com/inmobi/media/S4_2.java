// Stand-in for com.inmobi.media.S4_2, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import kotlin.Unit;

public final class S4_2 {
    S4_2() {
    }
    /** A supplier lambda of the SDK; with the SDK absent nothing is supplied. */
    public static Object b() {
        return Unit.INSTANCE;
    }
}
