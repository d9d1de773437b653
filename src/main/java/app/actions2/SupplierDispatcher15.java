/*
 * No-argument action switching on kind over one target. Kinds 0 to 3 return static calls on it.
 * Kind 4 marks a house-ad activity as rewarded. Kind 5 invokes the target as an action. Any other
 * kind starts the premium screen from the target activity.
 */
package app.actions2;

import android.app.Activity;
import android.content.Intent;

import com.inmobi.media.Fj;
import com.inmobi.media.Ie;
import com.inmobi.media.Rc_2;
import com.inmobi.media.km;
import com.brisania.earphonemodeoffon.feature.premium.PremiumActivity;
import com.galtafen.core.monetization.house.HouseAdActivity;

import base.Unit;

public final class SupplierDispatcher15 implements functions.NoArgAction {
    public final int kind;
    public final Object target;

    public SupplierDispatcher15(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Fj.g((Fj) this.target);
            case 1:
                return Ie.d((Ie) this.target);
            case 2:
                return Rc_2.b((Rc_2) this.target);
            case 3:
                return km.f((km) this.target);
            case 4:
                ((HouseAdActivity) this.target).rewarded = true;
                return Unit.INSTANCE;
            // The target's own result is dropped and Unit is returned, so callers never see it.
            case 5:
                ((functions.NoArgAction) this.target).invoke();
                return Unit.INSTANCE;
            default:
                ((Activity) this.target).startActivity(new Intent(((Activity) this.target), PremiumActivity.class));
                return Unit.INSTANCE;
        }
    }
}
