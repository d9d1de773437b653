/*
 * Re-invokes DismissDialog with the stored dismiss callback each time it is called with a
 * composer, passing the stored flags ORed with 1 through ComposeUtils.updateFlags. The second
 * argument is ignored, and VoidResult.INSTANCE is always returned.
 */
package app.premium.ui2;

import common.VoidResult;
import compose.ComposeUtils;
import functions.NoArgAction;
import functions.TwoArgAction;
import state.ComposerHandle;

public final class ActionRecompose implements TwoArgAction {
    public final NoArgAction $onDismiss;
    public final int $flags;

    public ActionRecompose(NoArgAction noArgAction, int i) {
        this.$onDismiss = noArgAction;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        DismissDialogKt.DismissDialog(this.$onDismiss, composer, ComposeUtils.updateFlags(this.$flags | 1));
        return VoidResult.INSTANCE;
    }
}
