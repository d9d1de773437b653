package app.actions2;

import com.inmobi.ads.InMobiNative;
import com.inmobi.media.Uc_2;

import functions.OneArgAction;

import results.EmptyResult;

import state.IntHolder;

/**
 * Kind 0 forwards the native ad to Uc_2.c. Other kinds store the Integer argument in an IntHolder
 * and return the empty result.
 */
public final class CallbackInvoker implements OneArgAction {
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
                // Unboxing throws NullPointerException if arg is null.
                int result = (Integer) arg;
                IntHolder state = (IntHolder) target;
                state.setIntValue(result);
                return EmptyResult.INSTANCE;
            }
        }
    }
}
