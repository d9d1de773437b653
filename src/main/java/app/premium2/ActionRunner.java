/*
 * Kotlin no-argument callback that performs one of three actions on its target, picked by
 * actionType. Type 0 starts a view intent for an app details page from a speaker-clean view model
 * and logs the outcome, type 1 sets a Boolean state to false, and any other value starts
 * MainActivity from a floating service. Each branch returns Unit, and the target's type must match
 * the branch or the cast throws.
 */
package app.premium2;

import android.content.Intent;
import android.net.Uri;

import app.analytics.AdEventTracker;
import app.albedor.SpeakerCleanViewModel;
import androidx.compose.runtime.MutableState;
import com.brisania.earphonemodeoffon.feature.home.MainActivity;
import com.brisania.earphonemodeoffon.service.FloatingStatusService;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0<Object> {
    public final Object target;
    public final int actionType;
    // (target, actionType)
    public ActionRunner(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }
    @Override
    public final Object invoke() {
        switch (this.actionType) {
            case 0:
                return openSpeakerCleanListing();
            case 1:
                return clearFlag();
            default:
                return openMainActivity();
        }
    }
    private Unit openSpeakerCleanListing() {
        // One empty parameter map is shared by both the success event and the failure event.
        Map<String, Object> params = MapsKt.emptyMap();
        SpeakerCleanViewModel viewModel = (SpeakerCleanViewModel) this.target;
        AdEventTracker analytics = viewModel.analytics;
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.companionapp"));
            // FLAG_ACTIVITY_NEW_TASK is needed when starting an activity from
            // a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            viewModel.context.startActivity(intent);
            analytics.logEvent("speaker_clean_app_install_clicked", params);
        } catch (Exception e) {
            // Any exception from building or starting the intent logs the failure event instead,
            // and the promo dialog is dismissed in either case.
            analytics.logEvent("speaker_clean_app_install_failed", params);
        }
        viewModel.dismissPromoDialog();
        return Unit.INSTANCE;
    }
    private Unit clearFlag() {
        ((MutableState) this.target).setValue(false);
        return Unit.INSTANCE;
    }
    private Unit openMainActivity() {
        // NEW_TASK | CLEAR_TOP | SINGLE_TOP
        int mask = 872415232;
        FloatingStatusService service = (FloatingStatusService) this.target;
        // getClass on the service throws NullPointerException when the target is null, before any
        // intent is built.
        service.getClass();
        Intent intent = new Intent(service, MainActivity.class);
        intent.setFlags(mask);
        service.startActivity(intent);
        return Unit.INSTANCE;
    }
}
