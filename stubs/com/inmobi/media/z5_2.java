// Stand-in for com.inmobi.media.z5_2, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import kotlin.Unit;

public final class z5_2 {
    z5_2() {
    }

    /** A lambda body of the SDK (an error handler); with the SDK absent there is nothing to run. */
    public static Object a(z5_2 owner, Throwable error) {
        return Unit.INSTANCE;
    }
}
