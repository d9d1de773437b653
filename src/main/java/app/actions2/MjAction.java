/*
 * No-argument action that returns aa_2.b() for kind 0 and mj.a() for every other kind. Kind never
 * changes after construction.
 */
package app.actions2;

import com.inmobi.media.aa_2;
import com.inmobi.media.mj;

import functions.NoArgAction;

public final class MjAction implements NoArgAction {
    public final int kind;

    public MjAction(int kind) {
        this.kind = kind;
    }

    @Override // functions.NoArgAction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return aa_2.b();
            default:
                return mj.a();
        }
    }
}
