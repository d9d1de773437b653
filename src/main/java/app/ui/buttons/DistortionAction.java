/*
 * Click action that passes the stored Function1 SoundTestType.DISTORTION when kind is 0, or the
 * Long 86400000 for any other kind, then returns Unit.
 */
package app.ui.buttons;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import soundtest.domain.SoundTestType;

public final class DistortionAction implements Function0 {
    public final int kind;
    public final Function1 callback;

    public DistortionAction(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SoundTestType soundTestType = SoundTestType.DISTORTION;
                this.callback.invoke(soundTestType);
                return Unit.INSTANCE;
            // 86400000 is 24 times the 3600000 sent by StereoOrHourAction; the callback receives a
            // boxed Long here, so it must handle that type for this kind.
            default:
                Long l = 86400000L;
                this.callback.invoke(l);
                return Unit.INSTANCE;
        }
    }
}
