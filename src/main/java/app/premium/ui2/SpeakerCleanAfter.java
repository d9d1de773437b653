package app.premium.ui2;

import android.app.Activity;
import android.content.Intent;

import com.brisania.earphonemodeoffon.feature.albedor.SpeakerCleanActivity;

import common.VoidResult;
import functions.NoArgAction;

/**
 * Runs the next action first, then opens the speaker cleaner.
 */
public final class SpeakerCleanAfter implements NoArgAction{
    @Override
    public final Object invoke() {
        // The next action runs before the activity starts, and an exception from it stops the
        // launch.
        this.$nextAction.invoke();
        Activity activity = $context;
        activity.startActivity(new Intent(activity, SpeakerCleanActivity.class));
        return VoidResult.INSTANCE;
    }

    public final NoArgAction $nextAction;
    public final Activity $context;

    public SpeakerCleanAfter (Activity act, NoArgAction nx){
        $nextAction = nx;
        $context = act;
    }
}
