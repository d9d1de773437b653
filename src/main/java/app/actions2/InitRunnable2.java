/*
 * Runnable whose run only calls the static F5_2.F().
 */
package app.actions2;

import com.inmobi.media.F5_2;

public final class InitRunnable2 implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        F5_2.F();
    }
}
