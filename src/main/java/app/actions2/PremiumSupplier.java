/*
 * No-argument Kotlin function whose selector picks one of five actions on the stored target.
 * Selectors 0 and 1 return the result of a static helper. Selector 2 sets a MutableState to true,
 * selector 3 reads a State as a float, and any other selector dismisses reward options on a
 * premium view model.
 */
package app.actions2;

import com.inmobi.media.Aj;
import com.inmobi.media.Zc_2;
import com.inmobi.media.e2_2;
import com.galtafen.core.monetization.premium.PremiumViewModelV2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PremiumSupplier implements Function0<Object> {
    public final int kind;
    public final Object target;

    public PremiumSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Zc_2 self = (Zc_2) target;
                return Aj.a(self);
            }
            case 1: {
                e2_2 self = (e2_2) target;
                return e2_2.e(self);
            }
            case 2: {
                MutableState state = (MutableState) target;
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 3: {
                State s = (State) target;
                // Any Number is accepted, so an Integer 2 becomes 2.0f; a value that is not a
                // Number throws ClassCastException.
                return ((Number) s.getValue()).floatValue();
            }
            default: {
                PremiumViewModelV2 vm = (PremiumViewModelV2) target;
                vm.dismissRewardOptions();
                return Unit.INSTANCE;
            }
        }
    }
}
