package app.premium.ui2;

import common.VoidResult;
import compose.ComposeUtils;
import dispatch.NavigationCallback;
import functions.TwoArgAction;
import nav.BottomNavItem;
import state.ComposerHandle;

/**
 * Recomposes ScreenTopBar with the captured arguments.
 */
public final class LabelledHealthCheckRecompose implements TwoArgAction {
    public final String $subtitle;
    public final BottomNavItem $featureDefinition;
    public final NavigationCallback $event;
    public final int $flags;

    public LabelledHealthCheckRecompose(String str, BottomNavItem bottomNavItem, NavigationCallback navigationCallback, int i) {
        this.$subtitle = str;
        this.$featureDefinition = bottomNavItem;
        this.$event = navigationCallback;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        // The flags are ORed with 1 and passed through ComposeUtils.updateFlags before the call,
        // the same as every other recompose action here.
        ScreenTopBarKt.ScreenTopBar(this.$subtitle, this.$featureDefinition, this.$event, composer, ComposeUtils.updateFlags(this.$flags | 1));
        return VoidResult.INSTANCE;
    }
}
