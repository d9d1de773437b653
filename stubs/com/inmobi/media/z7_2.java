// Stand-in for com.inmobi.media.z7_2, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import kotlin.Unit;

public final class z7_2 {
    z7_2() {
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object a(Tf owner, xi value) {
        return Unit.INSTANCE;
    }
}
