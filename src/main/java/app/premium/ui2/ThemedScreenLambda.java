/*
 * Holds a ScaffoldState, six slot functions and two masks, so that invoking it with a Composer can
 * call ScaffoldLayoutKt.ScaffoldLayout again with the same slots. Three slots are Function2 and
 * three are Function3; none of them is called here, only handed on. The changed mask gets bit 0
 * set and goes through updateChangedFlags, while defaults is passed as is in the last position.
 */
package app.premium.ui2;

import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Re-invokes ScaffoldLayout with every captured slot, in the same order as the
 * fields.
 */
public final class ThemedScreenLambda implements Function2 {
    public final ScaffoldState drawerState;
    public final Function2 topBar;
    public final Function2 bottomBar;
    public final Function3 drawerContent;
    public final Function2 floatingActionButton;
    public final Function3 actions;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    public ThemedScreenLambda(ScaffoldState drawerState, Function2 topBar, Function2 bottomBar, Function3 drawerContent, Function2 floatingActionButton, Function3 actions, Function3 content, int changed, int defaults) {
        this.drawerState = drawerState;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.drawerContent = drawerContent;
        this.floatingActionButton = floatingActionButton;
        this.actions = actions;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument only gets a null check.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, 0 becomes 1 before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function3 content = this.content;
        int defaults = this.defaults;
        ScaffoldLayoutKt.ScaffoldLayout(this.drawerState, this.topBar, this.bottomBar, this.drawerContent, this.floatingActionButton, this.actions, content, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
