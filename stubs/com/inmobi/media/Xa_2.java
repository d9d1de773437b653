// Stand-in for com.inmobi.media.Xa_2, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import kotlin.Unit;

public final class Xa_2 {
    Xa_2() {
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object a(Xa_2 owner, N2_2 value) {
        return Unit.INSTANCE;
    }
}
