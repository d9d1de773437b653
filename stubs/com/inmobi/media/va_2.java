// Stand-in for com.inmobi.media.va_2, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import kotlin.Unit;

public final class va_2 {
    va_2() {
    }
    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object d(va_2 owner) {
        return Unit.INSTANCE;
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object c(va_2 owner) {
        return Unit.INSTANCE;
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object a(va_2 owner, i6_2 value) {
        return Unit.INSTANCE;
    }
}
