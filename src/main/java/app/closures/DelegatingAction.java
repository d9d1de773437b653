/*
 * Runs the wrapped no-argument function once and returns kotlin.Unit, discarding whatever the
 * delegate returns.
 */
package app.closures;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0<Object> {
    public final int kind;
    public final Function0<?> delegate;

    /**
     * The constructor takes the delegate first and kind second, the reverse of the field order.
     */
    public DelegatingAction(Function0<?> delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        // Every kind, including values with no case of their own, runs the delegate once and
        // returns Unit.
        switch (this.kind) {
            case 0: {
                this.delegate.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                this.delegate.invoke();
                return Unit.INSTANCE;
            }
            default: {
                this.delegate.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
