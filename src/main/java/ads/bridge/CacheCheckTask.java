package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class CacheCheckTask extends ErrorReportingTask {
    public final ContextHolder owner;
    public final AdEventListener callback;
    public final CacheRequest request;

    public CacheCheckTask(ContextHolder owner, AdEventListener callback, CacheRequest request) {
        this.owner = owner;
        this.callback = callback;
        this.request = request;
    }

    @Override // ads.bridge.ErrorReportingTask
    public final void execute() {
        AdEventListener callback = this.callback;
        CacheRequest request = this.request;
        boolean isConnected = false;
        synchronized (this.owner.networkReceiver) {
            isConnected = this.owner.networkReceiver.connected;
        }
        if (!isConnected) {
            enqueueWait(callback, request);
            return;
        }
        try {
            TimedEntry response = HttpFetcher.fetch(request.source, request.identifier, request.variant, request.version, request.options);
            if (response != null) {
                String name = response.body;
                Logger.logDebug(StringFog.decrypt("", ""), StringFog.decrypt("", "") + name);
                TaskRunner3.execute(new ResultDeliveryTask(response, callback));
            } else {
                TaskRunner3.execute(new MissingResultTask(response, callback));
            }
        } catch (Exception e) {
            callback.onAdError(null, StringFog.decrypt("", "") + e.getLocalizedMessage());
        }
    }

    public final void enqueueWait(AdEventListener callback, CacheRequest request) {
        NetworkChangeReceiver receiver = this.owner.networkReceiver;
        AsyncTaskLauncher listener = new AsyncTaskLauncher(this, callback, request);
        synchronized (receiver) {
            receiver.listeners.add(listener);
        }
    }
}
