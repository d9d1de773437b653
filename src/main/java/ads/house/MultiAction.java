package ads.house;

import android.app.Activity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Three behaviours chosen by kind; the types of callback and state must match the kind, or the
 * casts throw ClassCastException.
 */
public final class MultiAction implements Function0 {
    public final int kind;
    public final Function callback;
    public final Object state;

    public MultiAction(Function callback, Object state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0: callback is a Function0 and state a MutableState holding a Boolean.
            case 0:
                // Run the action only while the state flag is set.
                if (((Boolean) ((MutableState) this.state).getValue()).booleanValue()) {
                    ((Function0) this.callback).invoke();
                }
                return Unit.INSTANCE;
            // Kind 1: callback is a Function0 and state an Activity; the action runs before
            // finish.
            case 1:
                // Run the action, then leave the activity.
                ((Function0) this.callback).invoke();
                ((Activity) this.state).finish();
                return Unit.INSTANCE;
            // Any other kind: callback is a Function1 and state a MutableState holding a
            // Boolean. When already false, nothing happens.
            default:
                // Clear a set flag and report the new value.
                MutableState mutableState = (MutableState) this.state;
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                    ((Function1) this.callback).invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
        }
    }
}
