// Stand-in for com.inmobi.media.r4_2, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import kotlin.Unit;

public final class r4_2 {
    r4_2() {
    }
    /** A supplier lambda of the SDK; with the SDK absent nothing is supplied. */
    public static Object a() {
        return Unit.INSTANCE;
    }
}
