/*
 * Click action with three outcomes chosen by kind: 0 sends SoundTestType.FREQUENCY to the stored
 * Function1, 1 sends Boolean.FALSE, and any other value sends the Long 7200000. Each branch
 * returns Unit.
 */
package app.ui.buttons;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import soundtest.domain.SoundTestType;

public final class FrequencyAction implements Function0 {
    public final int kind;
    public final Function1 callback;

    public FrequencyAction(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SoundTestType soundTestType = SoundTestType.FREQUENCY;
                this.callback.invoke(soundTestType);
                return Unit.INSTANCE;
            // Kind 1 is the only branch here that sends a Boolean, so a callback paired with it
            // must accept that type.
            case 1:
                Boolean bool = Boolean.FALSE;
                this.callback.invoke(bool);
                return Unit.INSTANCE;
            // 7200000 is twice the 3600000 sent by StereoOrHourAction.
            default:
                Long l = 7200000L;
                this.callback.invoke(l);
                return Unit.INSTANCE;
        }
    }
}
