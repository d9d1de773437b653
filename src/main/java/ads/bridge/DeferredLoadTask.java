package ads.bridge;

/**
 * Posts a deferred load task.
 */
public final class DeferredLoadTask extends ErrorReportingTask {

    public final SessionManager2 callback;

    public DeferredLoadTask(SessionManager2 callback) {
        this.callback = callback;
    }

    @Override
    public final void execute() {
        TaskRunner3.post(new ReleaseAction(this));
    }
}
