/*
 * One-argument function that, for kind 0, unboxes an Integer and returns l6_2.a of it; all other
 * kinds return Unit.INSTANCE.
 */
package app.actions2;

import com.inmobi.media.l6_2;

import common.Unit;
import functions.OneArgAction;

public final class IntFunction implements OneArgAction {
    public final int kind;

    public IntFunction(int kind) {
        this.kind = kind;
    }

    @Override // functions.OneArgAction
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return l6_2.a(((Integer) obj).intValue());
            // Other kinds unbox a Boolean and discard it, so a null argument throws
            // NullPointerException and a non-Boolean one throws ClassCastException.
            default:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
        }
    }
}
