package app.actions2;

import android.app.Activity;
import android.content.Intent;

import com.inmobi.media.Fj;
import com.inmobi.media.Ie;
import com.inmobi.media.km;
import com.brisania.earphonemodeoffon.feature.premium.PremiumActivity;

import app.videoplayer.domain.PlayerUiState;
import app.videoplayer.domain.PlayerViewModel;
import base.Unit;
import flows.StateFlow;

/**
 * Kind 3 opens the premium screen; any kind above 3 toggles the player mode.
 */
public final class SupplierDispatcher11 implements functions.NoArgAction {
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
                StateFlow stateFlow = ((PlayerViewModel) this.target).state;
                // Compare-and-set loop retries until no concurrent update changed the state
                // between read and write.
                while (true) {
                    Object value = stateFlow.getValue();
                    PlayerUiState current = (PlayerUiState) value;
                    // the mode is read again from the flow, not from the snapshot being replaced
                    Object updated = PlayerUiState.copy(current, false, null, ((PlayerUiState) stateFlow.getValue()).mode == 0 ? 3 : 0, 0, 11);
                    if (stateFlow.compareAndSet(value, updated)) {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
