// Stand-in for com.inmobi.media.m1, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import kotlin.Unit;

public final class m1 {
    m1() {
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object d(m1 owner) {
        return Unit.INSTANCE;
    }
}
