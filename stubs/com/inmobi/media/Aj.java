// Stand-in for com.inmobi.media.Aj, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import kotlin.Unit;

public final class Aj {
    Aj() {
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to supply. */
    public static Object a(Zc_2 owner) {
        return Unit.INSTANCE;
    }
}
