/*
 * When invoked with a Composer, calls ReviewDialogKt.ReviewDialog with the stored dismiss callback
 * and PromoCodeViewModel, then the Composer, the stored mask with bit 0 set after
 * updateChangedFlags, and a literal 0 last.
 */
package app.premium.ui2;

import app.premium.PromoCodeViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ContentActionLambda implements Function2 {
    public final Function0 onDismiss;
    public final PromoCodeViewModel viewModel;
    public final int changed;

    public ContentActionLambda(Function0 onDismiss, PromoCodeViewModel viewModel, int changed) {
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast and null-checked through getClass; its value is never
        // read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = this.changed | 1;
        // No defaults mask is stored, so the last argument is always 0.
        ReviewDialogKt.ReviewDialog(this.onDismiss, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(flags), 0);
        return Unit.INSTANCE;
    }
}
