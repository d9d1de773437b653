/*
 * Serves two different call sites from one class. An int mode chooses which target is called, and
 * three untyped Object slots are reinterpreted differently per mode. Mode 0 renders
 * WidgetSettingsContent.SettingsScreen. Every other mode renders QuickFixKt.QuickFixButtons. In
 * both cases changed has bit 0 set and passes through f_2.k before being forwarded with the k_2
 * argument.
 */
package app.audio.widget;

import mc.c_2;

import android.content.Context;

import c0.k_2;
import c0.r0_2;

import F.u0_2;

import ads.hybrid.HybridAdStrategy;

import app.widget.settings.FloatingWidgetSettingsViewModel;

import app.audio.route.QuickFixKt;

import com.galtafen.core.util.ClickSound;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickSoundLambda implements Function2 {
    /**
     * Only 0 is tested, so 1 and any other value, negative ones included, take the QuickFixButtons
     * branch.
     */
    public final int mode;
    /**
     * Treated as a Function0 in mode 0 and as a Function2 otherwise. A mismatched object is
     * accepted by the constructor and fails with ClassCastException only when invoke runs.
     */
    public final c_2 selected;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * Mode is the last constructor parameter. Callers must place the matching objects in first,
     * second and third for that mode.
     */
    public ClickSoundLambda(c_2 selected, Object first, Object second, Object third, int changed, int mode) {
        this.mode = mode;
        this.selected = selected;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0: {
                k_2 composer = (k_2) p1;
                ((Integer) p2).intValue();
                int flags = Jc.f_2.k(changed | 1);
                // In mode 0 the slots map as first to u0_2, second to HybridAdStrategy and third
                // to FloatingWidgetSettingsViewModel.
                HybridAdStrategy adStrategy = (HybridAdStrategy) second;
                FloatingWidgetSettingsViewModel viewModel = (FloatingWidgetSettingsViewModel) third;
                WidgetSettingsContent.SettingsScreen((Function0) selected, (u0_2) first, adStrategy, viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                k_2 composer = (k_2) p1;
                ((Integer) p2).intValue();
                int flags = Jc.f_2.k(changed | 1);
                // In the default branch the slots map as first to Context, second to ClickSound
                // and third to r0_2. The call then passes them in the order context, ClickSound,
                // state.
                Context context = (Context) first;
                r0_2 state = (r0_2) third;
                QuickFixKt.QuickFixButtons((Function2) selected, context, (ClickSound) second, state, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
