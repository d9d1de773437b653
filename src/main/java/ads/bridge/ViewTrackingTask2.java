package ads.bridge;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewTrackingTask2 extends ErrorReportingTask {
    public final ViewAttachListener visitor;
    public final ListenerRegistry container;

    public ViewTrackingTask2(ListenerRegistry container, ViewAttachListener visitor) {
        this.container = container;
        this.visitor = visitor;
    }

    @Override
    public final void execute() {
        for (WeakReference<View> reference : this.container.views) {
            View view = reference.get();
            if (view != null) {
                TaskRunner3.dispatch(new ViewRemovalTask(this, view));
            }
        }
    }
}
