package app.closures;

import c0.r0_2;

/**
 * Sets three state flags together: the first false, the second true, the third to the inverse of
 * negated.
 */
public final class SetStateFlagsAction implements zc.a_2 {
    public final boolean negated;
    public final r0_2 firstFlag;
    public final r0_2 secondFlag;
    public final r0_2 thirdFlag;

    public SetStateFlagsAction(boolean negated, r0_2 firstFlag, r0_2 secondFlag, r0_2 thirdFlag) {
        this.negated = negated;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }

    @Override
    public final Object invoke() {
        this.firstFlag.setValue(Boolean.FALSE);
        this.secondFlag.setValue(Boolean.TRUE);
        this.thirdFlag.setValue(Boolean.valueOf(!this.negated));
        return mc.t_2.a;
    }
}
