// Stand-in for com.inmobi.media.Ie, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import kotlin.Unit;

public final class Ie {
    Ie() {
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object c(Ie owner) {
        return Unit.INSTANCE;
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object e(Ie owner) {
        return Unit.INSTANCE;
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object h(Ie owner) {
        return Unit.INSTANCE;
    }
    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object a(Ie owner) {
        return Unit.INSTANCE;
    }
    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object f(Ie owner) {
        return Unit.INSTANCE;
    }
}
