package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

public final class TouchDispatchTask extends ErrorReportingTask {
    public final TouchListenerWrapper owner;
    public final TouchForwardingListener handler;
    public final MotionEvent event;
    public final View view;

    public TouchDispatchTask(TouchListenerWrapper touchListenerWrapper, TouchForwardingListener touchForwardingListener, View view, MotionEvent motionEvent) {
        super();
        this.owner = touchListenerWrapper;
        this.handler = touchForwardingListener;
        this.view = view;
        this.event = motionEvent;
    }

    @Override // ads.bridge.ErrorReportingTask
    public final void execute() {
        this.owner.delegate.onTouch(this.handler, this.view, this.event);
    }
}
