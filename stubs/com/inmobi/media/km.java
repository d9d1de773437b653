// Stand-in for com.inmobi.media.km, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import kotlin.Unit;

public final class km {
    km() {
    }
    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object b(km owner) {
        return Unit.INSTANCE;
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object g(km owner) {
        return Unit.INSTANCE;
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object h(km owner) {
        return Unit.INSTANCE;
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object k(km owner) {
        return Unit.INSTANCE;
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object o(km owner) {
        return Unit.INSTANCE;
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object l(km owner) {
        return Unit.INSTANCE;
    }
    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object i(km owner) {
        return Unit.INSTANCE;
    }
    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object a(km owner) {
        return Unit.INSTANCE;
    }
    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object d(km owner) {
        return Unit.INSTANCE;
    }
}
