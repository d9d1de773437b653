/*
 * Runnable whose run() makes a single static call, F5_2.H(), with no arguments.
 */
package app.actions2;

import com.inmobi.media.F5_2;

public final class AudioEngineStopTask implements Runnable {
    @Override
    public final void run() {
        F5_2.H();
    }
}
