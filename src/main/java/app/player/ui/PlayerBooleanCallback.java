/*
 * Reports the ad break at index to the activity's onAdBreakShown, but only when invoked with true.
 */
package app.player.ui;

import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.PlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayerBooleanCallback implements Function1<Boolean, Unit> {
    public final PlayerActivity activity;
    public final int index;

    public PlayerBooleanCallback(int index, PlayerActivity activity) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Unit invoke(Boolean p0) {
        // A false argument does nothing, and a null one throws NullPointerException on unboxing.
        boolean allowed = p0;
        if (allowed) {
            this.activity.onAdBreakShown(this.index);
        }
        return Unit.INSTANCE;
    }
}
