// Stand-in for com.inmobi.media.c6_2, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import kotlin.Unit;

public final class c6_2 {
    c6_2() {
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object a(c6_2 owner, String value) {
        return Unit.INSTANCE;
    }
}
