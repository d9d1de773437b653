/*
 * Captures three booleans, three Function1 callbacks and a changed value. It forwards them to
 * WidgetSettingsContent.SettingsToggles whenever invoke receives a k_2 and an Integer.
 */
package app.audio.widget;

import c0.k_2;

import Jc.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenStateAction implements Function2 {

    /**
     * These three flags are passed positionally, in this declaration order, as the first three
     * arguments of SettingsToggles.
     */
    public final boolean rewardDisplayClosed, audioDucking, activateAimReader;
    /**
     * The callbacks follow the flags in the same order. Which flag a callback pairs with depends
     * only on position, so the order of the constructor arguments must be preserved.
     */
    public final Function1 onToggleAudioBooster, onToggleAudioDucking, onToggleAimReader;
    public final int changed;

    public ScreenStateAction(boolean rewardDisplayClosed,
                             boolean audioDucking,
                             boolean activateAimReader,
                             Function1 onToggleAudioBooster,
                             Function1 onToggleAudioDucking,
                             Function1 onToggleAimReader,
                             int changed
    ) {
        this.rewardDisplayClosed = rewardDisplayClosed;
        this.audioDucking = audioDucking;
        this.activateAimReader = activateAimReader;
        this.onToggleAudioBooster = onToggleAudioBooster;
        this.onToggleAudioDucking = onToggleAudioDucking;
        this.onToggleAimReader = onToggleAimReader;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        k_2 composer = (k_2) p1;
        ((Integer) p2).intValue();
        // changed has bit 0 set before f_2.k. For example, 10 becomes 11. The Integer in p2 is
        // cast but its value is ignored.
        int flags = f_2.k(changed | 1);
        WidgetSettingsContent.SettingsToggles(rewardDisplayClosed, audioDucking, activateAimReader, onToggleAudioBooster, onToggleAudioDucking, onToggleAimReader, composer, flags);
        return Unit.INSTANCE;
    }
}
