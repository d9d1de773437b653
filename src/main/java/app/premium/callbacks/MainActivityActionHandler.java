/*
 * Holds two actions chosen by kind. Kind 1 resets a player MutableState to SeekState.None. Every
 * other kind, 0 included, installs MainContentLambda as the Compose content of a MainActivity.
 */
package app.premium.callbacks;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.player.ui.SeekState;
import com.brisania.earphonemodeoffon.feature.home.MainActivity;

import home.MainContentLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MainActivityActionHandler implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public MainActivityActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 1:
                ((MutableState) target).setValue(SeekState.None.INSTANCE);
                return Unit.INSTANCE;
            // The default branch catches every kind other than 1, so an unexpected code is treated
            // as the MainActivity case, and the cast fails if the target is something else.
            default:
                MainActivity mainActivity = (MainActivity) target;
                MainContentLambda mainContentLambda = new MainContentLambda(mainActivity);
                ComponentActivityKt.setContent(mainActivity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1849019985, true, mainContentLambda));
                return Unit.INSTANCE;
        }
    }
}
