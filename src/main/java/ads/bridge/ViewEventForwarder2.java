package ads.bridge;

import android.view.View;

public final class ViewEventForwarder2 implements ViewAttachListener3 {

    public final ViewAttachListener3 delegate;

    public ViewEventForwarder2(ViewAttachListener3 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onViewAttached(ClickListenerWrapper wrapper, View view) {
        TaskRunner3.post(new ViewAttachTask(this, wrapper, view));
    }

}
