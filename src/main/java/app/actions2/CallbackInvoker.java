/*
 * Adapts a stored target to a Kotlin one-argument function. Selector 0 passes a native ad argument
 * and the target to Uc_2.c. Any other selector writes an Integer argument into a Compose
 * MutableIntState and returns Unit.
 */
package app.actions2;

import com.inmobi.ads.InMobiNative;
import com.inmobi.media.Uc_2;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public CallbackInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                InMobiNative ad = (InMobiNative) arg;
                Uc_2 self = (Uc_2) target;
                return Uc_2.c(self, ad);
            }
            default: {
                // Unboxing throws NullPointerException if the argument is null.
                int result = (Integer) arg;
                MutableIntState state = (MutableIntState) target;
                state.setIntValue(result);
                return Unit.INSTANCE;
            }
        }
    }
}
