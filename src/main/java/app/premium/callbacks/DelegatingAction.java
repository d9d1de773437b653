/*
 * Forwards invoke to a wrapped no-argument function and always returns Unit, discarding whatever
 * that function returns. Both branches of the kind switch do the same thing, so kind has no effect
 * on behaviour.
 */
package app.premium.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0<Object> {
    public final int kind;
    public final Function0<Object> action;

    public DelegatingAction(Function0<Object> action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
