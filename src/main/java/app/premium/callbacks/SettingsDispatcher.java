/*
 * A one-argument callback dispatched on kind. Kind 0 runs ToggleSoundAction with a Boolean on
 * MainViewModel's scope. Kinds 1 and 2 hand the argument to static helpers and return their
 * result. Any other kind stores a Float as a GestureState.Brightness in a MutableState.
 */
package app.premium.callbacks;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.player.ui.GestureState;
import app.settings2.MainViewModel;
import app.settings2.ToggleSoundAction;

import androidx.compose.runtime.MutableState;

import com.inmobi.media.Tf;
import com.inmobi.media.i6_2;
import com.inmobi.media.va_2;
import com.inmobi.media.xi;
import com.inmobi.media.z7_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsDispatcher implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public SettingsDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) value).booleanValue();
                MainViewModel viewModel = (MainViewModel) this.target;
                viewModel.getClass();
                // launch returns at once, so invoke ends before ToggleSoundAction has run. The
                // Boolean is captured in the lambda.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ToggleSoundAction(viewModel, booleanValue).execute(continuation));
                return Unit.INSTANCE;
            case 1:
                return va_2.a((va_2) this.target, (i6_2) value);
            case 2:
                // Kind 2 casts the target to Tf, not to z7_2, and returns what z7_2.a returns.
                return z7_2.a((Tf) this.target, (xi) value);
            default:
                float floatValue = ((Float) value).floatValue();
                // A new Brightness is built on each call, for example 0.5f gives Brightness(0.5f),
                // and it replaces whatever GestureState the state held before.
                GestureState.Brightness brightness = new GestureState.Brightness(floatValue);
                ((MutableState) this.target).setValue(brightness);
                return Unit.INSTANCE;
        }
    }
}
