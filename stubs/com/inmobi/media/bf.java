// Stand-in for com.inmobi.media.bf, an obfuscated internal of the InMobi SDK (not served); used only as a type.
package com.inmobi.media;

public final class bf {
    bf() {
    }
}
