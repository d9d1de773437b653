// Stand-in for com.inmobi.media.ub, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import kotlin.Unit;

public final class ub {
    ub() {
    }
    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object a(vb_2 owner, W_2 value) {
        return Unit.INSTANCE;
    }
}
