package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.Executors;

public final class AsyncTaskLauncher implements CompletionListener {
    public final CacheCheckTask owner;
    public final AdEventListener callback;
    public final CallerInfo config;

    public AsyncTaskLauncher(
            CacheCheckTask owner,
            AdEventListener callback,
            CallerInfo config) {
        this.owner = owner;
        this.callback = callback;
        this.config = config;
    }

    @Override
    public final void onCompleted() {
        ListenerRegistry registry = owner.owner.registry;
        synchronized (registry) {
            registry.listeners.remove(this);
        }

        ContextHolder holder = owner.owner;
        AdEventListener callId = callback;
        CallerInfo callerInfo = config;

        if (holder.disposed) {
            AdLog.logError(ContextHolder.TAG, StringFog.decrypt(
                    "",
                    ""));
            return;
        }

        CacheCheckTask task = new CacheCheckTask(holder, callId, callerInfo);

        String keyName = Constants3.KEY_NAME;
        try {
            Executors.newSingleThreadExecutor().execute(task);
        } catch (Throwable e) {
            BridgeBase.reportError(e, keyName, false, StringFog.decrypt(
                    "",
                    ""));
        }
    }
}
