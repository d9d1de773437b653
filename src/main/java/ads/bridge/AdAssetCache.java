package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import core.ConfigHolder;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class AdAssetCache {
    public static final String cacheKeyPrefix;
    public final String appKey;
    public final CacheStore store;
    public final ContextHolder contextHolder;
    public final ArrayList pendingRequests;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        cacheKeyPrefix = StringFog.decrypt("", "");
    }

    public AdAssetCache(Context context, ContextHolder contextHolder, String appKey) {
        this.pendingRequests = new ArrayList();
        this.store = new CacheStore(context, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        this.contextHolder = contextHolder;
        this.appKey = appKey;
        AdConfig2 instance = InstanceHolder.getInstance();
        PendingTaskRunner runner = new PendingTaskRunner(this);
        Handler handler = instance.mainHandler;
        if (handler != null) {
            Runnable postRunnable = new PostRunnable(instance, runner);
            handler.post(postRunnable);
        }
    }

    public static SignedRequest prepareRequest(SignedRequest request) {
        if (request instanceof TrackedEvent) {
            AdConfig2 instance = InstanceHolder.getInstance();
            JSONObject config;
            synchronized (instance) {
                config = (JSONObject) instance.config;
            }
            if (config.has(StringFog.decrypt("", ""))) {
                String userAgent = instance.getUserAgent();
                if (!userAgent.equals(request.token)) {
                    request = ((TrackedEvent) request).copyWithName(userAgent);
                }
            }
        }
        applyMode(request);
        return request;
    }

    public static void applyMode(SignedRequest request) {
        if (!(request instanceof TrackedEvent)) {
            return;
        }
        String mode;
        if (request.active) {
            ConfigHolder instance = InstanceHolder.getInstance();
            JSONObject config;
            synchronized (instance) {
                config = (JSONObject) instance.config;
            }
            if (config.optBoolean(StringFog.decrypt("", ""))) {
                mode = StringFog.decrypt("", "");
            } else {
                mode = StringFog.decrypt("", "");
            }
        } else {
            mode = StringFog.decrypt("", "");
        }
        request.extra = mode;
    }

    public final void loadAsync(SignedRequest request, MessageCallback callback) {
        SignedRequest prepared = prepareRequest(request);
        String url = prepared.buildKey();
        StringBuilder builder = new StringBuilder();
        String appKey;
        synchronized (this) {
            appKey = this.appKey;
        }
        String cacheUrl = BridgeBase.joinDecrypted("", "", url, builder.append(appKey));
        String cacheKey = prepared.buildKey().replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        if (InstanceHolder.getInstance().isFetchEnabled() && (InstanceHolder.getInstance().isRefreshForced() || this.store.getValue(cacheKey) == null)) {
            ConfigFetchTask task = new ConfigFetchTask(this, cacheUrl, request, cacheKey, callback);
            try {
                ExecutorService pool;
                pool = Executors.newSingleThreadExecutor();
                pool.execute(task);
            } catch (Throwable th) {
                BridgeBase.reportError(th, Constants3.KEY_NAME, false, StringFog.decrypt("", ""));
            }
        }
    }

    public final String getCached(SignedRequest request, MessageCallback callback) {
        if (TextUtils.isEmpty(request.name) || TextUtils.isEmpty(request.token)) return null;
        String cacheKey = prepareRequest(request).buildKey().replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        int shouldLoad;
        synchronized (this) {
            if (!InstanceHolder.getInstance().isLoading()) {
                CallbackDispatchTask task = new CallbackDispatchTask(this, request, callback);
                this.pendingRequests.add(task);
                shouldLoad = 0;
            } else {
                shouldLoad = 1;
            }
        }
        if (shouldLoad != 0) {
            loadAsync(request, callback);
        }
        return this.store.getValue(cacheKey);
    }
}
