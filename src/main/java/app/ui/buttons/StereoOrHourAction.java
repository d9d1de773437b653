/*
 * Click action that sends SoundTestType.STEREO to the stored Function1 when kind is 0, or the Long
 * 3600000 for any other kind, then returns Unit.
 */
package app.ui.buttons;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import soundtest.domain.SoundTestType;

public final class StereoOrHourAction implements Function0 {
    public final int kind;
    public final Function1 callback;

    public StereoOrHourAction(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SoundTestType soundTestType = SoundTestType.STEREO;
                this.callback.invoke(soundTestType);
                return Unit.INSTANCE;
            default:
                // The sibling actions send related values: 1800000, 7200000 and 86400000 are a
                // half, twice and 24 times this one.
                Long l = 3600000L;
                this.callback.invoke(l);
                return Unit.INSTANCE;
        }
    }
}
