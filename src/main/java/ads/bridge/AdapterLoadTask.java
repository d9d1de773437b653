package ads.bridge;

import android.content.Context;
import android.text.TextUtils;

public final class AdapterLoadTask extends ErrorReportingTask {
    public final SessionManager2 owner;
    public final Context context;
    public final String placementId;
    public final AdapterBase adapter;
    public final String extra;
    public final String extra2;
    public final AbstractEntry info;
    public final OnceRunnable callback;

    public AdapterLoadTask(SessionManager2 owner, Context context, String placementId, AdapterBase adapter, String extra, String extra2, AbstractEntry info, OnceRunnable callback) {
        this.owner = owner;
        this.context = context;
        this.placementId = placementId;
        this.adapter = adapter;
        this.extra = extra;
        this.extra2 = extra2;
        this.info = info;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        AdMediationManager manager = null;
        SessionManager2 sm = this.owner;
        AdapterBase adapter = this.adapter;
        String placementId = this.placementId;
        if (!TextUtils.isEmpty(placementId)) {
            Scope settings = sm.typeNames;
            AdConfig5 config = new AdConfig5(placementId, settings);
            Context context = this.context;
            ReportSender connector = sm.connector;
            SessionLock lock = sm.lock;
            manager = new AdMediationManager(context, config, connector, lock, adapter);
        }
        if (manager != null) {
            String extra = this.extra;
            AbstractEntry info = this.info;
            String extra2 = this.extra2;
            OnceRunnable callback = this.callback;
            Runnable task = new AdLoadTask2(sm, manager, info, extra2, true, callback, extra, adapter);
            TaskRunner3.runTask(task);
            return;
        }
        TaskRunner3.runTask(this.callback);
    }
}
