package app.actions;

import mc.t_2;

import onboarding2.OnboardingManager;

public final class ParametrizedAction implements zc.p_2 {
    public final OnboardingManager manager;
    public final zc.a_2 action;
    public final zc.a_2 secondaryAction;
    public final int changed;

    public ParametrizedAction(OnboardingManager manager, zc.a_2 action, zc.a_2 secondaryAction, int changed) {
        this.manager = manager;
        this.action = action;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
    }

    /**
     * The incoming changed argument is ignored; the flags stored at construction are used instead.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        c0.k_2 composer = (c0.k_2) composerArg;
        ((Integer) changedArg).intValue();
        // Setting bit 1 before passing changed through Jc.f_2.k forces a recomposition, matching
        // how the Compose runtime restarts a group.
        int flags = Jc.f_2.k(this.changed | 1);
        RatingDialogKt.RatingDialog(this.manager, this.action, this.secondaryAction, composer, flags);
        return t_2.a;
    }
}
