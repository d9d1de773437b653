package ads.bridge;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import lookup.ClassNames;
import text.BuilderHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SessionManager2 {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String sourceName = StringFog.decrypt("", "");
    public final AtomicBoolean closed;
    public final ReportSender connector;
    public final ArrayList pending;
    public volatile ArrayList units;
    public Scope typeNames;
    public final HashMap entries;
    public final HashMap responseCache;
    public boolean ready;
    public volatile AdStateRegistry session;
    public HashMap handlers;
    public final SyncLock lock;
    public final InitListener listener;
    public final String appKey;
    public final AdAssetCache requestFactory;

    static {
        StringFog.decrypt("", "");
    }

    public SessionManager2(AdAssetCache requestFactory, AdSessionManager sessionManager, String appKey, AdStateRegistry session, InitListener listener) {
        Integer zero = 0;
        closed = new AtomicBoolean(false);
        ready = false;
        units = new ArrayList();
        pending = new ArrayList();
        responseCache = new HashMap();
        entries = new HashMap();
        lock = new SyncLock();
        Scope registry = new Scope();
        registry.setValue(System.class, StringFog.decrypt("", ""));
        registry.setValue(Object.class, StringFog.decrypt("", ""));
        registry.setValue(Class.class, StringFog.decrypt("", ""));
        registry.setValue(Field.class, StringFog.decrypt("", ""));
        registry.setValue(String.class, StringFog.decrypt("", ""));
        registry.setValue(CharSequence.class, StringFog.decrypt("", ""));
        registry.setValue(ByteArrayInputStream.class, StringFog.decrypt("", ""));
        registry.setValue(GZIPInputStream.class, StringFog.decrypt("", ""));
        registry.setValue(ByteArrayOutputStream.class, StringFog.decrypt("", ""));
        registry.setValue(StringWriter.class, StringFog.decrypt("", ""));
        registry.setValue(InputStreamReader.class, StringFog.decrypt("", ""));
        registry.setValue(JSONObject.class, StringFog.decrypt("", ""));
        registry.setValue(JSONArray.class, StringFog.decrypt("", ""));
        registry.setValue(TextUtils.class, StringFog.decrypt("", ""));
        registry.setValue(Matcher.class, StringFog.decrypt("", ""));
        registry.setValue(Pattern.class, StringFog.decrypt("", ""));
        registry.setValue(Boolean.class, StringFog.decrypt("", ""));
        registry.setValue(Character.class, StringFog.decrypt("", ""));
        registry.setValue(Byte.class, StringFog.decrypt("", ""));
        registry.setValue(Short.class, StringFog.decrypt("", ""));
        registry.setValue(Integer.class, StringFog.decrypt("", ""));
        registry.setValue(Long.class, StringFog.decrypt("", ""));
        registry.setValue(Float.class, StringFog.decrypt("", ""));
        registry.setValue(Double.class, StringFog.decrypt("", ""));
        registry.setValue(URI.class, StringFog.decrypt("", ""));
        registry.setValue(Uri.class, StringFog.decrypt("", ""));
        registry.setValue(URL.class, StringFog.decrypt("", ""));
        registry.setValue(UrlQuerySanitizer.class, StringFog.decrypt("", ""));
        registry.setValue(VideoView.class, StringFog.decrypt("", ""));
        registry.setValue(MediaPlayer.class, StringFog.decrypt("", ""));
        registry.setValue(WebView.class, StringFog.decrypt("", ""));
        registry.setValue(FrameLayout.class, StringFog.decrypt("", ""));
        registry.setValue(ImageButton.class, StringFog.decrypt("", ""));
        registry.setValue(URLDecoder.class, StringFog.decrypt("", ""));
        registry.setValue(ViewGroup.class, StringFog.decrypt("", ""));
        registry.setValue(ImageView.class, StringFog.decrypt("", ""));
        registry.setValue(Array.class, StringFog.decrypt("", ""));
        registry.setValue(Arrays.class, StringFog.decrypt("", ""));
        registry.setValue(Math.class, StringFog.decrypt("", ""));
        registry.setValue(ArrayList.class, StringFog.decrypt("", ""));
        registry.setValue(List.class, StringFog.decrypt("", ""));
        registry.setValue(HashSet.class, StringFog.decrypt("", ""));
        registry.setValue(Set.class, StringFog.decrypt("", ""));
        registry.setValue(HashMap.class, StringFog.decrypt("", ""));
        registry.setValue(Map.class, StringFog.decrypt("", ""));
        registry.setValue(WeakHashMap.class, StringFog.decrypt("", ""));
        registry.setValue(WeakReference.class, StringFog.decrypt("", ""));
        registry.setValue(ConcurrentHashMap.class, StringFog.decrypt("", ""));
        registry.setValue(Intent.class, StringFog.decrypt("", ""));
        registry.setValue(Bundle.class, StringFog.decrypt("", ""));
        registry.setValue(URLDecoder.class, StringFog.decrypt("", ""));
        registry.setValue(Collections.class, StringFog.decrypt("", ""));
        registry.setValue(ExecutorService.class, StringFog.decrypt("", ""));
        registry.setValue(BroadcastReceiver.class, StringFog.decrypt("", ""));
        registry.setValue(IntentFilter.class, StringFog.decrypt("", ""));
        registry.setValue(ParameterizedType.class, StringFog.decrypt("", ""));
        registry.setValue(Base64.class, StringFog.decrypt("", ""));
        registry.setValue(View.class, StringFog.decrypt("", ""));
        registry.setValue(ClassLoader.class, StringFog.decrypt("", ""));
        registry.setValue(Enum.class, StringFog.decrypt("", ""));
        registry.setValue(Number.class, StringFog.decrypt("", ""));
        registry.setValue(Activity.class, StringFog.decrypt("", ""));
        registry.setValue(StringBuffer.class, StringFog.decrypt("", ""));
        registry.setValue(StringBuilder.class, StringFog.decrypt("", ""));
        registry.setValue(Thread.class, StringFog.decrypt("", ""));
        registry.setValue(Void.class, StringFog.decrypt("", ""));
        registry.setValue(Type.class, StringFog.decrypt("", ""));
        registry.setValue(FunctionNode.class, StringFog.decrypt("", ""));
        registry.setValue(Reference.class, StringFog.decrypt("", ""));
        registry.setValue(AbstractList.class, StringFog.decrypt("", ""));
        registry.setValue(AbstractMap.class, StringFog.decrypt("", ""));
        registry.setValue(Handler.class, StringFog.decrypt("", ""));
        registry.setValue(HandlerThread.class, StringFog.decrypt("", ""));
        registry.setValue(Log.class, StringFog.decrypt("", ""));
        registry.setValue(SurfaceView.class, StringFog.decrypt("", ""));
        registry.setValue(TextureView.class, StringFog.decrypt("", ""));
        registry.setValue(GestureDetector.class, StringFog.decrypt("", ""));
        registry.setValue(GestureDetector.SimpleOnGestureListener.class, StringFog.decrypt("", ""));
        registry.setValue(Context.class, StringFog.decrypt("", ""));
        registry.setValue(WebChromeClient.class, StringFog.decrypt("", ""));
        registry.setValue(Dialog.class, StringFog.decrypt("", ""));
        registry.setValue(Fragment.class, StringFog.decrypt("", ""));
        registry.setValue(DialogFragment.class, StringFog.decrypt("", ""));
        registry.setValue(Application.class, StringFog.decrypt("", ""));
        registry.setValue(Resources.class, StringFog.decrypt("", ""));
        registry.setValue(IntentSender.class, StringFog.decrypt("", ""));
        registry.setValue(Pair.class, StringFog.decrypt("", ""));
        registry.setValue(LinkedList.class, StringFog.decrypt("", ""));
        registry.setValue(MotionEvent.class, StringFog.decrypt("", ""));
        registry.setValue(Modifier.class, StringFog.decrypt("", ""));
        registry.setValue(AtomicBoolean.class, StringFog.decrypt("", ""));
        registry.setValue(Window.class, StringFog.decrypt("", ""));
        registry.setValue(AdapterView.class, StringFog.decrypt("", ""));
        registry.setValue(Adapter.class, StringFog.decrypt("", ""));
        registry.setValue(ScrollView.class, StringFog.decrypt("", ""));
        registry.setValue(TextView.class, StringFog.decrypt("", ""));
        registry.setValue(Button.class, StringFog.decrypt("", ""));
        registry.setValue(LinearLayout.class, StringFog.decrypt("", ""));
        registry.setValue(RelativeLayout.class, StringFog.decrypt("", ""));
        registry.setValue(View.OnClickListener.class, StringFog.decrypt("", ""));
        registry.setValue(View.OnLayoutChangeListener.class, StringFog.decrypt("", ""));
        registry.setValue(KeyguardManager.class, StringFog.decrypt("", ""));
        registry.setValue(AtomicReference.class, StringFog.decrypt("", ""));
        registry.setValue(PreferenceManager.class, StringFog.decrypt("", ""));
        registry.setValue(Executor.class, StringFog.decrypt("", ""));
        registry.setValue(ValueProvider.class, StringFog.decrypt("", ""));
        registry.setValue(Proxy.class, StringFog.decrypt("", ""));
        registry.setValue(SharedPreferences.class, StringFog.decrypt("", ""));
        registry.setValue(WebAdBridge2.class, StringFog.decrypt("", ""));
        registry.setValue(WebViewClient.class, StringFog.decrypt("", ""));
        registry.setValue(DelegatingWebViewClient.class, StringFog.decrypt("", ""));
        registry.setValue(LoggingWebChromeClient.class, StringFog.decrypt("", ""));
        registry.setValue(SessionDataBridge.class, StringFog.decrypt("", ""));
        registry.setValue(AdSignalStore.class, StringFog.decrypt("", ""));
        registry.setValue(BridgeCommandHandler.class, StringFog.decrypt("", ""));
        registry.setValue(Bitmap.class, StringFog.decrypt("", ""));
        registry.setValue(1, StringFog.decrypt("", ""));
        registry.setValue(boolean.class,
                ClassNames.register(2048, registry,
                ClassNames.register(1024, registry,
                ClassNames.register(512, registry,
                ClassNames.register(256, registry,
                ClassNames.register(128, registry,
                ClassNames.register(64, registry,
                ClassNames.register(32, registry,
                ClassNames.register(16, registry,
                ClassNames.register(8, registry,
                ClassNames.register(4, registry,
                ClassNames.register(2, registry, StringFog.decrypt("", ""),
                "", ""), "", ""),
                "", ""), "", ""),
                "", ""), "", ""),
                "", ""), "", ""),
                "", ""), "", ""),
                "", ""));
        registry.setValue(char.class, StringFog.decrypt("", ""));
        registry.setValue(byte.class, StringFog.decrypt("", ""));
        registry.setValue(short.class, StringFog.decrypt("", ""));
        registry.setValue(int.class, StringFog.decrypt("", ""));
        registry.setValue(long.class, StringFog.decrypt("", ""));
        registry.setValue(float.class, StringFog.decrypt("", ""));
        registry.setValue(double.class, StringFog.decrypt("", ""));
        registry.setValue(void.class, StringFog.decrypt("", ""));
        registry.setValue(Build.VERSION.SDK_INT, StringFog.decrypt("", ""));
        registry.setValue(zero, StringFog.decrypt("", ""));
        registry.setValue(zero,
                ClassNames.register(8, registry,
                ClassNames.register(4, registry, StringFog.decrypt("", ""), "",
                ""), "", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_1,
                ClassNames.register(12, registry,
                ClassNames.register(11, registry,
                ClassNames.register(10, registry,
                ClassNames.register(9, registry,
                ClassNames.register(8, registry,
                ClassNames.register(7, registry,
                ClassNames.register(6, registry,
                ClassNames.register(5, registry,
                ClassNames.register(4, registry,
                ClassNames.register(3, registry,
                ClassNames.register(2, registry,
                ClassNames.register(1, registry, StringFog.decrypt("", ""),
                "", ""), "",
                ""), "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_2, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_3, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.AD_STATUS, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.NETWORK_NAME, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_4, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_5, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_6, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_7, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_8, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_9, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_10, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_11, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_12, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_13, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_14, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_15, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_16, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_17, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_18, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_19, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_20, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_21, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_22, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_23, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_24, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_25, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_26, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_27, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_28, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_29, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_30, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_31, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_32, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_33, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_34, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_35, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_36, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_37, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_38, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_39, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_40, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_41, StringFog.decrypt("", ""));
        registry.setValue(ActivityEvents.EVENT_KEY_42, StringFog.decrypt("", ""));
        registry.setValue(Locale.class, StringFog.decrypt("", ""));
        registry.setValue(Locale.ROOT, StringFog.decrypt("", ""));
        typeNames = registry;
        handlers = new HashMap();
        this.requestFactory = requestFactory;
        connector = new ReportSender(TaskRunner3.mainExecutor, sessionManager);
        BridgeBase.currentManager = new WeakReference<>(connector);
        SessionObserver observer = new SessionObserver(this);
        connector.observers.add(observer);
        this.appKey = appKey;
        this.session = session;
        this.listener = listener;
    }

    public final synchronized boolean isReady() {
        return InstanceHolder.getInstance().isInitialized();
    }

    public static HashMap getEntries(SessionManager2 manager) {
        synchronized (manager) {
            return manager.entries;
        }
    }

    public static ArrayList getUnits(SessionManager2 manager) {
        synchronized (manager) {
            return manager.units;
        }
    }

    public static ArrayList getPending(SessionManager2 manager) {
        synchronized (manager) {
            return manager.pending;
        }
    }

    public static HashMap getResponseCache(SessionManager2 manager) {
        synchronized (manager) {
            return manager.responseCache;
        }
    }

    public static JSONObject buildRequestJson(SessionManager2 manager, AdMediationManager unit) {
        manager.getClass();
        String networkName = unit.config.getNetworkName();
        JSONObject object = new JSONObject();
        try {
            object.put(ActivityEvents.NETWORK_NAME, networkName);
        } catch (JSONException e) {
            AdLog.logErrorFull(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
        }

        try {
            object.put(ActivityEvents.AD_STATUS, unit.status.value);
        } catch (JSONException e) {
            AdLog.logErrorFull(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
        }

        return object;
    }

    public static JSONObject toJson(HashMap map) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject responseObj = new JSONObject();
        HashSet keys = new HashSet(map.keySet());
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            JSONObject value = (JSONObject) map.get(key);
            String keyLower = key.toLowerCase();
            responseObj.put(keyLower, value);
        }
        json.put(StringFog.decrypt("", ""), responseObj);
        return json;
    }

    public static void notifyInitResult(SessionManager2 manager) {
        synchronized (manager) {
            SdkInitializer.initialize();
            AdStateRegistry state = manager.session;
            if (state != null) {
                if (state.hasPendingAd(manager.isActive())) {
                    manager.getListener().adQualitySdkInitSuccess();
                } else {
                    manager.getListener().adQualitySdkInitFailed(ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT,
                            StringFog.decrypt("", ""));
                }
            }
        }
    }

    public final synchronized void close() {
        if (!closed.getAndSet(true)) {
            AdStateRegistry session = this.session;
            TaskRunner3.submit(new ClearTask(this));
            if (session != null) {
                TaskRunner3.post(new ClearStateTask(session));
            }

            this.session = null;
        }
    }

    public final synchronized boolean isActive() {
        return InstanceHolder.getInstance().isConfigured() && isReady();
    }

    public final synchronized ArrayList getSyncUnits() {
        ArrayList ret;
        ret = units;
        return ret;
    }

    public final JSONObject getResponsesJson() {
        try {
            HashMap responses;
            synchronized (this) {
                responses = responseCache;
            }

            return toJson(responses);
        } catch (JSONException e) {
            AdLog.logErrorFull(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
            return new JSONObject();
        }
    }

    public final synchronized HashMap getLoadedAds() {
        return entries;
    }

    public final synchronized InitListener getListener() {
        return listener;
    }

    public final void requestAd(Context context, String cookie, String adKey, AbstractEntry entry, ErrorReportingTask callback) {
        OnceRunnable callback2;
        TrackedEvent cacheRequest = null;
        if (callback == null) {
            callback2 = null;
        } else {
            AtomicBoolean fired = new AtomicBoolean(false);
            callback2 = new OnceRunnable(fired, callback);
        }

        entry.getClass();
        String sessionId = InstanceHolder.getInstance().getSessionId();
        if (InstanceHolder.getInstance().store.isEnabled()) {
            String template = InstanceHolder.getInstance().store.lookupValue(entry.displayName());
            if (!TextUtils.isEmpty(template)) {
                cacheRequest = new TemplatedValue(StringFog.decrypt("", "") + entry.displayName(), sessionId, template);
            }
        } else {
            cacheRequest = new TrackedEvent(StringFog.decrypt("", "") + entry.displayName(), sessionId);
        }

        if (cacheRequest != null) {
            AdapterBase adapter = entry.createNode();
            String networkName = adapter.getNetworkName();
            HashMap responses;
            synchronized (this) {
                responses = responseCache;
            }

            JSONObject json = new JSONObject();

            try {
                json.put(ActivityEvents.NETWORK_NAME, networkName);
            } catch (JSONException e) {
                AdLog.logErrorFull(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
            }

            responses.put(adKey, json);
            AdStateRegistry state = session;
            if (state != null) {
                TaskRunner3.post(new AdStateChangeTask(state, adKey, AdStatus.STATE_B));
            }

            String responseKey = AdAssetCache.requestOf(cacheRequest).cacheKey()
                    .replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            boolean hasResponse = requestFactory.cache.get(responseKey) != null;
            String requestKey = requestFactory.getCached(cacheRequest, new UrlResultHandler(this, hasResponse, adKey, context, adapter, cookie, entry, callback2));
            AdapterLoadTask task = new AdapterLoadTask(this, context, requestKey, adapter, cookie, adKey, entry, callback2);
            long delay;
            if (InstanceHolder.getInstance().isPreloadEnabled()) {
                delay = InstanceHolder.getInstance().getDelaySeconds();
            } else {
                // a response that is already cached is loaded without delay
                String cachedKey = AdAssetCache.requestOf(cacheRequest).cacheKey()
                        .replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                if (requestFactory.cache.get(cachedKey) != null) {
                    delay = 0L;
                } else {
                    delay = InstanceHolder.getInstance().getDelaySeconds();
                }
            }
            TaskRunner3.schedule(task, delay);
        } else {
            TaskRunner3.submit(callback2);
        }

    }

    public final void loadAdsInOrder(Context context, LinkedHashMap ads, CheckStateTask taskholder) {
        if (ads.size() > 0) {
            Iterator nextObj = ads.keySet().iterator();
            String adKey = (String) nextObj.next();
            List list = (List) ads.remove(adKey);
            String entryKey = null;
            if (list != null && !list.isEmpty() && list.get(0) != null) {
                entryKey = ((AbstractEntry) list.get(0)).getKey();
            }

            if (entryKey != null) {
                AdStateRegistry stateObj = session;
                if (stateObj != null) {
                    stateObj.ads.put(entryKey, new AdState(entryKey));
                }

                TaskRunner3.run(new CacheLoadTask(this, entryKey, context, adKey, list, ads, taskholder));
                boolean initialized;
                synchronized (this) {
                    initialized = InstanceHolder.getInstance().isInitialized();
                }
                if (!initialized) {
                    loadAdsInOrder(context, ads, taskholder);
                }
            } else {
                loadAdsInOrder(context, ads, taskholder);
            }
        } else {
            TaskRunner3.submit(new DeferredTask(taskholder));
        }
    }

    public final void dispatchEvent(String label, List positions) {
        if (!closed.get()) {
            ArrayList list = units != null ? new ArrayList(units) : new ArrayList();
            Iterator iterator = list.iterator();
            Iterator iterator2;
            while (iterator.hasNext()) {
                iterator2 = ((AdMediationManager) iterator.next()).getItems().iterator();
                while (iterator2.hasNext()) {
                    AdEventBridge bridge = (AdEventBridge) iterator2.next();
                    String eventName = BuilderHelper.concat(new StringBuilder(), AdEventBridge.EVENT_PREFIX, label);
                    TaskRunner3.execute(new AdCallbackTask(bridge, eventName, positions));
                    TaskRunner3.post(new AdEventTask(bridge, eventName, positions));
                    PendingLoad pendingTask = new PendingLoad(bridge, eventName, positions);

                    try {
                        TaskRunner3.run(new TimeoutTask(pendingTask));
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }

    public final void markCompleted(String adKey, JSONObject json) {
        AdStateRegistry state = session;
        if (state != null) {
            TaskRunner3.post(new AdStateChangeTask(state, adKey, AdStatus.STATE_E));
        }

        if (json != null) {
            try {
                json.put(StringFog.decrypt("", ""), true);
            } catch (JSONException ignored) {
            }
        }

    }

    public final boolean hasValidAd(String adKey) {
        return handlers.containsKey(adKey) && ((PlacementRule) handlers.get(adKey)).matches(appKey);
    }
}
