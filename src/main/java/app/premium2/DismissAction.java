package app.premium2;

import app.albedor.SpeakerCleanViewModel;
import lang.Unit;
import functions.NoArgAction;

public final class DismissAction implements NoArgAction {
    public final SpeakerCleanViewModel viewModel;
    public final int frequency;
    // (viewModel, frequency)
    public DismissAction(SpeakerCleanViewModel viewModel, int frequency) {
        this.viewModel = viewModel;
        this.frequency = frequency;
    }
    @Override
    public final Object invoke() {
        // The frequency is captured when the action is created, not when it is invoked.
        this.viewModel.setFrequency(this.frequency);
        return Unit.INSTANCE;
    }
}
