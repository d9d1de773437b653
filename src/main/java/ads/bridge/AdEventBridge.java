package ads.bridge;

import android.app.Activity;
import android.text.TextUtils;

import callback.AdLoadCallback2;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;
import format.Formatter;
import script.ScopeSource;
import text.Joiner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventBridge {

    public static final String logTag = StringFog.decrypt("", "");

    public static final String typeFirst = StringFog.decrypt("", "");

    public static final String typeSecond = StringFog.decrypt("", "");

    public static final String typeThird = StringFog.decrypt("", "");

    public static final String typeFourth = StringFog.decrypt("", "");

    public static final String reservedKey;

    public static final String flagKey;

    public static final String prefixedKey;

    public static final String idKey;

    public static final String enabledFlagKey;

    public static final String typeFifth;

    public static final String primaryUrlKey;

    public static final String secondaryUrlKey;

    public static final String tertiaryUrlKey;

    static {
        StringFog.decrypt("", "");
        reservedKey = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        flagKey = StringFog.decrypt("", "");
        prefixedKey = StringFog.decrypt("", "");
        idKey = StringFog.decrypt("", "");
        enabledFlagKey = StringFog.decrypt("", "");
        typeFifth = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        primaryUrlKey = StringFog.decrypt("", "");
        secondaryUrlKey = StringFog.decrypt("", "");
        tertiaryUrlKey = StringFog.decrypt("", "");
    }

    public final AdMediationManager state;

    public LifecycleEventLogger eventListener = null;


    public AdHolder2 adHolder;

    public final ScopeSource config;

    public ProviderDelegate requestContext;

    public final EventRegistry registry;

    public final AdapterBase classLoaderHelper;

    public final Scope dispatcher;

    public final AdCache executor;

    public JSONObject pendingConfig;

    public AdEventBridge(AdMediationManager state, EventRegistry registry,
                         AdapterBase classLoaderHelper, ScopeSource config,
                         Scope parentScope) {
        this.config = config;

        Scope childScope = new Scope(new HashMap<>(), parentScope, null, null, true);
        childScope.limit = this;
        this.dispatcher = childScope;

        final ArrayList<String> variableNames = (ArrayList<String>) this.config.getVariableNames();

        for (int index = 0; index < variableNames.size(); ++index) {
            final String name = variableNames.get(index);
            this.dispatcher.values.put(name, null);
        }

        parentScope.setValue(this, ((AdInfo) this.config.info).name);

        this.registry = registry;
        this.classLoaderHelper = classLoaderHelper;
        this.requestContext = new ProviderDelegate(this);
        this.state = state;
        this.executor = new AdCache();
    }

    public static JSONObject buildActivityJson(AdEventBridge scope, Activity activity) {
        final AdMediationManager manager = scope.state;
        final JSONObject json = new JSONObject();

        try {
            json.put(ActivityEvents.appIdentifierKey, manager.config.appIdentifier);
            json.put(ActivityEvents.clientIdentifierKey, manager.config.clientIdentifier);
            json.put(ActivityEvents.displayNameKey, manager.settings.getDisplayName());
            json.put(StringFog.decrypt("", ""), activity.getClass().getName());
        } catch (JSONException error) {
            final String message = StringFog.decrypt("", "");
            AdLog.logError(logTag, message);
        }

        return json;
    }

    public static void dispatchCall(AdEventBridge scope, String eventName, boolean flagA, boolean flagB,
                    List argList) {
        try {
            final FlagsConfig flags = scope.config.findFlags(eventName);
            if (flags != null) {
                final String functionName = flags.normalized;
                final FunctionNode function = scope.config.findFunction(functionName);
                if (function != null) {
                    if (flagA == flags.allowed && flagB == flags.tracked) {
                        final LogConfig logConfig = LogConfig.getInstance();
                        boolean loggingEnabled;
                        synchronized (logConfig) {
                            loggingEnabled = logConfig.loggingEnabled;
                        }
                        if (loggingEnabled) {
                            final String tag = scope.getLogTag();
                            final int level = Logger.level;
                            final StringBuilder builder = (new StringBuilder())
                                    .append(StringFog.decrypt("", ""))
                                    .append(tag);
                            final String message = builder.toString();
                            AdLog.logInfo(message, message, eventName, false);
                        }

                        final Scope target = scope.dispatcher;
                        function.invokeWith(target, target.root, scope, argList);
                    }
                } else {
                    final ClassResolveTask task = new ClassResolveTask(
                            scope,
                            null,
                            functionName,
                            StringFog.decrypt("", "")
                                    + eventName
                    );
                    task.submit(scope.getLogTag());
                }
            }
        } catch (Throwable error) {
            final String tag = scope.getLogTag();
            final String message = Formatter.concat("", "", eventName);
            Logger.log(tag, message, error, null);
        }
    }

    public static boolean isActivityIncluded(AdEventBridge scope, Activity activity, ArrayList<String> classNames) {
        return classNames.isEmpty() || classNames.contains(activity.getClass().getName());
    }

    // Handles every configured event whose ad type is not disabled, then installs the lifecycle hooks.
    public final void start() {
        for (AdEventData event : (ArrayList<AdEventData>) this.config.getEvents()) {
            StoredConfig storedConfig = ConfigStore.current();
            if (storedConfig.disabledAdTypes == null) {
                JSONObject json;
                synchronized (storedConfig) {
                    json = (JSONObject) storedConfig.json;
                }
                JSONArray array = json.optJSONArray(storedConfig.disabledAdTypesKey);
                ArrayList<ISAdQualityAdType> types;
                if (array != null) {
                    types = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        ISAdQualityAdType type = ISAdQualityAdType.fromInt(array.optInt(i));
                        if (type != null) {
                            types.add(type);
                        }
                    }
                } else {
                    types = null;
                }
                storedConfig.disabledAdTypes = types;
            }
            List disabledTypes = storedConfig.disabledAdTypes;
            ISAdQualityAdType adType = event.adType;
            boolean enabled = true;
            if (disabledTypes != null && adType != ISAdQualityAdType.UNKNOWN) {
                enabled = !disabledTypes.contains(adType);
            }
            if (enabled) {
                handleEventType(event);
            }
        }
        String hookName = StringFog.decrypt("", "");
        ArrayList hookArgs = new ArrayList<>();
        TaskRunner3.submitFirst(new LifecycleHook(this, hookName, hookArgs));
        TaskRunner3.submit(new MainLifecycleHook(this, hookName, hookArgs));
        LateLifecycleHook lateHook = new LateLifecycleHook(this, hookName, hookArgs);
        try {
            TaskRunner3.submitChecked(new GuardedTask(lateHook));
        } catch (Throwable ignored) {
        }
    }

    public final String getLogTag() {
        StringBuilder builder = new StringBuilder();
        Joiner.append(this.state.config.tagPrefix, "xA==\n", "6zokPq9Ryn4=\n", builder);
        return builder.append(((AdInfo) this.config.info).name).toString();
    }

    public final String resolveClassName(String obfuscated) {
        final String suffix = StringFog.decrypt("", "");
        final String baseName = obfuscated.substring(0, obfuscated.length() - suffix.length());
        Class<?> resolved = null;
        try {
            // The lookup used depends on whether BridgeBase still carries its shipped name
            if (BridgeBase.class.getName().equals("W8.F")) {
                resolved = this.classLoaderHelper.loadClass(baseName, false);
            } else {
                resolved = this.classLoaderHelper.findClass(baseName);
            }
        } catch (Throwable ignored) {
        }
        return resolved != null ? resolved.getName() : null;
    }

    public final ArrayList<String> resolveClassNames(ArrayList<String> arrayList) {
        ArrayList<String> resolved = new ArrayList<>();

        for (String name : arrayList) {
            if (name.endsWith(StringFog.decrypt("", ""))) {
                final String className = resolveClassName(name);
                if (className != null) {
                    resolved.add(className);
                }
            } else {
                resolved.add(name);
            }
        }

        return resolved;
    }

    public final JSONObject buildBaseJson() {
        JSONObject json = new JSONObject();

        try {
            json.put(ActivityEvents.appIdentifierKey, this.state.config.appIdentifier);
            json.put(ActivityEvents.displayNameKey, this.state.settings.getDisplayName());
            json.put(ActivityEvents.clientIdentifierKey, this.state.config.clientIdentifier);
        } catch (JSONException error) {
            String message = StringFog.decrypt("", "");
            message = message + error.getLocalizedMessage();
            AdLog.logError(logTag, message);
        }

        return json;
    }

    public final JSONObject prepareEventData(JSONObject json) {
        final String idField = idKey;
        final String idValue = json.optString(idField);
        json.remove(idField);
        final String flagField = flagKey;
        if (json.optBoolean(flagField)) {
            final AdMediationManager manager = this.state;
            AdConfig4 listener;
            synchronized (manager) {
                listener = manager.listener;
            }
            if (listener != null) {
                if (!TextUtils.isEmpty(listener.description)) {
                    json.remove(flagField);

                    try {
                        json.put(prefixedKey, idValue + listener.description);
                    } catch (JSONException ignored) {
                    }
                }

                if (listener.enabled) {
                    try {
                        json.put(enabledFlagKey, true);
                    } catch (JSONException ignored) {
                    }
                }
            }
        }

        Iterator<String> keys = json.keys();

        while (keys.hasNext()) {
            final String key = keys.next();
            final Object value = json.opt(key);
            if (value instanceof String) {
                String text = (String) value;
                if (text.endsWith(StringFog.decrypt("", ""))) {
                    String className = this.resolveClassName(text);
                    if (className == null) {
                        String tag = this.getLogTag();
                        StringBuilder builder = new StringBuilder();
                        BridgeBase.appendDecrypted("", "", text, builder);
                        String message = BridgeBase.finishDecrypted(builder,
                                "", "");
                        int level = Logger.level;
                        String prefix = BridgeBase.joinDecrypted("", "", tag,
                                new StringBuilder());
                        AdLog.logInfo(prefix, prefix, message, false);
                        return null;
                    }
                    try {
                        json.put(key, className);
                    } catch (JSONException ignored) {
                    }
                }
            } else if (value instanceof JSONArray) {
                try {
                    final ArrayList<String> classNames = this.resolveClassNames(JsonMerger.toStringList((JSONArray) value));
                    json.put(key, new JSONArray(classNames));
                } catch (JSONException ignored) {
                }
            }
        }

        return json;
    }

    public final void handleEventType(AdEventData event) {
        AdLoadCallback2 callback = null;
        String eventType = event.eventType;
        int index = -1;
        switch (eventType.hashCode()) {
            case -1825565413:
                if (eventType.equals(typeFourth)) {
                    index = 3;
                }
                break;
            case -1655966961:
                if (eventType.equals(typeFirst)) {
                    index = 0;
                }
                break;
            case -787751952:
                if (eventType.equals(typeThird)) {
                    index = 2;
                }
                break;
            case 3619493:
                if (eventType.equals(typeSecond)) {
                    index = 1;
                }
                break;
            case 1144592183:
                if (eventType.equals(typeFifth)) {
                    index = 4;
                }
                break;
        }
        switch (index) {
            case 0:
                JSONObject payload = prepareEventData(event.payload);
                if (payload != null) {
                    String expressionName = event.expressionName;
                    if (!TextUtils.isEmpty(expressionName)) {
                        FunctionNode node = expressionName != null ? this.config.findFunction(expressionName) : null;
                        if (node != null) {
                            callback = new AdLoadCallback2(this, node, expressionName);
                        } else {
                            String logTag = this.getLogTag();
                            StringBuilder builder = new StringBuilder();
                            BridgeBase.appendDecrypted("", "",
                                    expressionName, builder);
                            Logger.log(logTag,
                                    BridgeBase.finishDecrypted(builder, "", ""),
                                    null, null);
                        }
                    }

                    ActivityCommandHandler varHandler = new ActivityCommandHandler(this, false);
                    ActivityCommandHandler asyncHandler = new ActivityCommandHandler(this, true);

                    AdCache cache = this.executor;
                    DelegatingBridgeHandler targetHandler = new DelegatingBridgeHandler(asyncHandler, varHandler);
                    ActivityLifecycleListener listener = new ActivityLifecycleListener(this);
                    TaskRunner3.submit(new AdLoadTask(cache, payload, callback, targetHandler, listener));
                }
                notifyAdCallback(typeFirst, event);
                break;
            case 1:
                JSONObject webViewPayload = prepareEventData(event.payload);
                if (webViewPayload != null) {
                    String scopeName = event.scopeName;
                    WebViewEventHandler visibleHandler = new WebViewEventHandler(this, true);
                    WebViewEventHandler hiddenHandler = new WebViewEventHandler(this, false);
                    if (TextUtils.isEmpty(scopeName)) {
                        AdCache cache = this.executor;
                        WebViewHookWrapper dualHandler = new WebViewHookWrapper(visibleHandler, hiddenHandler);
                        TaskRunner3.submit(new ViewShowTask(cache, webViewPayload, null, dualHandler));
                    } else {
                        FunctionNode node = scopeName != null ? this.config.findFunction(scopeName) : null;
                        if (node != null) {
                            LocationLatchCallback latchCallback = new LocationLatchCallback(this, node);
                            AdCache cache = this.executor;
                            WebViewHookWrapper dualHandler = new WebViewHookWrapper(visibleHandler, hiddenHandler);
                            TaskRunner3.submit(new ViewShowTask(cache, webViewPayload, latchCallback, dualHandler));
                        } else {
                            String logTag = this.getLogTag();
                            StringBuilder builder = new StringBuilder();
                            BridgeBase.appendDecrypted("", "",
                                    scopeName, builder);
                            Logger.log(logTag,
                                    BridgeBase.finishDecrypted(builder, "", ""),
                                    null, null);
                        }
                    }
                }
                notifyAdCallback(typeSecond, event);
                break;
            case 2:
                JSONObject clickPayload = prepareEventData(event.payload);
                if (clickPayload != null) {
                    ViewEventForwarder clickHandler = new ViewEventForwarder(this, false);
                    ViewEventForwarder forwardHandler = new ViewEventForwarder(this, true);
                    AdCache cache = this.executor;
                    WebViewEventForwarder eventForwarder = new WebViewEventForwarder(forwardHandler, clickHandler);
                    TaskRunner3.submit(new EventForwardTask(cache, clickPayload, eventForwarder));
                }
                notifyAdCallback(typeThird, event);
                break;
            case 3:
                if (this.eventListener == null) {
                    ArrayList<String> activityClassNames = resolveClassNames(event.names);
                    eventListener = new LifecycleEventLogger(this, activityClassNames);
                    ListenerRegistry2 listenerRegistry = ListenerRegistry2.getInstance();
                    LifecycleEventLogger callback2 = eventListener;
                    synchronized (listenerRegistry) {
                        listenerRegistry.listeners.add(callback2);
                    }
                }
                break;
            case 4:
                ArrayList<String> loadAdNames = resolveClassNames(event.names);
                LocationRequestCall locationRequestCall = new LocationRequestCall(this, loadAdNames);
                adHolder = new AdHolder2(locationRequestCall);
                break;
            default:
                break;
        }
    }

    public final void notifyAdCallback(String type, AdEventData eventData) {
        JSONObject replyJson = prepareEventData(eventData.payload);
        if (replyJson != null
                && replyJson.has(StringFog.decrypt("", ""))) {
            String adType = replyJson.optString(StringFog.decrypt("", ""), null);
            CacheEntry2 callback = CacheEntry2.fromName(adType);
            String urlKey = null;
            switch (type.hashCode()) {
                case -1655966961:
                    if (type.equals(typeFirst)) {
                        urlKey = primaryUrlKey;
                    }
                    break;
                case -787751952:
                    if (type.equals(typeThird)) {
                        urlKey = tertiaryUrlKey;
                    }
                    break;
                case 3619493:
                    if (type.equals(typeSecond)) {
                        urlKey = secondaryUrlKey;
                    }
                    break;
            }
            String url = urlKey != null ? replyJson.optString(urlKey, null) : null;
            if (callback != null) {
                ActivityAdConfigManager manager = ActivityAdConfigManager.getInstance();
                synchronized (manager) {
                    manager.mainHandler.post(new CacheWriteTask(manager, url, callback));
                }
            }
        }
    }

    public final void postEvent(String eventName, JSONObject payload) {
        if (eventName.equals(StringFog.decrypt("", ""))) {
            final ReportSender sender = this.state.sdkBridge;
            final int adType = payload.optInt(ActivityEvents.adTypeKey);
            final WindowInsetsHandler listener = sender.sampleRate;
            if (listener != null)
                listener.adDisplayed(
                        payload.optString(ActivityEvents.appIdentifierKey),
                        ISAdQualityAdType.fromInt(adType)
                );
        } else if (eventName.equals(StringFog.decrypt("", ""))) {
            final ReportSender sender = this.state.sdkBridge;
            final WindowInsetsHandler listener = sender.sampleRate;
            if (listener != null)
                listener.adClosed(
                        payload.optString(ActivityEvents.appIdentifierKey),
                        ISAdQualityAdType.fromInt(payload.optInt(ActivityEvents.adTypeKey))
                );
        }

        JSONObject base = buildBaseJson();
        JsonMerger.merge(base, payload, false);
        JSONObject merged = JsonMerger.copy(base, false);

        if (eventName.equals(ActivityEvents.trackedFirst)) {
            final ReportSender sender = this.state.sdkBridge;
            final String reportKey = ReportSender.reportedFirst;
            sender.handler.post(new PayloadMergeTask(sender, reportKey, merged));
        } else if (eventName.equals(ActivityEvents.trackedSecond)) {
            final ReportSender sender = this.state.sdkBridge;
            final String reportKey = ReportSender.reportedSecond;
            sender.handler.post(new PayloadMergeTask(sender, reportKey, merged));
        } else if (eventName.equals(ActivityEvents.trackedThird)) {
            final ReportSender sender = this.state.sdkBridge;
            final String reportKey = ReportSender.reportedThird;
            sender.handler.post(new PayloadMergeTask(sender, reportKey, merged));
        } else if (eventName.equals(ActivityEvents.trackedFourth)) {
            final ReportSender sender = this.state.sdkBridge;
            final String reportKey = ReportSender.reportedFourth;
            sender.handler.post(new PayloadMergeTask(sender, reportKey, merged));
        } else if (eventName.equals(ActivityEvents.trackedFifth)) {
            final ReportSender sender = this.state.sdkBridge;
            final String reportKey = ReportSender.reportedFifth;
            sender.handler.post(new PayloadMergeTask(sender, reportKey, merged));
        } else if (eventName.equals(ActivityEvents.trackedSixth)) {
            final ReportSender sender = this.state.sdkBridge;
            final String reportKey = ReportSender.reportedSixth;
            sender.handler.post(new PayloadMergeTask(sender, reportKey, merged));
        } else if (eventName.equals(ActivityEvents.trackedSeventh)) {
            final ReportSender sender = this.state.sdkBridge;
            final String reportKey = ReportSender.reportedSeventh;
            sender.handler.post(new PayloadMergeTask(sender, reportKey, merged));
        } else {
            final ReportSender sender = this.state.sdkBridge;
            sender.handler.post(new PayloadMergeTask(sender, eventName, payload));
        }
    }
}
