// Stand-in for com.inmobi.media.ch, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import kotlin.Unit;

public final class ch {
    ch() {
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object b(String value) {
        return Unit.INSTANCE;
    }
}
