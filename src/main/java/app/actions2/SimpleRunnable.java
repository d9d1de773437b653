/*
 * Runnable whose run only calls the static E3_2.a().
 */
package app.actions2;

import com.inmobi.media.E3_2;

public final class SimpleRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        E3_2.a();
    }
}
