/*
 * Kotlin no-argument function with two branches. Kind 0 returns Zo.a of a View and a Yo; any other
 * kind wraps a no-argument function in ScreenLaunchActions and passes that to a one-argument
 * function.
 */
package app.actions2;

import onboarding.ScreenLaunchActions;

import android.view.View;

import com.inmobi.media.Yo;
import com.inmobi.media.Zo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ZoAction implements Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Kind is the first constructor argument, before the two objects.
     */
    public ZoAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // Function0
    @SuppressWarnings("unchecked")
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Zo.a((View) this.first, (Yo) this.second);
            default:
                // Second is the wrapped Function0 and first is the Function1 that receives it; 8
                // is passed unchanged to ScreenLaunchActions.
                ScreenLaunchActions screenLaunchActions = new ScreenLaunchActions((Function0<?>) this.second, 8);
                ((Function1<Object, Object>) this.first).invoke(screenLaunchActions);
                return Unit.INSTANCE;
        }
    }
}
