package onboarding;

import java.util.List;

import runtime.Composer;
import composition.ComposeUtils;
import core.Unit;
import functions.Function2;
import functions.NoArgAction;

/**
 * Recompose callback that redraws the rationale dialog with the captured list and three actions.
 */
public final class RecomposeWithThreeActions implements Function2 {
    public final NoArgAction firstAction;
    public final NoArgAction secondAction;
    public final NoArgAction thirdAction;
    public final List items;
    public final int changedFlags;

    public RecomposeWithThreeActions(List list, NoArgAction noArgAction, NoArgAction noArgAction2, NoArgAction noArgAction3, int i) {
        this.firstAction = noArgAction;
        this.secondAction = noArgAction2;
        this.thirdAction = noArgAction3;
        this.items = list;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 1 is forced on before the flags are updated, so the redraw is always marked as
        // forced.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        OnboardingScreensKt.PermissionRationaleDialog(this.items, this.firstAction, this.secondAction, this.thirdAction, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
