package app.player.ui;

import common.Unit;

/**
 * Runs one of two actions depending on which half of the measured width a tap lands in.
 */
public final class HalfDurationBranch implements functions.OneArgAction {
    public final layout.Coordinates lengthSource;
    public final functions.NoArgAction shortAction;
    public final functions.NoArgAction longAction;

    public HalfDurationBranch(layout.Coordinates lengthSource, functions.NoArgAction shortAction, functions.NoArgAction longAction) {
        this.lengthSource = lengthSource;
        this.shortAction = shortAction;
        this.longAction = longAction;
    }

    @Override
    public final Object invoke(Object p0) {
        geometry.Offset tap = (geometry.Offset) p0;
        long length = this.lengthSource.getSize();
        long packedLength = length;
        // The width sits in the upper 32 bits of the packed size
        int fitWidth = (int) (packedLength >> 32);
        // A tap exactly on the midpoint goes to longAction. Integer division rounds down, so for
        // width 101 the split is at 50.
        if (geometry.Offset.getX(tap.packedValue) < fitWidth / 2) {
            this.shortAction.invoke();
        } else {
            this.longAction.invoke();
        }
        return Unit.INSTANCE;
    }
}
