/*
 * Zero-argument function switching on kind. Three kinds return static calls on the target, and one
 * starts the premium screen from the target activity. The rest toggle the player's resize mode
 * inside its state flow. The toggle reads the current state, builds a copy with only the resize
 * mode changed, and retries until compareAndSet succeeds, so concurrent updates to other fields
 * are not overwritten.
 */
package app.actions2;

import android.app.Activity;
import android.content.Intent;

import com.inmobi.media.Fj;
import com.inmobi.media.Ie;
import com.inmobi.media.km;
import com.brisania.earphonemodeoffon.feature.premium.PremiumActivity;

import app.videoplayer.domain.PlayerUiState;
import app.videoplayer.domain.PlayerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SupplierDispatcher11 implements Function0<Object> {
    public final int kind;
    public final Object target;

    public SupplierDispatcher11(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Fj.e((Fj) this.target);
            case 1:
                return Ie.a((Ie) this.target);
            case 2:
                return km.i((km) this.target);
            case 3:
                ((Activity) this.target).startActivity(new Intent(((Activity) this.target), PremiumActivity.class));
                return Unit.INSTANCE;
            default:
                MutableStateFlow<PlayerUiState> stateFlow = ((PlayerViewModel) this.target).getState();
                while (true) {
                    Object value = stateFlow.getValue();
                    // Worked case: a resize mode of 0 becomes 3, while 3, or any other nonzero
                    // value, becomes 0; playing flag, video and orientation are copied unchanged.
                    PlayerUiState current = (PlayerUiState) value;
                    // the mode is read again from the flow, not from the snapshot being replaced
                    PlayerUiState updated = current.copy(current.isPlaying(), current.getCurrentVideo(), stateFlow.getValue().getResizeMode() == 0 ? 3 : 0, current.getOrientation());
                    // compareAndSet fails if another writer replaced the state since it was read,
                    // and the loop then starts over from the newer value.
                    if (stateFlow.compareAndSet(current, updated)) {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
