// Stand-in for com.inmobi.media.k_2, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

public final class k_2 {
    k_2() {
    }
}
