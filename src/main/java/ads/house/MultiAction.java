package ads.house;

import android.app.Activity;
import functions.NoArgAction;
import functions.OneArgAction;
import lang.Callback;
import lang.Unit;
import navigation.ActivityNav;
import runtime.MutableState;

/**
 * Three behaviours chosen by kind; the types of callback and state must match the kind, or the
 * casts throw ClassCastException.
 */
public final class MultiAction implements NoArgAction {
    public final int kind;
    public final Callback callback;
    public final Object state;

    public MultiAction(Callback callback, Object state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0: callback is a NoArgAction and state a MutableState holding a Boolean.
            case 0:
                // Run the action only while the state flag is set.
                if (((Boolean) ((MutableState) this.state).getValue()).booleanValue()) {
                    ((NoArgAction) this.callback).invoke();
                }
                return Unit.INSTANCE;
            // Kind 1: callback is a NoArgAction and state an Activity; the action runs before
            // finish.
            case 1:
                // Run the action, then leave the activity.
                ((NoArgAction) this.callback).invoke();
                ActivityNav.finish((Activity) this.state);
                return Unit.INSTANCE;
            // Any other kind: callback is a OneArgAction and state a MutableState holding a
            // Boolean. When already false, nothing happens.
            default:
                // Clear a set flag and report the new value.
                MutableState mutableState = (MutableState) this.state;
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                    ((OneArgAction) this.callback).invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
        }
    }
}
