package app.video;

import c0.r0_2;

import model.VideoItem;

import app.ads2.VideoItemClickHandler;

import mc.t_2;

import zc.a_2;
import zc.l_2;

/**
 * Kind 0 passes payload as a VideoItem to a VideoItemClickHandler; any other kind passes payload's
 * Boolean value to callback. Mismatched types throw ClassCastException.
 */
public final class DeferredAction implements a_2 {
    public final int kind;

    public final l_2 callback;
    public final Object payload;

    public DeferredAction(l_2 callback, Object payload, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((VideoItemClickHandler) callback).invoke((VideoItem) payload);
                return t_2.a;
            default:
                boolean value = (Boolean) ((r0_2) payload).getValue();
                callback.invoke(Boolean.valueOf(value));
                return t_2.a;
        }
    }
}
