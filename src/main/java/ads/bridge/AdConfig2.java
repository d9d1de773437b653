package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import format.FogAppender;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdConfig2 extends SdkConfig {
    public static final String logTag = StringFog.decrypt("", "");
    public static final String cacheKey = StringFog.decrypt("", "");
    public static final String storageName = StringFog.decrypt("", "");
    public static final String storageKey = StringFog.decrypt("", "");
    public static final String lastFetchKey;
    public final String prefix = StringFog.decrypt("", "");
    public final String timeoutKey;
    public final String retryKey;
    public final String serverUrlKey;
    public final String sdkKey;
    public final String debugKey;
    public final String maxCountKey;
    public final String enabledKey;
    public final String connectTimeoutKey;
    public final String reportKey;
    public final String retryCountKey;
    public final String minDelayKey;
    public final String flagKeyP;
    public final String flagKeyQ;
    public final String flagKeyR;
    public final String flagKeyS;
    public final String flagKeyT;
    public final String cacheEnabledKey;
    public final String flagKeyV;
    public final int defaultTimeoutMs;
    public final int cacheDurationMs;
    public final int shortTimeoutMs;
    public final int retryIntervalMs;
    public final String userAgentKey;
    public final String defaultUserAgent;
    public ExecutorStorage storage;
    public ContextHolder requestHandler;
    public ArrayList pendingCallbacks;
    public boolean loading;
    public KeyConfig sessionInfo;
    public LocationTaskContinuation listener;
    public int fetchCount;
    public Handler mainHandler;
    public ArrayList pendingRequests;
    public boolean debugMode;
    public EmptyBridge configLoader;
    public AdConfigReader placementLoader;
    public SharedStore sessionLoader;
    public JsonWrapper deviceInfo;
    public AdQualityConfig callback;
    public ArrayList activeCallbacks;
    public AdCallbackB adCache;
    public boolean ready;
    public volatile long lastFetchTime;

    static {
        StringFog.decrypt("", "");
        lastFetchKey = StringFog.decrypt("", "");
    }

    public AdConfig2() {
        StringFog.decrypt("", "");
        this.timeoutKey = StringFog.decrypt("", "");
        this.retryKey = StringFog.decrypt("", "");
        this.serverUrlKey = StringFog.decrypt("", "");
        this.sdkKey = StringFog.decrypt("", "");
        this.debugKey = StringFog.decrypt("", "");
        this.maxCountKey = StringFog.decrypt("", "");
        this.enabledKey = StringFog.decrypt("", "");
        this.connectTimeoutKey = StringFog.decrypt("", "");
        this.reportKey = StringFog.decrypt("", "");
        this.retryCountKey = StringFog.decrypt("", "");
        this.minDelayKey = StringFog.decrypt("", "");
        this.flagKeyP = StringFog.decrypt("", "");
        this.flagKeyQ = StringFog.decrypt("", "");
        this.flagKeyR = StringFog.decrypt("", "");
        this.flagKeyS = StringFog.decrypt("", "");
        this.flagKeyT = StringFog.decrypt("", "");
        this.cacheEnabledKey = StringFog.decrypt("", "");
        this.flagKeyV = StringFog.decrypt("", "");
        TimeUnit.HOURS.toMillis(24L);
        this.defaultTimeoutMs = (int) TimeUnit.SECONDS.toMillis(5);
        this.cacheDurationMs = (int) TimeUnit.HOURS.toMillis(12);
        this.shortTimeoutMs = (int) TimeUnit.SECONDS.toMillis(3);
        this.retryIntervalMs = (int) TimeUnit.SECONDS.toMillis(10);
        this.userAgentKey = StringFog.decrypt("", "");
        this.defaultUserAgent = StringFog.decrypt("", "");
        this.fetchCount = 0;
        this.pendingRequests = null;
        this.ready = false;
        this.lastFetchTime = 0L;
    }

    public final synchronized boolean isLoading() {
        return this.loading;
    }

    public final String getServerUrl() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.config;
        }
        if (config != null) {
            String value = getConfig().optString(StringFog.decrypt("", ""));
            return TextUtils.isEmpty(value)
                    ? ((RedirectKeyProvider) this.keyProvider).json.optString(RedirectKeyProvider.FALLBACK_KEY, RedirectKeyProvider.FALLBACK_VALUE)
                    : value;
        }
        return null;
    }

    public final int getTimeout() {
        synchronized (this) {
            JSONObject config = getConfig();

            if (config != null) {
                return config.optInt(connectTimeoutKey, 20000);
            }
        }

        return 20000;
    }

    public final HashMap<String, PlacementRule> getCampaignMap() {
        HashMap<String, PlacementRule> sessionIgnoreList = new HashMap<>();

        try {
            JSONObject config;
            synchronized (this) {
                config = (JSONObject) this.config;
            }
            String value = config.optString(StringFog.decrypt("", ""));

            if (!TextUtils.isEmpty(value)) {
                JSONObject value1 = new JSONObject(value);
                LinkedHashMap<String, PlacementRule> value2 = new LinkedHashMap<>();
                Iterator<String> iterator = value1.keys();

                while (iterator.hasNext()) {
                    String name = iterator.next();
                    value2.put(name, new PlacementRule(value1.optJSONObject(name)));
                }

                sessionIgnoreList = value2;
            }
        } catch (JSONException exception) {
            LogUtil.report(
                    exception,
                    logTag,
                    false,
                    StringFog.decrypt("", "")
            );
        }

        return sessionIgnoreList;
    }

    public final int getMaxCount() {
        synchronized (this) {
            return getConfig().optInt(maxCountKey, 100);
        }
    }

    public final int getRetryInterval() {
        JSONObject result;
        synchronized (this) {
            result = (JSONObject) this.config;
        }
        return result.optInt(
                this.retryKey,
                this.retryIntervalMs
        );
    }

    public final int getMinDelay() {
        JSONObject jSONObject;
        synchronized (this) {
            jSONObject = (JSONObject) this.config;
        }
        if (jSONObject == null) {
            return 2000;
        }
        return Math.max(0, jSONObject.optInt(this.minDelayKey, 2000));
    }

    public final String getUserAgent() {
        JSONObject result;
        synchronized (this) {
            result = (JSONObject) this.config;
        }
        return result.optString(
                StringFog.decrypt("", ""),
                this.defaultUserAgent
        );
    }

    public final void requestConfig(Context context, AdQualityConfig callback, boolean checkTimeout) {
        String tag = CoreLog.TAG;
        this.lastFetchTime = SystemClock.elapsedRealtime();
        this.callback = callback;
        if (checkTimeout) {
            InitTimeoutTask timeoutTask = new InitTimeoutTask(this);
            AdConfig2 instance = SdkConfig.getInstance();
            JSONObject instanceConfig;
            synchronized (instance) {
                instanceConfig = (JSONObject) instance.config;
            }
            EventDispatcher.schedule(timeoutTask, instanceConfig.optInt(instance.timeoutKey, instance.shortTimeoutMs));
        }
        this.resetLoading();
        JSONObject jSONObject = new JSONObject();
        try {
            String lastFetch;
            jSONObject = new DeviceInfoCollector2(context, callback, !TextUtils.isEmpty(lastFetch = this.storage.getValue(lastFetchKey)) ? Long.parseLong(lastFetch) : 0L)
                    .buildStoragePayload(this.getRequestHandler().store.snapshot());
        } catch (JSONException exception) {
            String errorTag = logTag;
            Logger.logErrorFull(errorTag, errorTag, StringFog.decrypt("", ""), exception, null, false);
        }
        ContextHolder requestHandler = this.getRequestHandler();
        KeyConfig sessionInfo = this.sessionInfo;
        String decrypt = StringFog.decrypt("", "");
        String configKeyA = sessionInfo.configKeyA;
        StringBuilder builder = new StringBuilder();
        FogAppender.append(configKeyA == null ? "" : configKeyA, "Eg==\n", "Pf7MGvBw9pE=\n", builder);
        String str = builder.append(decrypt == null ? "" : decrypt).toString();
        boolean retry = this.isDebugEnabled() && this.fetchCount != this.getRetryCount();
        ResponseHandler responseHandler = new ResponseHandler(this, context, callback);
        requestHandler.getClass();
        if (!TextUtils.isEmpty(str)) {
            StreamWriter writer = new StreamWriter(jSONObject, str, callback, context, retry);
            if (requestHandler.busy) {
                Logger.logError(ContextHolder.TAG,
                        StringFog.decrypt("",
                                ""));
            } else {
                CacheCheckTask task = new CacheCheckTask(requestHandler, responseHandler, writer);
                String taskTag = CoreLog.TAG;
                try {
                    Executors.newSingleThreadExecutor().execute(task);
                } catch (Throwable exception) {
                    LogUtil.report(exception, CoreLog.TAG, false, StringFog.decrypt("", ""));
                }
            }
        } else {
            String handlerTag = ContextHolder.TAG;
            Logger.logVerbose(handlerTag, handlerTag,
                    StringFog.decrypt("",
                            ""), true);
        }
    }

    public final void initialize(
            Context context,
            ContextHolder requestHandler,
            KeyConfig sessionInfo,
            LocationTaskContinuation listener,
            boolean debugMode
    ) {
        this.storage = new ExecutorStorage(context, storageName, storageKey);
        this.requestHandler = requestHandler;
        this.loading = false;
        this.debugMode = debugMode;
        this.sessionInfo = sessionInfo;
        this.mainHandler = new Handler(Looper.getMainLooper());
        RedirectKeyProvider provider = new RedirectKeyProvider();
        EmptyBridge bridge = new EmptyBridge();
        bridge.keyProvider = provider;
        this.configLoader = bridge;
        this.placementLoader = new AdConfigReader(provider);
        this.sessionLoader = new SharedStore(provider);
        this.deviceInfo = new JsonWrapper();
        String cached = this.storage.getValue(cacheKey);
        JSONObject stored;
        parsed: {
            if (cached != null) {
                try {
                    stored = new JSONObject(cached);
                    break parsed;
                } catch (JSONException ignored) {
                    // an unreadable cached config falls back to an empty one
                }
            }
            stored = new JSONObject();
        }

        this.applyConfig(stored);
        this.keyProvider = provider;
        this.listener = listener;
        this.activeCallbacks = new ArrayList<>();
        this.pendingCallbacks = new ArrayList<>();
    }

    @Override
    public final synchronized void applyConfig(JSONObject raw) {
        if (raw.has(StringFog.decrypt("", ""))) {
            String decrypt = StringFog.decrypt("", "");
            JSONObject jSONObject = raw.optJSONObject(decrypt);
            JsonMerger.merge(raw, jSONObject, false);
        }
        super.applyConfig(raw);
        this.configLoader.applyConfig(raw);
        this.placementLoader.applyConfig(raw);
        this.sessionLoader.applyConfig(raw);
        this.deviceInfo.applyConfig(raw);
    }

    public final synchronized void resetLoading() {
        this.loading = false;
    }

    public final synchronized void notifyReady() {
        Handler handler = this.mainHandler;
        if (handler != null) {
            handler.post(new CleanupTask(this));
        }
    }

    public final boolean isDebugEnabled() {
        JSONObject result;
        synchronized (this) {
            result = (JSONObject) this.config;
        }
        return result.optBoolean(
                this.userAgentKey,
                false
        );
    }

    public final synchronized ContextHolder getRequestHandler() {
        return this.requestHandler;
    }

    public final int getRetryCount() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.config;
        }
        return config.optInt(
                StringFog.decrypt("", ""),
                3
        );
    }

    public final void prepareCache() {
        if (this.isCacheEnabled()) {
            StateHolder holder = StateHolder.INSTANCE;
            holder.getClass();
            try {
                if (holder.cachedValue == null) {
                    synchronized (holder) {
                        if (holder.cachedValue == null) {
                            SdkSession sdkSession = SdkInitializer.instance.session;
                            IntSetDescriptor descriptor;
                            if (sdkSession == null) {
                                descriptor = null;
                            } else {
                                descriptor = sdkSession.getDescriptor();
                            }
                            if (descriptor != null) {
                                holder.cachedValue = descriptor;
                            }
                        }
                    }
                }
            } catch (Exception exception) {
                String tag = StateHolder.tag;
                Logger.logErrorFull(
                        tag,
                        tag,
                        StringFog.decrypt("", ""),
                        exception,
                        null,
                        false
                );
            }
        }
    }

    public final boolean isFlagP() {
        JSONObject result;
        synchronized (this) {
            result = (JSONObject) this.config;
        }
        return result.optBoolean(this.debugKey);
    }

    public final synchronized void release() {
        this.mainHandler.removeCallbacksAndMessages(null);
        this.mainHandler = null;
        EventDispatcher.execute(new StateReset(this));
    }

    public final boolean isFlagR() {
        JSONObject result;
        synchronized (this) {
            result = (JSONObject) this.config;
        }
        return result.optBoolean(this.flagKeyQ);
    }

    public final boolean isFlagS() {
        JSONObject result;
        synchronized (this) {
            result = (JSONObject) this.config;
        }
        return result.optBoolean(
                StringFog.decrypt("", ""),
                true
        );
    }

    public final boolean isFlagT() {
        JSONObject result;
        synchronized (this) {
            result = (JSONObject) this.config;
        }
        return result == null ? false : result.optBoolean(
                StringFog.decrypt("", ""),
                false
        );
    }

    public final boolean isFlagU() {
        JSONObject result;
        synchronized (this) {
            result = (JSONObject) this.config;
        }
        boolean defaultValue = true;
        return result.optBoolean(
                StringFog.decrypt("", ""),
                defaultValue
        );
    }

    public final boolean isCacheEnabled() {
        JSONObject result;
        synchronized (this) {
            result = (JSONObject) this.config;
        }
        return result.optBoolean(
                this.cacheEnabledKey,
                false
        );
    }

    public final boolean isFlagW() {
        JSONObject jSONObject;
        synchronized (this) {
            jSONObject = (JSONObject) this.config;
        }
        return jSONObject != null && jSONObject.optBoolean(
                this.reportKey,
                false
        );
    }

    public final boolean isFlagX() {
        JSONObject jSONObject;
        synchronized (this) {
            jSONObject = (JSONObject) this.config;
        }
        return jSONObject != null && jSONObject.optBoolean(
                this.retryCountKey,
                false
        );
    }

    public final boolean isFlagY() {
        boolean enabled = false;
        JSONObject jSONObject;
        synchronized (this) {
            jSONObject = (JSONObject) this.config;
        }
        if (jSONObject != null) {
            enabled = jSONObject.optBoolean(
                    this.enabledKey,
                    false
            );
        }
        return enabled;
    }

    public final boolean isFlagZ() {
        JSONObject result;
        synchronized (this) {
            result = (JSONObject) this.config;
        }
        boolean defaultValue = false;
        return result.optBoolean(
                StringFog.decrypt("", ""),
                defaultValue
        );
    }
}
