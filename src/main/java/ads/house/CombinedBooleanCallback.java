/*
 * Adapts a Function1 into a Function0 that reports whether two fixed booleans are both true.
 */
package ads.house;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CombinedBooleanCallback implements Function0 {
    public final Function1 callback;
    public final boolean first;
    public final boolean second;

    public CombinedBooleanCallback(Function1 callback, boolean first, boolean second) {
        this.callback = callback;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Example: first true and second false sends FALSE; only true and true sends TRUE.
        this.callback.invoke(Boolean.valueOf(this.first && this.second));
        return Unit.INSTANCE;
    }
}
