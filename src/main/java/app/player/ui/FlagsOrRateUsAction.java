/*
 * Runs one of two click actions, chosen by kind. Kind 0 treats first, second and third as Boolean
 * MutableStates, clearing the first two and setting the third. Any other kind treats first as a
 * Context and logs a RateUs analytics event for the activity found from it. It then shows a short
 * toast and toggles the navigation drawer if both a ScaffoldState and a CoroutineScope were
 * supplied.
 */
package app.player.ui;

import androidx.compose.material.ScaffoldState;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import android.widget.Toast;

import app.premium.ui2.DrawerContentKt;
import app.analytics.events.AnalyticsEvent;
import com.brisania.earphonemodeoffon.R;
import kotlinx.coroutines.CoroutineScope;

import app.update.ActivityUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagsOrRateUsAction implements Function0<Object> {
    /**
     * Decides how the three untyped fields are cast. If kind does not match the objects passed to
     * the constructor, invoke fails with ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public FlagsOrRateUsAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }


    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableState response = (MutableState) this.first;
                Boolean value = Boolean.FALSE;
                response.setValue(value);
                MutableState set = (MutableState) this.second;
                Boolean value2 = Boolean.FALSE;
                set.setValue(value2);
                MutableState flag = (MutableState) this.third;
                Boolean value3 = Boolean.TRUE;
                flag.setValue(value3);
                return Unit.INSTANCE;
            }
            default: {
                final Context context = (Context) this.first;
                new AnalyticsEvent(ActivityUtils.findActivity(context), "RateUs");
                Context context3 = (Context) this.first;
                Toast.makeText(context3, 2131887126, Toast.LENGTH_SHORT).show();
                final ScaffoldState item = (ScaffoldState) this.second;
                // A null ScaffoldState or a null scope skips only the drawer toggle; by then the
                // event and toast have already run.
                if (item != null) {
                    final CoroutineScope clickCallback = (CoroutineScope) this.third;
                    if (clickCallback != null) {
                        DrawerContentKt.toggleNavigationDrawer(item, clickCallback);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
