package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import app.ads.ActivityTracker;
import com.ironsource.adqualitysdk.sdk.StringFog;
import config.MaxItemsCallback;
import control.ControllerRef;
import core.ConfigState;
import core.EventCallback;
import tracking.Tracker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdSessionManager
{
    public static final String STORE_NAME = StringFog.decrypt("", "");
    public static final String SESSION_STORE_KEY = StringFog.decrypt("", "");
    public static final String COUNTER_KEY = StringFog.decrypt("", "");
    public static final String SESSION_ID_KEY = StringFog.decrypt("", "");
    public static final String LOG_TAG = StringFog.decrypt("", "");
    public final String appId;
    public ActivityCallbackRegistry adSession;
    public final Context context;
    public boolean active;
    public final Thread.UncaughtExceptionHandler defaultExceptionHandler;
    public final KeyConfig config;
    public final TrackingSender networkClient;
    public final RequestBuilder sessionDispatcher;
    public final ContextHolder receiverManager;
    public final ServerTimeSync sessionLimiter;
    public final Handler handler;
    public final ArrayList listeners;
    public final ArrayList callbacks;
    public final Tracker eventSink;
    public DismissAdapter listener;
    public boolean disabled;
    public boolean pendingRefresh;

    public AdSessionManager(Context context, AdQualityConfig adQualityConfig, KeyConfig keyConfig, boolean adQualityEnabled, String clickUrl, Tracker eventSink)
    {
        this.listeners = new ArrayList();
        this.callbacks = new ArrayList();
        this.eventSink = eventSink;
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(this));
        this.config = keyConfig;
        this.context = context;
        CacheStore cacheStore = new CacheStore(context, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        this.networkClient = new TrackingSender(cacheStore, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        String counterStr = cacheStore.getValue(COUNTER_KEY);
        int v;
        if (!TextUtils.isEmpty(counterStr))
        {
            v = Integer.parseInt(counterStr) + 1;
        }
        else
        {
            v = 1;
        }
        cacheStore.putValue(COUNTER_KEY, "" + v);
        String sessionId;
        sessionId = cacheStore.getValue(SESSION_ID_KEY);
        if (TextUtils.isEmpty(sessionId))
        {
            sessionId = UUID.randomUUID().toString();
            cacheStore.putValue(SESSION_ID_KEY, sessionId);
        }
        long installTimeMs = 0L;
        String installTimeStr = InstanceHolder.getInstance().storage.getValue(AdConfig2.lastFetchKey);
        if (!TextUtils.isEmpty(installTimeStr))
            installTimeMs = Long.parseLong(installTimeStr);
        this.sessionDispatcher = new RequestBuilder(context, adQualityConfig, v, sessionId, installTimeMs);
        this.receiverManager = new ContextHolder(context);
        this.active = false;
        HandlerThread handlerThread = new HandlerThread(StringFog.decrypt("", ""));
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
        this.sessionLimiter = new ServerTimeSync(v);
        this.disabled = !adQualityEnabled;
        this.appId = clickUrl;
        synchronized (this)
        {
            Handler workHandler = this.handler;
            workHandler.removeCallbacksAndMessages(null);
            workHandler.postDelayed(new RetryAction(this), 0L);
        }
        registerSession();
    }

    public static void clearPendingRefresh(AdSessionManager manager)
    {
        synchronized (manager)
        {
            manager.pendingRefresh = false;
        }
    }

    public static void maybeStartSession(AdSessionManager manager)
    {
        synchronized (manager)
        {
            if (manager.isActive())
            {
                RequestBuilder dispatcher = manager.sessionDispatcher;
                if (!TextUtils.isEmpty(dispatcher.idSource.getId()) && !manager.isPendingRefresh())
                {
                    manager.setPendingRefresh();
                    AdLog.logDebugForced(LOG_TAG, StringFog.decrypt("", ""));
                    TrackingSender trackingSender = manager.networkClient;
                    int maxItems = manager.getSessionConfig().getMaxItems();
                    MaxItemsCallback maxItemsCallback = new MaxItemsCallback(manager);
                    trackingSender.getClass();
                    CacheStore.getWorkerHandler().post(new LoadCacheTask(trackingSender, maxItems, maxItemsCallback));
                }
                return;
            }
        }
    }

    public static void flushEvents(AdSessionManager manager, ArrayList events, CacheStore cacheStore)
    {
        manager.getClass();
        JSONArray arr = new JSONArray();
        Iterator iterator = events.iterator();
        while (iterator.hasNext())
        {
            JsonRecord record = (JsonRecord)iterator.next();
            JSONObject eventJson;
            synchronized (record)
            {
                eventJson = record.holder.json;
            }
            if (!eventJson.has(StringFog.decrypt("", ""))) {
                try {
                    eventJson.put(StringFog.decrypt("", ""), eventJson.optLong(EventFields.timeKey));
                } catch (JSONException ignored) {}
            }
            if (manager.sessionLimiter.tryApply(eventJson)) {
                manager.networkClient.postEvent(record.holder, null);
            }
            arr.put(eventJson);
        }
        RequestBuilder dispatcher = manager.sessionDispatcher;
        boolean isConnected = manager.receiverManager.monitor.isConnected();
        DependencyGraph readyCallback = new DependencyGraph(manager, arr, events, cacheStore);
        dispatcher.workerHandler.post(new JsonPutTask(dispatcher, isConnected, arr, readyCallback));
    }

    public final void releaseListener()
    {
        DismissAdapter dismissAdapter = this.listener;
        if (dismissAdapter != null)
        {
            ContextHolder contextHolder = this.receiverManager;
            NetworkChangeReceiver networkMonitor = contextHolder.monitor;
            synchronized (networkMonitor)
            {
                networkMonitor.listeners.remove(dismissAdapter);
            }
        }
        this.adSession.unregister();
        this.adSession = null;
    }

    public final synchronized void shutdown()
    {
        this.active = false;
        Handler workHandler = this.handler;
        if (workHandler != null)
            workHandler.removeCallbacksAndMessages(null);
        ContextHolder contextHolder = this.receiverManager;
        NetworkChangeReceiver networkMonitor = contextHolder.monitor;
        networkMonitor.appContext.unregisterReceiver(networkMonitor);
        contextHolder.unregistered = true;
        releaseListener();
    }

    public final synchronized void setPendingRefresh()
    {
        this.pendingRefresh = true;
    }

    public final void registerSession()
    {
        DismissAdapter dismissAdapter = new DismissAdapter(this);
        this.listener = dismissAdapter;
        ContextHolder contextHolder = this.receiverManager;
        NetworkChangeReceiver networkMonitor = contextHolder.monitor;
        synchronized (networkMonitor){
            networkMonitor.listeners.add(dismissAdapter);
        }
        ActivityTracker activityTracker = new ActivityTracker();
        activityTracker.owner = this;
        this.adSession = new ActivityCallbackRegistry(activityTracker);
        ListenerRegistry2.getInstance().register(new LifecycleListener(this));
        AdConfig2 sessionConfigLoader = InstanceHolder.getInstance();
        SessionCloseListener sessionReadyCallback = new SessionCloseListener(this);
        Handler mainHandler = sessionConfigLoader.mainHandler;
        if (mainHandler != null)
            mainHandler.post(new PostRunnable(sessionConfigLoader, sessionReadyCallback));
    }

    public final void sendEvent(JSONObject event)
    {
        LogConfig logConfig = LogConfig.getInstance();

        if (logConfig.isEnabled())
        {
            ArrayList listeners;

            synchronized (this)
            {
                listeners = new ArrayList<>(this.listeners);
            }

            BroadcastTask task = new BroadcastTask(listeners, event);
            TaskRunner3.submit(task);
        }
    }

    public final void restart()
    {
        try {
            this.disabled = true;
            TaskRunner3.schedule(new TrackEventTask(this));
            synchronized (this)
            {
                Handler workHandler = this.handler;
                if (workHandler != null)
                    workHandler.removeCallbacksAndMessages(null);
                scheduleRefresh(true);
            }
        }
        catch (Exception e)
        {
            String msg = StringFog.decrypt("", "");
            BridgeBase.reportError(e, LOG_TAG, false, msg);
        }
    }

    public final synchronized boolean isActive()
    {
        return this.active;
    }

    public final synchronized boolean isPendingRefresh()
    {
        return this.pendingRefresh;
    }

    public final synchronized ConfigHolder getSessionConfig()
    {
        AdConfig2 configLoader = InstanceHolder.getInstance();

        return configLoader.placementLoader;
    }

    public final synchronized void addCallback(SourceHolder callback)
    {
        this.callbacks.add(callback);
    }

    public final synchronized void addListener(AdHolder2 adListener)
    {
        this.listeners.add(adListener);
    }

    public final void trackEvent(String eventName, JSONObject jsonData, JSONObject extras, ConditionalEventTask conditionalEventTask)
    {
        String str = LOG_TAG;

        StringBuilder builder = new StringBuilder();
        BridgeBase.appendMessage("", "", eventName, builder);
        AdLog.logDebugWithObject(str, str, BridgeBase.finishMessage(builder, "", ""), jsonData, true);

        try
        {
            if (getSessionConfig().getAllowedList().contains(eventName))
            {
                String blockedMsg = StringFog.decrypt("", "") + eventName + StringFog.decrypt("", "");
                AdLog.logDebugForced(str, blockedMsg);
            }
            else
            {
                String allowedMsg = StringFog.decrypt("", "") + eventName;
                AdLog.logDebugForced(str, allowedMsg);
                RequestBuilder dispatcher = this.sessionDispatcher;
                NetworkChangeReceiver networkMonitor = this.receiverManager.monitor;
                boolean isConnected;
                synchronized (networkMonitor)
                {
                    isConnected = networkMonitor.connected;
                }
                dispatcher.send(eventName, jsonData, extras, isConnected, new EventCallback(this, conditionalEventTask));
            }
        }
        catch (Exception e)
        {
            BridgeBase.logException(str, StringFog.decrypt("", ""), e, false, false, true);
        }
    }

    public final void stripIgnoredFields(JSONObject event)
    {
        ConfigState sessionConfigWrapper = getSessionConfig();
        TrackingConfig trackConfig = (TrackingConfig)sessionConfigWrapper.source;
        JSONObject metaJson = trackConfig.meta;

        List fieldNames = new ArrayList();
        String tag = JsonLists.TAG;
        JSONArray metaArray = metaJson.optJSONArray(trackConfig.sdkName);
        if (metaArray != null)
            fieldNames = JsonLists.toStringList(metaArray);
        JSONObject fieldsJson;
        synchronized (sessionConfigWrapper)
        {
            fieldsJson = (JSONObject)sessionConfigWrapper.data;
        }
        String str2 = StringFog.decrypt("", "");
        ArrayList emptyList = new ArrayList();
        JSONArray fieldsArray = fieldsJson.optJSONArray(str2);
        fieldNames.addAll(fieldsArray != null ? JsonLists.toStringList(fieldsArray) : emptyList);
        Iterator iterator = fieldNames.iterator();
        while (iterator.hasNext())
        {
            String fieldName = (String)iterator.next();
            event.remove(fieldName);
        }
    }

    public final synchronized void scheduleRefresh(boolean immediate)
    {
        if (immediate)
        {
            Handler workHandler = this.handler;
            workHandler.removeCallbacksAndMessages(null);
            workHandler.postDelayed(new RetryAction(this), 0L);
        }
        else
        {
            TrackingSender trackingSender = this.networkClient;
            ControllerRef sessionProxy = new ControllerRef(this);
            trackingSender.getClass();
            CacheStore.getWorkerHandler().post(new AdLoadController(trackingSender, sessionProxy));
        }
    }
}
