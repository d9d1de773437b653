/*
 * No-argument action: kind 0 returns mj.b(). Any other kind calls StateFactory.createState on
 * every invoke, starting at Screen.VideosView with NeverEqualPolicy.INSTANCE.
 */
package app.actions2;

import com.inmobi.media.mj;

import functions.NoArgAction;
import screens.Screen;
import snapshots.StateFactory;
import statepolicy.NeverEqualPolicy;

public final class ViewsAction implements NoArgAction {
    public final int kind;

    public ViewsAction(int kind) {
        this.kind = kind;
    }

    @Override // functions.NoArgAction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return mj.b();
            default:
                return StateFactory.createState(Screen.VideosView, NeverEqualPolicy.INSTANCE);
        }
    }
}
