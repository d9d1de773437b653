// Stand-in for com.inmobi.media.i1_2, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import kotlin.Unit;

public final class i1_2 {
    private i1_2() {
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object a(m1 owner, W_2 value) {
        return Unit.INSTANCE;
    }
}
