/*
 * Runnable with four branches on one target: L4_2.a for kind 0, cl.c for kind 1, and
 * RewardDialogAction.invoke for kind 2. Any other kind sends an analytics event and then releases
 * the collector's listeners.
 */
package app.actions2;

import com.inmobi.media.L4_2;
import com.inmobi.media.cl;

import analytics.AnalyticsCollector;
import app.perf.PerfAdapter;
import app.premium2.RewardDialogAction;

public final class SwitchRunnableB implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchRunnableB(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                L4_2.a((L4_2) this.target);
                return;
            case 1:
                cl.c((cl) this.target);
                return;
            case 2:
                ((RewardDialogAction) this.target).invoke();
                return;
            default:
                AnalyticsCollector collector = (AnalyticsCollector) this.target;
                // Event id 1028 is stamped with a newly created event time and carries a new
                // PerfAdapter. It is sent before the listeners are released on the next line.
                collector.sendEvent(collector.createEventTime(), 1028, new PerfAdapter());
                collector.listeners.release();
                return;
        }
    }
}
