package app.premium.callbacks;

import androidx.lifecycle.T_2;

import app.settings2.MainViewModel;
import settings.ToggleSettingCoroutine;

import com.inmobi.media.Kc_2;
import com.inmobi.media.N2_2;
import com.inmobi.media.Se;

import coroutines.CoroutineLauncher;
import base.Unit;
import functions.OneArgAction;

/**
 * Single-argument callback that dispatches on kind. The value argument must be the runtime type
 * that the chosen branch casts to, or the cast throws.
 */
public final class SettingToggleHandler implements OneArgAction {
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
                // The toggle runs as a coroutine in the view model's scope, so invoke returns
                // before the setting has changed.
                CoroutineLauncher.launch(T_2.a(viewModel), null, null, new ToggleSettingCoroutine(viewModel, booleanValue, null), 3);
                return Unit.INSTANCE;
            case 1:
                return Kc_2.a((int[]) this.target, (N2_2) value);
            default:
                return Se.b((Se) this.target, ((Boolean) value).booleanValue());
        }
    }
}
