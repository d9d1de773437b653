package app.player.ui;

import androidx.compose.material.ScaffoldState;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;
import android.widget.Toast;

import app.premium.ui2.DrawerContentKt;
import app.analytics.events.AnalyticsEvent;
import com.brisania.earphonemodeoffon.R;
import kotlinx.coroutines.CoroutineScope;

import app.update.ActivityUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * With kind 0 this sets three flags. Any other kind logs a share event, shows the item's label and then
 * closes the drawer.
 */
public final class FlagsOrShareAction implements Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public FlagsOrShareAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }


    @Override
    public final Object invoke() {
        // Kind 0 sets first to true, second to false and third to true, in that order.
        switch (this.kind) {
            case 0: {
                MutableState mutableState = (MutableState) this.first;
                Boolean value = Boolean.TRUE;
                mutableState.setValue(value);
                MutableState state = (MutableState) this.second;
                Boolean value2 = Boolean.FALSE;
                state.setValue(value2);
                MutableState state2 = (MutableState) this.third;
                Boolean value3 = Boolean.TRUE;
                state2.setValue(value3);
                return Unit.INSTANCE;
            }
            default: {
                final Context context = (Context) this.first;
                new AnalyticsEvent(ActivityUtils.findActivity(context), "Share");
                // Shares the app's store link through the system chooser.
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
                context.startActivity(Intent.createChooser(share, context.getString(R.string.drawer_share)));
                Context context3 = (Context) this.first;
                // The item's label is shown as a short toast.
                Toast.makeText(context3, R.string.drawer_share, Toast.LENGTH_SHORT).show();
                final ScaffoldState item = (ScaffoldState) this.second;
                // The close step is skipped when either the item or the callback is null, while
                // the event and toast have already run.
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
