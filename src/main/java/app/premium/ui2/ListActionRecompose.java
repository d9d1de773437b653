/*
 * Re-invokes FeatureSelectionDialog with the captured feature list, click callback and dismiss
 * callback each time it is called with a ComposerHandle. Only $flags is ORed with 1 and sent
 * through ComposeUtils.updateFlags; $extraFlags is passed unchanged as the last argument.
 */
package app.premium.ui2;

import common.VoidResult;
import compose.ComposeUtils;
import functions.NoArgAction;
import functions.OneArgAction;
import functions.TwoArgAction;
import state.ComposerHandle;

import java.util.List;

public final class ListActionRecompose implements TwoArgAction {
    public final List $features;
    public final OneArgAction $onFeatureClick;
    public final NoArgAction $onDismiss;
    public final int $flags;
    public final int $extraFlags;

    /**
     * The list reference is stored as given, without copying. The parameter i becomes $flags and
     * i2 becomes $extraFlags.
     */
    public ListActionRecompose(List list , OneArgAction action2 ,NoArgAction dismiss, int i, int i2) {
        this.$features = list;
        this.$onFeatureClick = action2;
        this.$onDismiss = dismiss;
        this.$flags = i;
        this.$extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        PremiumFeaturesKt.FeatureSelectionDialog(this.$features, this.$onFeatureClick, this.$onDismiss, composer, ComposeUtils.updateFlags(this.$flags | 1), this.$extraFlags);
        return VoidResult.INSTANCE;
    }
}
