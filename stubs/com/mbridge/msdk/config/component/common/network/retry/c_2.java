// Stand-in for com.mbridge.msdk.config.component.common.network.retry.c_2, an obfuscated retry task of the Mintegral SDK (not served); only the member called.
package com.mbridge.msdk.config.component.common.network.retry;

public final class c_2 {
    c_2() {
    }

    /** Runs the SDK's pending retry; with the SDK absent there is nothing to retry. */
    public void c() {
    }
}
