package ads.bridge;

import java.util.List;

public final class QueuedTask extends ErrorReportingTask {
    public final List queue;
    public final FunctionNode owner;
    public final Scope request;
    public final ExpressionScope callback;

    public QueuedTask(List list, FunctionNode functionNode, Scope loadRequest, ExpressionScope jsObject) {
        this.queue = list;
        this.owner = functionNode;
        this.request = loadRequest;
        this.callback = jsObject;
    }

    @Override
    public final void execute() {
        this.queue.add(0, this);
        this.owner.invokeWith(this.request, this.request.root, this.callback, this.queue);
        this.queue.remove(0);
    }
}
