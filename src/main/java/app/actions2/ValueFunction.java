package app.actions2;

import com.inmobi.media.N2_2;
import com.inmobi.media.Xa_2;

import functions.OneArgAction;

import results.EmptyResult;

import state.ValueHolder;

/**
 * Kind 0 maps an N2_2 through Xa_2.a. Other kinds store the Boolean in the holder; a null value
 * throws when unboxed.
 */
public final class ValueFunction implements OneArgAction {
    public final int kind;
    public final Object target;

    public ValueFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return Xa_2.a((Xa_2) target, (N2_2) value);
            default: {
                boolean visible = (Boolean) value;
                ValueHolder state = (ValueHolder) target;
                state.setValue(visible);
                return EmptyResult.INSTANCE;
            }
        }
    }
}
