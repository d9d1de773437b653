/*
 * Runs an action that carries one int along with its target. Selector 0 passes the target and the
 * int to i2_2.a. Any other selector calls applyRoute on an audio route controller with 1 and the
 * int.
 */
package app.actions2;

import audio.AudioRouteController;

import com.inmobi.media.i2_2;

public final class IntRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int count;

    /**
     * The argument order is count, kind, target, which differs from the target-first constructors
     * of the sibling classes.
     */
    public IntRunnable(int count, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.count = count;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                i2_2 self = (i2_2) target;
                i2_2.a(self, count);
                return;
            }
            default: {
                AudioRouteController controller = (AudioRouteController) target;
                controller.applyRoute(1, count);
            }
        }
    }
}
