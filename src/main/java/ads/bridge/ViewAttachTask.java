package ads.bridge;

import android.view.View;

/**
 * Task for view attached callback.
 */
public final class ViewAttachTask extends ErrorReportingTask {

    public final ViewEventForwarder2 owner;
    public final ClickListenerWrapper ad;
    public final View view;

    public ViewAttachTask(ViewEventForwarder2 owner, ClickListenerWrapper ad, View view) {
        this.owner = owner;
        this.ad = ad;
        this.view = view;
    }

    @Override
    public final void execute() {
        ViewEventForwarder2 eventsMod = owner;
        eventsMod.delegate.onViewAttached(ad, view);
    }
}
