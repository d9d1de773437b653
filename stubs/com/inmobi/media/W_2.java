// Stand-in for com.inmobi.media.W_2, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

public final class W_2 {
    W_2() {
    }
}
