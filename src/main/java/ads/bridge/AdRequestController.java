package ads.bridge;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

import shared.RegistryHolder;

public final class AdRequestController {
    public static final String tag = StringFog.decrypt("", "");
    public boolean paused;
    public boolean finished;
    public boolean loading;
    public volatile long lastTime;
    public volatile int retryCount;
    public long startTime;
    public int timeoutMillis;
    public boolean active;
    public int attempts;
    public boolean cancelled;
    public final RegistryHolder config;
    public final ProviderDelegate callbacks;
    public final InstallStatusWriter tracker;
    public Handler handler;

    public AdRequestController(RegistryHolder config, ProviderDelegate adServerCallbacks, InstallStatusWriter installStatusWriter) {
        this.config = config;
        this.callbacks = adServerCallbacks;
        this.tracker = installStatusWriter;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final void sendRequest(boolean retry) {
        if (this.finished || this.handler == null) {
            return;
        }
        boolean isDebugEnabled;
        LogConfig logger = LogConfig.getInstance();
        synchronized (logger) {
            isDebugEnabled = logger.debugEnabled;
        }
        if (!isDebugEnabled) {
            this.finished = true;
            if (this.handler != null) {
                this.handler.removeCallbacksAndMessages(null);
            }
            AdStateRegistry registry = (AdStateRegistry) this.config.value;
            registry.getClass();
            JSONObject json = new JSONObject();
            try {
                json.put(StringFog.decrypt("", ""), registry.toJson());
            } catch (Exception e) {
            }
            long j = this.startTime;
            int i = this.timeoutMillis;
            ReportTask2 report = new ReportTask2(this, json, retry, j, i);
            TaskRunner3.submit(new TaskRunnable(report));
        }
    }
}
