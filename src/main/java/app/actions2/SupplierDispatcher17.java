/*
 * Zero-argument function that runs one of seven actions on its target, chosen by kind. Two kinds
 * return static calls. The others clear a Boolean state, pass 60000 to a one-argument function,
 * post a status task to a service's handler, or start one of two screens. Each of these last five
 * returns Unit.
 */
package app.actions2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.inmobi.media.Fj;
import com.inmobi.media.xi;
import com.brisania.earphonemodeoffon.feature.albedor.SpeakerCleanActivity;
import com.brisania.earphonemodeoffon.feature.troubleshooting.TroubleshootingGuideActivity;
import com.brisania.earphonemodeoffon.service.FloatingStatusService;

import app.update.ActivityUtils;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import services.StatusTask;

public final class SupplierDispatcher17 implements Function0<Object> {
    public final int kind;
    public final Object target;

    public SupplierDispatcher17(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Fj.k((Fj) this.target);
            case 1:
                return xi.b((xi) this.target);
            case 2:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // 60000 is passed boxed as a Long to the target function.
            case 3:
                ((Function1) this.target).invoke(60000L);
                return Unit.INSTANCE;
            // The task is posted, not run, so it executes later on the handler's thread rather
            // than inside this call.
            case 4:
                ((FloatingStatusService) this.target).handler.post(new StatusTask(((FloatingStatusService) this.target), 1));
                return Unit.INSTANCE;
            // The intent's context is the activity found from target, while target itself is what
            // starts it.
            case 5:
                ((Activity) this.target).startActivity(new Intent(ActivityUtils.findActivity((Activity) this.target), TroubleshootingGuideActivity.class));
                return Unit.INSTANCE;
            default:
                ((Context) this.target).startActivity(new Intent(((Context) this.target), SpeakerCleanActivity.class));
                return Unit.INSTANCE;
        }
    }
}
