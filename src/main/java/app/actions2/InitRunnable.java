/*
 * Runnable with no state whose run only calls the static F5_2.L.
 */
package app.actions2;

import com.inmobi.media.F5_2;

public final class InitRunnable implements Runnable {
    @Override
    public final void run() {
        F5_2.L();
    }
}
