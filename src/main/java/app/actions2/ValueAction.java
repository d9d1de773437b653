/*
 * No-argument action: kind 0 returns Mh.a(), kind 1 calls MatrixUtils.createIntHolder(0) again on
 * every invoke, and any other kind returns Unit.INSTANCE.
 */
package app.actions2;

import com.inmobi.media.Mh;

import app.geometry.MatrixUtils;
import common.Unit;
import functions.NoArgAction;

public final class ValueAction implements NoArgAction {
    public final int kind;

    public ValueAction(int kind) {
        this.kind = kind;
    }

    @Override // functions.NoArgAction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Mh.a();
            case 1:
                return MatrixUtils.createIntHolder(0);
            default:
                return Unit.INSTANCE;
        }
    }
}
