// Stand-in for com.inmobi.media.vb_2, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

public final class vb_2 {
    vb_2() {
    }
}
