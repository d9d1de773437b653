/*
 * Runnable that calls F5_2.N() for kind 0 and InMobiSdk.b() for any other kind; kind is fixed at
 * construction.
 */
package app.actions2;

import com.inmobi.media.F5_2;
import com.inmobi.sdk.InMobiSdk;

public final class SdkRunnable implements Runnable {
    public final int kind;

    public SdkRunnable(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                F5_2.N();
                return;
            default:
                InMobiSdk.b();
                return;
        }
    }
}
