package ads.bridge;

import java.util.ArrayList;

public final class DispatchTask extends ErrorReportingTask {
    public final LayoutChangeListener state;
    public final ArrayList params;

    public DispatchTask(LayoutChangeListener state, ArrayList params) {
        this.state = state;
        this.params = params;
    }

    @Override
    public final void execute() {
        LayoutChangeListener listener = this.state;
        FunctionNode callback = listener.callback;
        callback.getClass();
        Scope scope = listener.scope;
        callback.invokeWith(scope, scope.root, listener.eventBridge, this.params);
    }
}
