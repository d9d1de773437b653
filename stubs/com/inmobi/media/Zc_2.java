// Stand-in for com.inmobi.media.Zc_2, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

public final class Zc_2 {
    Zc_2() {
    }
}
