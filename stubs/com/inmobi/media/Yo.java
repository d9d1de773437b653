// Stand-in for com.inmobi.media.Yo, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

public final class Yo {
    Yo() {
    }
}
