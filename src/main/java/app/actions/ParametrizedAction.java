/*
 * A Compose restart lambda. When the runtime calls it again with a Composer, it recomposes
 * RatingDialog with the manager and the two callbacks captured at construction. The change flags
 * from the first composition are kept in changed and reused on every restart.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import onboarding2.OnboardingManager;

public final class ParametrizedAction implements Function2 {
    public final OnboardingManager manager;
    public final Function0 action;
    public final Function0 secondaryAction;
    /**
     * Holds the caller's change bits from the first composition. invoke derives the flags it
     * passes to RatingDialog from this value, not from changedArg.
     */
    public final int changed;

    public ParametrizedAction(OnboardingManager manager, Function0 action, Function0 secondaryAction, int changed) {
        this.manager = manager;
        this.action = action;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Composer comes from the runtime on each restart, so none is stored in a field.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting bit 1 before passing changed through updateChangedFlags forces a recomposition, matching
        // how the Compose runtime restarts a group.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        RatingDialogKt.RatingDialog(this.manager, this.action, this.secondaryAction, composer, flags);
        return Unit.INSTANCE;
    }
}
