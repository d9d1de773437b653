// Stand-in for com.inmobi.media.Ve, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import kotlin.Unit;

public final class Ve {
    Ve() {
    }
    /** A supplier lambda of the SDK; with the SDK absent nothing is supplied. */
    public static Object f() {
        return Unit.INSTANCE;
    }
}
