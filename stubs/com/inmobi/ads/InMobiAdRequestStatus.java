// Stand-in for com.inmobi.ads.InMobiAdRequestStatus, the InMobi SDK's load result (SDK not served); used only as a type.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
    InMobiAdRequestStatus() {
    }
}
