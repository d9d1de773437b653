/*
 * Bundles the current AudioState, a progress value and four Function0 handlers with two int
 * values, and replays them into AudioWidgetVariantsKt.audioStatusCard. The replay happens whenever
 * invoke is called with a k_2 and an Integer. Because the fields are final and set only in the
 * constructor, each invocation renders the same captured state.
 */
package app.audio.widget;

import app.premium.AudioStateManager;

import Jc.f_2;

import c0.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionPanelF implements Function2 {
    public final AudioStateManager.AudioState currentState;
    /**
     * Kept as a boxed Integer and forwarded as is, so a null passed to the constructor reaches
     * audioStatusCard as null.
     */
    public final Integer progress;
    public final Function0 onPlayPressed;
    public final Function0 onPausePressed;
    public final Function0 onResumePressed;
    public final Function0 onRewindPressed;
    public final int changed;
    public final int defaults;

    public ActionPanelF(AudioStateManager.AudioState currentState,
                        Integer progress,
                        Function0 onPlayPressed,
                        Function0 onPausePressed,
                        Function0 onResumePressed,
                        Function0 onRewindPressed,
                        int changed,
                        int defaults
    ) {
        this.currentState = currentState;
        this.progress = progress;
        this.onPlayPressed = onPlayPressed;
        this.onPausePressed = onPausePressed;
        this.onResumePressed = onResumePressed;
        this.onRewindPressed = onRewindPressed;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        k_2 composer = (k_2) p1;
        ((Integer) p2).intValue();
        // Setting bit 0 of changed before f_2.k means, for example, that changed 4 is sent as
        // f_2.k(5). Defaults is left unmodified.
        int flags = f_2.k(changed | 1);
        Function0 rewind = this.onRewindPressed;
        int defaultFlags = this.defaults;
        // The four handlers are positional Function0 values in the order play, pause, resume,
        // rewind. Swapping two in the constructor compiles but wires the wrong action.
        AudioWidgetVariantsKt.audioStatusCard(currentState, progress, onPlayPressed, onPausePressed, onResumePressed, rewind, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
