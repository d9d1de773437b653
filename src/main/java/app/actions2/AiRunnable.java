/*
 * Runnable whose run only calls the static ai.c() and nothing else.
 */
package app.actions2;

import com.inmobi.media.ai;

public final class AiRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        ai.c();
    }
}
