/*
 * Runs the stored callback and then opens SpeakerCleanActivity from the stored activity. If the
 * callback throws, the activity is not started.
 */
package app.premium.ui2;

import android.app.Activity;
import android.content.Intent;

import com.brisania.earphonemodeoffon.feature.albedor.SpeakerCleanActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SpeakerCleanAfter implements Function0<Object> {
    @Override
    public final Object invoke() {
        this.$nextAction.invoke();
        Activity activity = $context;
        activity.startActivity(new Intent(activity, SpeakerCleanActivity.class));
        return Unit.INSTANCE;
    }

    public final Function0<?> $nextAction;
    public final Activity $context;

    /**
     * The arguments come activity first and callback second, the reverse of the field order.
     */
    public SpeakerCleanAfter (Activity act, Function0<?> nx){
        $nextAction = nx;
        $context = act;
    }
}
