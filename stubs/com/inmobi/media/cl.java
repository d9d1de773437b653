// Stand-in for com.inmobi.media.cl, an obfuscated internal of the InMobi SDK (not served); only the members the app's merged lambdas call.
package com.inmobi.media;

import com.inmobi.ads.InMobiAdRequestStatus;

public final class cl {
    cl() {
    }

    /** A load-result callback of the SDK; with the SDK absent there is nothing to run. */
    public static void a(cl owner, InMobiAdRequestStatus status) {
    }
}
