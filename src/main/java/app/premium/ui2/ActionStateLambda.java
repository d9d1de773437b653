/*
 * Invoked with no arguments, runs the stored action in one of two ways picked by kind and returns
 * t_2.a. Kind 0 hands the argument, cast to ProductDetails, to the action. Any other kind first
 * calls DraggableFloatingWidgetKt.setExpanded(argument, false) and then invokes the action with
 * nothing.
 */
package app.premium.ui2;

import app.audio.widget.DraggableFloatingWidgetKt;
import com.android.billingclient.api.ProductDetails;
import c0.r0_2;
import mc.c_2;
import mc.t_2;
import zc.a_2;
import zc.l_2;

public final class ActionStateLambda implements a_2 {
    public final int kind;
    public final c_2 action;
    public final Object argument;

    public ActionStateLambda(c_2 action, Object argument, int kind) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    // zc.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((l_2) this.action).invoke((ProductDetails) this.argument);
                return t_2.a;
            default:
                DraggableFloatingWidgetKt.setExpanded((r0_2) this.argument, false);
                ((a_2) this.action).invoke();
                return t_2.a;
        }
    }
}
