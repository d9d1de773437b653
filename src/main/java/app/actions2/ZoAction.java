package app.actions2;

import onboarding.ScreenLaunchActions;

import android.view.View;

import com.inmobi.media.Yo;
import com.inmobi.media.Zo;

import common.Unit;
import functions.NoArgAction;
import functions.OneArgAction;

/**
 * Kind 0 returns its call's result. Other kinds return Unit.
 */
public final class ZoAction implements NoArgAction {
    public final int kind;
    public final Object first;
    public final Object second;

    public ZoAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // functions.NoArgAction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Zo.a((View) this.first, (Yo) this.second);
            default:
                // Wraps second in a launch action and passes it to first as the only argument.
                // first's result is discarded.
                ScreenLaunchActions screenLaunchActions = new ScreenLaunchActions((NoArgAction) this.second, 8);
                ((OneArgAction) this.first).invoke(screenLaunchActions);
                return Unit.INSTANCE;
        }
    }
}
