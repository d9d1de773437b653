/*
 * A deferred call whose kind picks what it does. Kind 0 hands the payload to a
 * VideoItemClickHandler. Any other kind passes the current Boolean held in a MutableState payload
 * to the callback.
 */
package app.video;

import androidx.compose.runtime.MutableState;

import app.videoplayer.domain.VideoItem;

import app.ads2.VideoItemClickHandler;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Function0 {
    public final int kind;

    public final Function1 callback;
    public final Object payload;

    public DeferredAction(Function1 callback, Object payload, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((VideoItemClickHandler) callback).invoke((VideoItem) payload);
                return Unit.INSTANCE;
            default:
                // The value is read at invoke time, so the callback gets the latest value, not the
                // one held at construction.
                boolean value = (Boolean) ((MutableState) payload).getValue();
                callback.invoke(Boolean.valueOf(value));
                return Unit.INSTANCE;
        }
    }
}
