// Stand-in for com.inmobi.ads.InMobiNative, the InMobi SDK's native ad (SDK not served); used only as a type.
package com.inmobi.ads;

public class InMobiNative {
    InMobiNative() {
    }
}
