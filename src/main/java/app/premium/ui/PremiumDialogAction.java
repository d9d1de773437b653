package app.premium.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-arg dialog action chosen by kind; the target is cast to the type the kind expects.
 * Kind 4: the pre-show dialog's "proceed" runs the wrapped action (the splash's app-open show).
 */
public final class PremiumDialogAction implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public PremiumDialogAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Unit invoke() {
        switch (this.kind) {
            // Only kind 4 is handled; any other kind throws. For kind 4 the target must be a
            // Function0, or the cast throws.
            case 4:
                ((Function0<Unit>) this.target).invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("PremiumDialogAction kind " + this.kind);
        }
    }
}
