package ads.house;

import functions.NoArgAction;
import functions.OneArgAction;
import lang.Unit;

/**
 * Callback that always passes TRUE to the wrapped one-argument action, whichever kind it was built
 * with; the result is always Unit.
 */
public final class BooleanTrueCallback implements NoArgAction {
    // Selects the variant; every variant passes TRUE to the callback.
    public final int kind;
    public final OneArgAction callback;

    public BooleanTrueCallback(int kind, OneArgAction callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so any kind value gives identical behaviour.
        switch (this.kind) {
            case 0:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
