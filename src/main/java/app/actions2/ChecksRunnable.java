/*
 * Runnable that calls F5_2.P() when kind is 0 and, for every other kind, calls the static d() of
 * the mbridge d_2 class.
 */
package app.actions2;

import com.inmobi.media.F5_2;

public final class ChecksRunnable implements Runnable {
    /**
     * Set once in the constructor. Only 0 is tested, so negative values also take the default
     * branch.
     */
    public final int kind;

    public ChecksRunnable(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                F5_2.P();
                return;
            default:
                com.mbridge.msdk.config.component.common.util.d_2.d();
                return;
        }
    }
}
