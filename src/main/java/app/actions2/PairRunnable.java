/*
 * Runs a static call on the two stored objects. Selector 0 calls Ah.b with a OneArgAction first
 * and an Ah second. Any other selector calls m1.a with an m1 first and an Fk second.
 */
package app.actions2;

import com.inmobi.media.Ah;
import com.inmobi.media.Fk;
import com.inmobi.media.m1;

import functions.OneArgAction;

public final class PairRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Ah.b((OneArgAction) first, (Ah) second);
                return;
            default:
                m1.a((m1) first, (Fk) second);
        }
    }
}
