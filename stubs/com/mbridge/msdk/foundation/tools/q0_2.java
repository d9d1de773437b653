// Stand-in for com.mbridge.msdk.foundation.tools.q0_2, the Mintegral SDK's obfuscated debug logger (SDK not served); only the member called.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class q0_2 {
    private q0_2() {
    }

    /** Debug log line under the given tag. */
    public static void b(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
