/*
 * No-argument action: kind 0 returns mh.c(), kind 1 returns vk.c(), and any other kind returns
 * Unit.INSTANCE without making any call.
 */
package app.actions2;

import com.inmobi.media.mh;
import com.inmobi.media.vk;

import common.Unit;
import functions.NoArgAction;

public final class RememberedLambda implements NoArgAction {
    public final int kind;

    public RememberedLambda(int kind) {
        this.kind = kind;
    }

    @Override // functions.NoArgAction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return mh.c();
            case 1:
                return vk.c();
            default:
                return Unit.INSTANCE;
        }
    }
}
