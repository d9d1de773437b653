// Stand-in for com.inmobi.media.C5_2, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

public final class C5_2 {
    C5_2() {
    }
}
