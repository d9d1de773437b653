package ads.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import events.TrackerCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class ViewTracker2 extends WebEventHandler {
    public static final String LOG_TAG3 = StringFog.decrypt("", "");
    public Class adapterClass;
    public ConfigHolder config;
    public LocationLatchCallback listener;
    public final WeakHashMap scanners = new WeakHashMap();
    public final WeakHashMap trackedViews = new WeakHashMap();
    public final WeakHashMap layoutViews = new WeakHashMap();
    public final ArrayList pendingViews = new ArrayList();
    public final LayoutChangeWatcher layoutChangeListener;
    public final LifecycleWatcher lifecycleCallback;

    public ViewTracker2(JSONObject jSONObject, LocationLatchCallback locationLatchCallback) {
        this.config = new ConfigHolder();
        this.config = new ConfigHolder(jSONObject);
        this.listener = locationLatchCallback;
        this.layoutChangeListener = new LayoutChangeWatcher(this);
        this.lifecycleCallback = new LifecycleWatcher(this);
        ListenerRegistry.getInstance().register(this.lifecycleCallback);
    }

    @Override // ads.bridge.WebEventHandler
    public final String getIdentifier(Object obj) {
        Activity activity = (Activity) obj;
        return null;
    }

    public static void scanViews(ViewTracker2 viewTracker2, ArrayList arrayList) {
        String prefix;
        viewTracker2.getClass();
        for (int i = 0; i < arrayList.size(); i++) {
            View view = (View) arrayList.get(i);
            ConfigHolder configHolder = viewTracker2.config;
            if (viewTracker2.listener != null) {
                List list = configHolder.packageFilters;
                if (list != null && !list.isEmpty()) {
                    String name = view.getClass().getPackage().getName();
                    Iterator iterator = list.iterator();
                    boolean matched = false;
                    while (iterator.hasNext()) {
                        String str = (String) iterator.next();
                        if (!TextUtils.isEmpty(str)) {
                            List parts = Arrays.asList(str.split(StringFog.decrypt("", "")));
                            if (parts.size() > 3) {
                                str = TextUtils.join(StringFog.decrypt("", ""), parts.subList(0, 3));
                            }
                            prefix = str;
                        } else {
                            prefix = null;
                        }
                        if (!TextUtils.isEmpty(prefix) && name.startsWith(prefix)) {
                            matched = true;
                            break;
                        }
                    }
                    // Views whose package matches no configured prefix are skipped
                    if (!matched) {
                        continue;
                    }
                }
                LocationLatchCallback locationLatchCallback = viewTracker2.listener;
                FunctionNode functionNode = (FunctionNode) locationLatchCallback.handler;
                AdEventBridge adEventBridge = (AdEventBridge) locationLatchCallback.sink;
                Scope scope = adEventBridge.dispatcher;
                EvaluationResult result = functionNode.invokeWith(scope, scope.root, adEventBridge, Collections.singletonList(view));
                if (!result.isTruthy()) {
                    continue;
                }
            }
            if (configHolder.trackViews) {
                WeakHashMap weakHashMap = viewTracker2.trackedViews;
                if (((ViewTracker2) weakHashMap.get(view)) == null) {
                    weakHashMap.put(view, viewTracker2);
                    viewTracker2.dispatchViewStatus(new JSONObject(), view, null);
                } else if (configHolder.redispatch) {
                    viewTracker2.dispatchViewStatus(new JSONObject(), view, null);
                }
            } else {
                Class<WebView> cls = WebView.class;
                ArrayList arrayList2 = new ArrayList();
                ActivityResolver.findViews(view, cls, null, false, configHolder.searchDepth, configHolder.searchHidden, configHolder.searchLimit, arrayList2);
                if (view instanceof WebView) {
                    arrayList2.add((WebView) view);
                }
                Iterator webViews = arrayList2.iterator();
                while (webViews.hasNext()) {
                    WebView webView = (WebView) webViews.next();
                    WeakHashMap weakHashMap2 = viewTracker2.trackedViews;
                    if (weakHashMap2.get(webView) == null && webView.getClass().getName().startsWith(configHolder.webViewClassPrefix)) {
                        WebViewInfoReader webViewInfoReader = new WebViewInfoReader();
                        viewTracker2.scanners.put(webView, webViewInfoReader);
                        String str2 = configHolder.urlFilter;
                        List urlFilters = TextUtils.isEmpty(str2) ? null : Arrays.asList(str2.split(StringFog.decrypt("", "")));
                        webViewInfoReader.injectionEnabled = configHolder.injectionEnabled;
                        webViewInfoReader.scriptSettings = new ScriptSettings(configHolder.scriptName, configHolder.scriptVersion);
                        webViewInfoReader.bridgeName = configHolder.bridgeName;
                        webViewInfoReader.urlFilters = urlFilters;
                        webViewInfoReader.listener = new TrackerCallback(viewTracker2, 1);
                        webViewInfoReader.attach(webView);
                        webViewInfoReader.webViewId = Integer.toHexString(webView.hashCode());
                        weakHashMap2.put(webView, viewTracker2);
                    }
                }
            }
        }
    }

    public final void trackView(View view) {
        try {
            if (this.adapterClass == null) {
                this.adapterClass = Class.forName(this.config.className);
            }
            Activity currentActivity = ListenerRegistry2.getInstance().getCurrentActivity();
            if (currentActivity == null) {
                return;
            }
            if (!this.config.excludedActivities.isEmpty()) {
                Activity viewActivity = ActivityResolver.getActivity(view);
                if (viewActivity != null && this.config.excludedActivities.contains(viewActivity.getClass().getName())) {
                    return;
                }
            }
            TaskRunner3.postToMain(new ViewTrackingTask(this, currentActivity, view));
        } catch (Throwable th) {
            String str = StringFog.decrypt("", "") + this.config.className + StringFog.decrypt("", "") + th.getLocalizedMessage();
            AdLog.logError(LOG_TAG3, str);
            release();
        }
    }

    public final void release() {
        this.delegate = null;
        ListenerRegistry.getInstance().unregister(this.lifecycleCallback);
        HashSet hashSet = new HashSet(this.layoutViews.keySet());
        this.layoutViews.clear();
        Iterator iterator = hashSet.iterator();
        while (iterator.hasNext()) {
            ((View) iterator.next()).removeOnLayoutChangeListener(this.layoutChangeListener);
        }
    }
}
