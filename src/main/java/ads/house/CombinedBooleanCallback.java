package ads.house;

import functions.NoArgAction;
import functions.OneArgAction;
import lang.Unit;

/**
 * Passes the logical AND of the two captured booleans to the callback; it is called on every
 * invoke.
 */
public final class CombinedBooleanCallback implements NoArgAction {
    public final OneArgAction callback;
    public final boolean first;
    public final boolean second;

    public CombinedBooleanCallback(OneArgAction callback, boolean first, boolean second) {
        this.callback = callback;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Boolean.valueOf(this.first && this.second));
        return Unit.INSTANCE;
    }
}
