/*
 * Zero-argument function returning, by kind, F5_2.b() for 0, the player view model factory from
 * its companion for 1, and Unit for any other kind.
 */
package app.actions2;

import com.inmobi.media.F5_2;
import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.PlayerActivity;

import app.videoplayer.domain.PlayerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SupplierDispatcher6 implements Function0<Object> {
    public final int kind;

    public SupplierDispatcher6(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return F5_2.b();
            case 1:
                return PlayerViewModel.Companion.getFactory();
            default:
                return Unit.INSTANCE;
        }
    }
}
