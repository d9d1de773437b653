/*
 * Action that resets a Compose MutableState: kind 0 writes Boolean.FALSE and any other kind writes
 * GestureState.NoGesture, then it returns Unit.
 */
package app.ui.buttons;

import androidx.compose.runtime.MutableState;

import app.player.ui.GestureState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ValueResetAction implements Function0 {
    public final int kind;
    public final MutableState stateHolder;

    /**
     * The state is untyped here, so the caller must pair each kind with a state whose value type
     * matches what that branch writes.
     */
    public ValueResetAction(MutableState mutableState, int i) {
        this.kind = i;
        this.stateHolder = mutableState;
    }

    @Override // zc.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.stateHolder.setValue(GestureState.NoGesture.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
