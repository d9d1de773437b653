// Stand-in for com.inmobi.media.na_2, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import kotlin.Unit;

public final class na_2 {
    na_2() {
    }
    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object a(na_2 owner) {
        return Unit.INSTANCE;
    }
}
