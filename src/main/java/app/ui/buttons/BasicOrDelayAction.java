/*
 * Click action that feeds the stored Function1 either SoundTestType.BASIC when kind is 0 or the
 * Long 1800000 for any other kind, then returns Unit.
 */
package app.ui.buttons;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import soundtest.domain.SoundTestType;

public final class BasicOrDelayAction implements Function0 {
    public final int kind;
    public final Function1 callback;

    public BasicOrDelayAction(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SoundTestType soundTestType = SoundTestType.BASIC;
                this.callback.invoke(soundTestType);
                return Unit.INSTANCE;
            // 1800000 is half the 3600000 that StereoOrHourAction sends, so the callback must
            // accept either a SoundTestType or a Long, depending on kind.
            default:
                Long l = 1800000L;
                this.callback.invoke(l);
                return Unit.INSTANCE;
        }
    }
}
