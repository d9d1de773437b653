/*
 * Clears one Boolean state and sets the other to the negation of the captured value.
 */
package app.player.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagToggleAction implements Function0<Unit> {
    public final boolean value;
    public final MutableState flag;
    public final MutableState otherFlag;

    public FlagToggleAction(boolean value, MutableState flag, MutableState otherFlag) {
        this.value = value;
        this.flag = flag;
        this.otherFlag = otherFlag;
    }

    @Override
    public final Unit invoke() {
        this.flag.setValue(Boolean.FALSE);
        // otherFlag's current content is never read: a captured value of true makes it false, and
        // false makes it true.
        this.otherFlag.setValue(!this.value ? Boolean.TRUE : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
