// Stand-in for com.inmobi.media.vk, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import kotlin.Unit;

public final class vk {
    vk() {
    }
    /** A mapping lambda of the SDK; with the SDK absent nothing is mapped. */
    public static Object a(N2_2 value) {
        return Unit.INSTANCE;
    }
}
