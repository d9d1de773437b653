/*
 * Handles one-argument calls in one of two ways, picked by the integer selector. Selector 0 passes
 * the argument and the stored target to the static helper Ah.a and returns its result. Any other
 * selector reads the argument as a Boolean and launches a SetHapticFeedbackCoroutine for the
 * stored view model.
 */
package app.actions2;

import androidx.lifecycle.T_2;

import com.inmobi.media.Ah;
import com.inmobi.media.nh;

import coroutines.CoroutineLauncher;

import app.widget.settings.FloatingWidgetSettingsViewModel;
import app.widget.settings.SetHapticFeedbackCoroutine;

import functions.OneArgAction;

import results.EmptyResult;

public final class ActionFunction implements OneArgAction {
    public final int kind;
    public final Object target;

    public ActionFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                nh state = (nh) arg;
                return Ah.a((Ah) target, state);
            }
            default: {
                // Unboxing throws NullPointerException for a null argument and ClassCastException
                // for a non-Boolean one.
                boolean enabled = (Boolean) arg;
                FloatingWidgetSettingsViewModel vm = (FloatingWidgetSettingsViewModel) target;
                CoroutineLauncher.launch(T_2.a(vm), null, null, new SetHapticFeedbackCoroutine(vm, enabled, null), 3);
                return EmptyResult.INSTANCE;
            }
        }
    }
}
