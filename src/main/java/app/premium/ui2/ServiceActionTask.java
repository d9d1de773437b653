package app.premium.ui2;

import com.brisania.earphonemodeoffon.feature.musicplayer.MusicPlayerActivity;
import com.brisania.earphonemodeoffon.service.FloatingStatusService;
import e.f_2;
import q4.b_2;
import navigation.PremiumNavigator;
import mc.t_2;
import zc.a_2;
import zc.l_2;

/**
 * The kind picks the action, and target must have the type that branch casts it to, or invoke
 * throws.
 */
public final class ServiceActionTask implements a_2 {
    public final int kind;
    public final Object target;

    public ServiceActionTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    // zc.a_2
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            // Kind 0 passes the fixed value 900000L to the callback.
            case 0:
                ((l_2) obj).invoke(Long.valueOf(900000L));
                return t_2.a;
            // Kind 1 disables the widget before stopping the service. The static field read is
            // otherwise unused.
            case 1:
                int flags = FloatingStatusService.DEFAULT_FLAGS;
                FloatingStatusService floatingStatusService = (FloatingStatusService) obj;
                floatingStatusService.disableWidget();
                floatingStatusService.stopSelf();
                return t_2.a;
            case 2:
                ((PremiumNavigator) obj).navigateBack();
                return t_2.a;
            // Kind 3 returns the held number as a Float rather than the unit value.
            case 3:
                return Float.valueOf(((Number) ((b_2) obj).getValue()).floatValue());
            // Every other kind treats target as the music player activity and passes it new
            // content.
            default:
                int classInit = MusicPlayerActivity.CLASS_INIT;
                MusicPlayerActivity musicPlayerActivity = (MusicPlayerActivity) obj;
                f_2.a(musicPlayerActivity, new k0.a_2(-2046137490, new MusicPlayerActivity.ContentLambda(musicPlayerActivity), true));
                return t_2.a;
        }
    }
}
