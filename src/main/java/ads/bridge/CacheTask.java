package ads.bridge;

import android.content.Context;

public final class CacheTask extends ErrorReportingTask {
    public final Context context;
    public final AbstractEntry entry;
    public final String id;
    public final SessionManager2 manager;
    public final ErrorReportingTask task;

    public CacheTask(SessionManager2 manager, String id, Context context, AbstractEntry entry, ErrorReportingTask task) {
        this.manager = manager;
        this.id = id;
        this.context = context;
        this.entry = entry;
        this.task = task;
    }

    @Override
    public final void execute() {
        if (this.manager.closed.get()) {
            return;
        }
        String key = this.id.toLowerCase();
        AdStateRegistry s = this.manager.session;
        if (s != null) {
            s.ads.put(key, new AdStateLogger(key));
            TaskRunner3.post(new CacheEntryTask(this, key));
        }
    }
}
