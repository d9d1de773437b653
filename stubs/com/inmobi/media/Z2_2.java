// Stand-in for com.inmobi.media.Z2_2, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

public final class Z2_2 {
    Z2_2() {
    }
}
