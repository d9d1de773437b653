/*
 * Bundles several unrelated no-argument actions into one class. The constructor stores a target
 * object and a kind code, and invoke casts the target to the type that kind expects and runs that
 * action. A target that does not match its kind fails with ClassCastException only when invoke
 * runs. The static open method separately starts PremiumActivity from a given Activity.
 */
package app.premium.callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.inmobi.media.so;
import com.brisania.earphonemodeoffon.feature.premium.PremiumActivity;
import com.brisania.earphonemodeoffon.feature.telmera.SwitchActivity;
import com.galtafen.core.monetization.premium.PremiumViewModelV2;

import app.ui.compose.ActivityContentLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActivityLaunchHandler implements Function0<Object> {
    public final int kind;
    public final Object target;

    public ActivityLaunchHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Opens the premium screen from [activity] (the speaker cleaner's "Go Premium"). */
    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, PremiumActivity.class));
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((MutableState) target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                // Unlike the other cases, this one returns whatever so.a returns instead of Unit.
                return so.a((so) target);
            case 2:
                ((PremiumViewModelV2) target).dismissRewardOptions();
                return Unit.INSTANCE;
            // The long literal is boxed before invoke, so the receiving function must accept a
            // Long.
            case 3:
                ((Function1<Object, Object>) target).invoke(604800000L);
                return Unit.INSTANCE;
            default:
                SwitchActivity switchActivity = (SwitchActivity) target;
                // getClass makes a null target throw NullPointerException here, before the content
                // lambda captures it.
                switchActivity.getClass();
                ActivityContentLambda activityContentLambda = new ActivityContentLambda(switchActivity, 1);
                ComponentActivityKt.setContent(switchActivity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1029540785, true, activityContentLambda));
                return Unit.INSTANCE;
        }
    }
}
