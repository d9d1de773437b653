/*
 * A one-argument callback whose kind decides how the argument is used. Kind 0 applies a vibration
 * setting from a Boolean. Kind 1 passes an int array and an N2_2 to Kc_2.a. Other kinds pass a
 * Boolean to Se.b. For kinds 1 and above, the helper's result is returned.
 */
package app.premium.callbacks;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.settings2.MainViewModel;
import app.settings2.ToggleVibrationAction;

import com.inmobi.media.Kc_2;
import com.inmobi.media.N2_2;
import com.inmobi.media.Se;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingToggleHandler implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public SettingToggleHandler(Object target, int kind) {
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
                // The coroutine is launched and not awaited, so invoke returns Unit before the
                // setting is applied.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ToggleVibrationAction(viewModel, booleanValue).execute(continuation));
                return Unit.INSTANCE;
            case 1:
                // The argument must be an N2_2 here, and the target an int array, or the casts
                // throw.
                return Kc_2.a((int[]) this.target, (N2_2) value);
            default:
                return Se.b((Se) this.target, ((Boolean) value).booleanValue());
        }
    }
}
