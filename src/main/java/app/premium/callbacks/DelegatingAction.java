package app.premium.callbacks;

import base.Unit;
import functions.NoArgAction;

/**
 * Delegates to the wrapped action. Both kinds behave the same way and always return Unit.
 */
public final class DelegatingAction implements NoArgAction {
    public final int kind;
    public final NoArgAction action;

    public DelegatingAction(NoArgAction action, int kind) {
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
