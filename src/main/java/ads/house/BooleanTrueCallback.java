/*
 * Wraps a Function1 as a Function0 that, when run, calls it with Boolean.TRUE and returns Unit.
 */
package ads.house;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BooleanTrueCallback implements Function0 {
    // Selects the variant; every variant passes TRUE to the callback.
    public final int kind;
    /**
     * Its return value is discarded; invoke always returns Unit whatever kind holds.
     */
    public final Function1 callback;

    public BooleanTrueCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and any other value, negative included, reach identical code.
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
