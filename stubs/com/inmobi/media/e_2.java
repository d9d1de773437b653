// Stand-in for com.inmobi.media.e_2, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import kotlin.Unit;

public final class e_2 {
    e_2() {
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object a(kotlin.jvm.functions.Function0<?> block, N0_2 first, Vg second) {
        return Unit.INSTANCE;
    }
}
