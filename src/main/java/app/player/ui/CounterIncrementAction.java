/*
 * Seeks the player forward, then adds 10 seconds to the forward-seek total shown in the state.
 */
package app.player.ui;

import androidx.compose.runtime.MutableState;

import app.videoplayer.domain.PlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CounterIncrementAction implements Function0<Unit> {
    public final PlayerViewModel viewModel;
    public final MutableState state;

    public CounterIncrementAction(PlayerViewModel playerViewModel, MutableState seekState) {
        this.viewModel = playerViewModel;
        this.state = seekState;
    }

    @Override
    public final Unit invoke() {
        this.viewModel.getPlayer().seekForward();
        SeekState value = (SeekState) this.state.getValue();
        // Consecutive calls accumulate, so SeekingForward(20) becomes SeekingForward(30). Any
        // other current state restarts the count at 0, so the result is SeekingForward(10).
        int accumulated = value instanceof SeekState.SeekingForward ? ((SeekState.SeekingForward) value).getTotalSeconds() : 0;
        this.state.setValue(new SeekState.SeekingForward(accumulated + 10));
        return Unit.INSTANCE;
    }
}
