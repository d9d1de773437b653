// Stand-in for com.inmobi.media.c_2, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import kotlin.Unit;

public final class c_2 {
    c_2() {
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object a(c_2 owner, C5_2 value) {
        return Unit.INSTANCE;
    }
}
