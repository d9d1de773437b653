/*
 * Writes three shared boolean states in a fixed order: the first to false, the second to true, and
 * the third to the inverse of the captured negated value.
 */
package app.closures;

import androidx.compose.runtime.MutableState;

public final class SetStateFlagsAction implements kotlin.jvm.functions.Function0 {
    public final boolean negated;
    public final MutableState firstFlag;
    public final MutableState secondFlag;
    public final MutableState thirdFlag;

    public SetStateFlagsAction(boolean negated, MutableState firstFlag, MutableState secondFlag, MutableState thirdFlag) {
        this.negated = negated;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }

    @Override
    public final Object invoke() {
        this.firstFlag.setValue(Boolean.FALSE);
        this.secondFlag.setValue(Boolean.TRUE);
        // With negated true the third state becomes false; with negated false it becomes true.
        this.thirdFlag.setValue(Boolean.valueOf(!this.negated));
        return kotlin.Unit.INSTANCE;
    }
}
