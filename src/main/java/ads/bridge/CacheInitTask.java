package ads.bridge;

import android.content.Context;
import android.os.Handler;

import core.SessionCallback;

import org.json.JSONObject;

import storage.JsonStore;

public final class CacheInitTask extends ErrorReportingTask {
    public final SessionManager2 host;
    public final Context context;

    public CacheInitTask(SessionManager2 sessionManager2, Context context) {
        this.host = sessionManager2;
        this.context = context;
    }

    @Override // ads.bridge.ErrorReportingTask
    public final void execute() {
        JSONObject jSONObject;
        SessionManager2 sessionManager2 = this.host;
        AdStateRegistry session = sessionManager2.session;
        if (session != null) {
            Context context = this.context;
            if (session.tracker == null) {
                Context applicationContext = context.getApplicationContext();
                session.tracker = new AdRequestController(new SessionCallback(session), new ProviderDelegate(session), new InstallStatusWriter(applicationContext));
                AdConfig2 adConfigInstance = InstanceHolder.getInstance();
                AdRequestController adRequestController = session.tracker;
                long timestamp = adConfigInstance.placementLoader.getTimestamp();
                JsonStore jsonStore = adConfigInstance.placementLoader;
                synchronized (jsonStore) {
                    jSONObject = (JSONObject) jsonStore.data;
                }
                int retryCount = jSONObject.optInt(AdConfigReader.RETRY_COUNT_KEY, 0);
                boolean paused = adConfigInstance.isPaused();
                int timeout = adConfigInstance.getTimeout();
                boolean active = adConfigInstance.isActive();
                if (!adRequestController.loading) {
                    adRequestController.loading = true;
                    adRequestController.lastTime = timestamp;
                    adRequestController.retryCount = retryCount;
                    adRequestController.paused = paused;
                    adRequestController.attempts = timeout;
                    adRequestController.active = active;
                    if (paused) {
                        Handler handler = adRequestController.handler;
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        Handler handler2 = adRequestController.handler;
                        if (handler2 != null) {
                            handler2.postDelayed(new EnableFlagTask(adRequestController), adRequestController.attempts);
                        }
                    }
                }
            }
        }
    }
}
