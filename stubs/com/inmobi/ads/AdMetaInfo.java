// Stand-in for com.inmobi.ads.AdMetaInfo, the InMobi SDK's ad metadata (SDK not served); used only as a type.
package com.inmobi.ads;

public class AdMetaInfo {
    AdMetaInfo() {
    }
}
