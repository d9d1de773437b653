/*
 * Runnable whose run only calls the static Yk.d().
 */
package app.actions2;

import com.inmobi.media.Yk;

public final class CallbackRunnable2 implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        Yk.d();
    }
}
