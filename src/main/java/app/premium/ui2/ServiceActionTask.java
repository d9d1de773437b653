/*
 * Runs one of five actions on a single stored target, chosen by kind, when invoked with no
 * arguments; the target must have the type that kind casts to, or invoke throws
 * ClassCastException. Kind 0 calls the target as a Function1 with the Long 900000. Kind 1 acts on
 * a FloatingStatusService. Kind 2 calls PremiumNavigator.toggleFloatingWidget. Kind 3 reads a
 * State and returns its number as a Float. Any other kind works on a MusicPlayerActivity. Every
 * kind except 3 returns Unit.
 */
package app.premium.ui2;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.brisania.earphonemodeoffon.feature.musicplayer.MusicPlayerActivity;
import com.brisania.earphonemodeoffon.feature.musicplayer.ScaffoldHostLambda;
import com.brisania.earphonemodeoffon.service.FloatingStatusService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import telmera.domain.PremiumNavigator;

public final class ServiceActionTask implements Function0<Object> {
    public final int kind;
    public final Object target;

    public ServiceActionTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((Function1<Object, ?>) obj).invoke(Long.valueOf(900000L));
                return Unit.INSTANCE;
            // Kind 1 disables the widget before stopping the service.
            case 1:
                FloatingStatusService floatingStatusService = (FloatingStatusService) obj;
                floatingStatusService.disableWidget();
                floatingStatusService.stopSelf();
                return Unit.INSTANCE;
            case 2:
                ((PremiumNavigator) obj).toggleFloatingWidget();
                return Unit.INSTANCE;
            case 3:
                // The State may hold any Number, so an Integer 3 comes back as 3.0f; a null value
                // throws.
                return Float.valueOf(((Number) ((State<?>) obj).getValue()).floatValue());
            // Every other kind treats target as the music player activity and passes it new
            // content: its scaffold host (ScaffoldHostLambda), which holds the activity's Content().
            default:
                MusicPlayerActivity musicPlayerActivity = (MusicPlayerActivity) obj;
                ComponentActivityKt.setContent(musicPlayerActivity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-2046137490, true, new ScaffoldHostLambda(musicPlayerActivity)));
                return Unit.INSTANCE;
        }
    }
}
