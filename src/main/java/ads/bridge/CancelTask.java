package ads.bridge;

import android.os.Handler;

public final class CancelTask extends ErrorReportingTask {
    public final ConditionalEventTask owner;

    public CancelTask(ConditionalEventTask eventTask) {
        this.owner = eventTask;
    }

    @Override
    public final void execute() {
        AdSessionManager sessionManager = this.owner.mediator.sessionManager;
        synchronized (sessionManager) {
            Handler handler = sessionManager.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            sessionManager.scheduleRefresh(true);
        }
    }
}
