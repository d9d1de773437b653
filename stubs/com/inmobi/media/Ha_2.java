// Stand-in for com.inmobi.media.Ha_2, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

public final class Ha_2 {
    Ha_2() {
    }
    /** A runnable body of the SDK; with the SDK absent there is nothing to run. */
    public static void a(Ha_2 owner) {
    }
    /** A lambda body of the SDK; with the SDK absent there is nothing to run. */
    public static Object a(Ha_2 owner, bf value) {
        return kotlin.Unit.INSTANCE;
    }
}
