/*
 * No-argument action that passes its target to a static method chosen by kind and returns that
 * result. Kind 0 casts the target to D2_2 for D2_2.a, kind 1 casts it to Fj for Fj.o, and any
 * other kind casts it to km for km.j.
 */
package app.actions2;

import com.inmobi.media.D2_2;
import com.inmobi.media.Fj;
import com.inmobi.media.km;

import functions.NoArgAction;

public final class ProviderAction implements NoArgAction {
    public final int kind;
    public final Object target;

    public ProviderAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // functions.NoArgAction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return D2_2.a((D2_2) this.target);
            case 1:
                return Fj.o((Fj) this.target);
            default:
                return km.j((km) this.target);
        }
    }
}
