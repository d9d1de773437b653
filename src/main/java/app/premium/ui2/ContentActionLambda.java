package app.premium.ui2;

import app.premium.PromoCodeViewModel;
import c0.k_2;
import Jc.f_2;
import zc.p_2;
import zc.a_2;
import mc.t_2;

/**
 * Re-invokes ReviewDialogKt.ReviewDialog with the captured dismiss callback and view model.
 */
public final class ContentActionLambda implements p_2 {
    public final a_2 onDismiss;
    public final PromoCodeViewModel viewModel;
    public final int changed;

    public ContentActionLambda(a_2 onDismiss, PromoCodeViewModel viewModel, int changed) {
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    // zc.p_2
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the captured flags; the Integer argument is ignored.
        int flags = this.changed | 1;
        ReviewDialogKt.ReviewDialog(this.onDismiss, this.viewModel, composer, f_2.k(flags));
        return t_2.a;
    }
}
