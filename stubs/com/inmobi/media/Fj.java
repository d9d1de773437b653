// Stand-in for com.inmobi.media.Fj, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import kotlin.Unit;

public final class Fj {
    Fj() {
    }
    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object i(Fj owner) {
        return Unit.INSTANCE;
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object j(Fj owner) {
        return Unit.INSTANCE;
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object l(Fj owner) {
        return Unit.INSTANCE;
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object n(Fj owner) {
        return Unit.INSTANCE;
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object r(Fj owner) {
        return Unit.INSTANCE;
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object s(Fj owner) {
        return Unit.INSTANCE;
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object k(Fj owner) {
        return Unit.INSTANCE;
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object c(Fj owner) {
        return Unit.INSTANCE;
    }
    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object e(Fj owner) {
        return Unit.INSTANCE;
    }
    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object f(Fj owner) {
        return Unit.INSTANCE;
    }
    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object h(Fj owner) {
        return Unit.INSTANCE;
    }
    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object a(Fj owner) {
        return Unit.INSTANCE;
    }
}
