// Stand-in for com.inmobi.media.N2_2, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

public final class N2_2 {
    N2_2() {
    }
}
