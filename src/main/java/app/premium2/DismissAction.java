/*
 * Callback that sets the captured frequency on the speaker-clean view model and returns Unit.
 * Invoking it again repeats the same call.
 */
package app.premium2;

import app.albedor.SpeakerCleanViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0<Unit> {
    public final SpeakerCleanViewModel viewModel;
    public final int frequency;
    // (viewModel, frequency)
    public DismissAction(SpeakerCleanViewModel viewModel, int frequency) {
        this.viewModel = viewModel;
        this.frequency = frequency;
    }
    @Override
    public final Unit invoke() {
        this.viewModel.setFrequency(this.frequency);
        return Unit.INSTANCE;
    }
}
