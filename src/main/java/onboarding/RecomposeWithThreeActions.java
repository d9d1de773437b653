/*
 * Replays a PermissionRationaleDialog call with its captured list and three no-argument actions
 * whenever Compose re-invokes this lambda with a Composer and an int.
 */
package onboarding;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class RecomposeWithThreeActions implements Function2 {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final List items;
    public final int changedFlags;

    /**
     * The list comes first in the constructor and is passed first to the dialog. The three actions
     * keep their relative order from constructor to call, so reordering them would wire the
     * dialog's callbacks to the wrong handlers.
     */
    public RecomposeWithThreeActions(List list, Function0 noArgAction, Function0 noArgAction2, Function0 noArgAction3, int i) {
        this.firstAction = noArgAction;
        this.secondAction = noArgAction2;
        this.thirdAction = noArgAction3;
        this.items = list;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The int argument is not used; only the stored flags, with bit 0 set, reach the dialog.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        OnboardingScreensKt.PermissionRationaleDialog(this.items, this.firstAction, this.secondAction, this.thirdAction, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
