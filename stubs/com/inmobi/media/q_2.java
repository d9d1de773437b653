// Stand-in for com.inmobi.media.q_2, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import kotlin.Unit;

public final class q_2 {
    private q_2() {
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object a(long value, N2_2 owner) {
        return Unit.INSTANCE;
    }
    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object a(android.content.Context context) {
        return Unit.INSTANCE;
    }

    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object a(android.content.Context context, k_2 owner) {
        return Unit.INSTANCE;
    }
}
