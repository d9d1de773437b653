/*
 * Runnable that forwards one of two calls, chosen by kind, with its stored target, extra object
 * and int position. Kind 0 hands them to e2_2.a. Any other kind reaches the outer instance of a
 * nested media3 class and calls dispatch on its field h.
 */
package app.actions2;

import android.util.Pair;

import com.inmobi.media.e2_2;
import com.inmobi.media.xi;

import common.SourceInfo;

public final class DispatchRunnable1 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;
    public final int position;

    public DispatchRunnable1(Object target, int position, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                e2_2.a((e2_2) this.target, (xi) this.extra, this.position);
                return;
            // extra must be a Pair whose first is an Integer and second a SourceInfo.PeriodKey, or
            // the casts throw before dispatch runs.
            default:
                ((androidx.media3.exoplayer.j_2.a_2) this.target).this$0.h.dispatch((Integer) ((Pair) this.extra).first, (SourceInfo.PeriodKey) ((Pair) this.extra).second, this.position);
                return;
        }
    }
}
