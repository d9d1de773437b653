// Stand-in for com.inmobi.media.d_2, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import kotlin.Unit;

public final class d_2 {
    d_2() {
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object b(kotlin.jvm.functions.Function0<?> owner) {
        return Unit.INSTANCE;
    }
}
