// Stand-in for com.inmobi.media.tf, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import kotlin.Unit;

public final class tf {
    tf() {
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object a(tf owner, Throwable error) {
        return Unit.INSTANCE;
    }
}
