// Stand-in for com.inmobi.media.N0_2, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

public final class N0_2 {
    N0_2() {
    }
}
