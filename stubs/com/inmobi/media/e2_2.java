// Stand-in for com.inmobi.media.e2_2, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import kotlin.Unit;

public final class e2_2 {
    e2_2() {
    }
    /** A lambda body of the SDK; with the SDK absent there is nothing to map. */
    public static Object a(e2_2 owner, i6_2 value) {
        return Unit.INSTANCE;
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to supply. */
    public static Object e(e2_2 owner) {
        return Unit.INSTANCE;
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static void c(e2_2 owner) {
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static void f(e2_2 owner) {
    }
}
