/*
 * Kotlin no-argument function that dispatches on kind over a single target. Kinds 0 and 1 return
 * static results for Yc_2 and va_2, and kind 3 installs the video player screen as an activity's
 * Compose content. Kind 4 calls a one-argument function with true, and any other kind, including
 * 2, calls the target as a no-argument function and drops its result.
 */
package app.actions2;

import com.inmobi.media.Yc_2;
import com.inmobi.media.va_2;
import com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ads2.VideoPlayerScreenContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchAction implements Function0<Object> {
    public final int kind;
    public final Object target;

    public SwitchAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Yc_2.d((Yc_2) this.target);
            case 1:
                return va_2.d((va_2) this.target);
            case 3:
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) this.target;
                // getClass() throws NullPointerException if the activity is null, before any
                // content is built.
                videoPlayerActivity.getClass();
                VideoPlayerScreenContent videoPlayerScreenContent = new VideoPlayerScreenContent(videoPlayerActivity);
                // The parent composition is null, and the lambda key -557418522 is passed
                // unchanged with tracking turned on.
                ComponentActivityKt.setContent(videoPlayerActivity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-557418522, true, videoPlayerScreenContent));
                return Unit.INSTANCE;
            case 4:
                Boolean bool = Boolean.TRUE;
                ((Function1<Object, Object>) this.target).invoke(bool);
                return Unit.INSTANCE;
            // Kind 2 has no case of its own and ends up here, so its target must be a Function0.
            default:
                ((Function0<?>) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
