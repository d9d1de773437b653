package app.premium.ui2;

import R.N1_2;
import c0.k_2;
import Jc.f_2;
import k0.a_2;
import mc.t_2;
import zc.p_2;
import zc.q_2;

/**
 * Re-invokes ScaffoldContent2.ScaffoldLayout with every captured slot, in the same order as the
 * fields.
 */
public final class ThemedScreenLambda implements p_2 {
    public final N1_2 drawerState;
    public final p_2 topBar;
    public final p_2 bottomBar;
    public final q_2 drawerContent;
    public final p_2 floatingActionButton;
    public final q_2 actions;
    public final a_2 content;
    public final int changed;
    public final int defaults;

    public ThemedScreenLambda(N1_2 drawerState, p_2 topBar, p_2 bottomBar, q_2 drawerContent, p_2 floatingActionButton, q_2 actions, a_2 content, int changed, int defaults) {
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
    // zc.p_2
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).getClass();
        // Only changed gets the lowest bit set. Defaults is passed through unchanged.
        int updatedFlags = f_2.k(this.changed | 1);
        a_2 content = this.content;
        int defaults = this.defaults;
        // Reordering these parameters would silently swap slots of the same type, such as topBar
        // and bottomBar.
        ScaffoldContent2.ScaffoldLayout(this.drawerState, this.topBar, this.bottomBar, this.drawerContent, this.floatingActionButton, this.actions, content, composer, updatedFlags, defaults);
        return t_2.a;
    }
}
