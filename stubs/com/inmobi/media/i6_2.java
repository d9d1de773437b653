// Stand-in for com.inmobi.media.i6_2, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

public final class i6_2 {
    i6_2() {
    }
}
