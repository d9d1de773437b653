/*
 * Turns a Function1 into a Function0 that passes a fixed boolean to it, but only when enabled is
 * set.
 */
package ads.house;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ConditionalCallback implements Function0 {
    public final Function1 callback;
    public final boolean enabled;
    public final boolean value;

    public ConditionalCallback(Function1 callback, boolean enabled, boolean value) {
        this.enabled = enabled;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // With enabled false the callback is never called, yet Unit is still returned.
        if (this.enabled) {
            this.callback.invoke(Boolean.valueOf(this.value));
        }
        return Unit.INSTANCE;
    }
}
