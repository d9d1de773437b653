package ads.bridge;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import hooks.HookEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

public abstract class BaseTracker extends WebEventHandler {
    public final WeakHashMap statesByTarget = new WeakHashMap();
    public BaseConfig settings = new BaseConfig();
    public AbstractWebViewTracker currentState;
    public HookEntry dependencies;

    static {
        StringFog.decrypt("", "");
    }

    public BaseTracker(HookEntry engine) {
        this.dependencies = engine;
    }

    // Lets helper classes reach the parent's dispatchViewStatus, bypassing the override below.
    public static void dispatchToParent(BaseTracker tracker, JSONObject json, WebView webView, Object target) {
        tracker.superDispatchViewStatus(json, webView, target);
    }

    @Override
    public final void dispatchViewStatus(JSONObject json, View webView, Object target) {
        dispatchWebView(json, (WebView) webView, target);
    }

    @Override
    public final String getPlacement(Object target) {
        return getState(target).placement;
    }

    public abstract void collectViews(Object target, ArrayList views);

    public final void attachViews(Object target, ArrayList outViews) {
        AbstractWebViewTracker state = getState(target);
        Iterator iterator = outViews.iterator();
        while (iterator.hasNext()) {
            state.registerView((WebView) iterator.next());
        }
        if (settings.hashPlacement) {
            state = getState(target);
            state.placement = Integer.toHexString(outViews.get(0).hashCode());
        }
    }

    public final AbstractWebViewTracker getState(Object target) {
        if (settings.perTarget) {
            return (AbstractWebViewTracker) statesByTarget.get(target);
        }
        return currentState;
    }

    public final void processView(Object target) {
        JSONObject json = new JSONObject();
        WebViewBridge primary = getState(target).primaryState;
        WebView wv = primary != null ? (WebView) primary.viewHolder.view.get() : null;
        updateViewStatus(json, wv, target);
    }

    public final void bindViews(JSONObject json, String placement, Object target) {
        BaseConfig baseConfig = settings;
        boolean attached2 = true;
        if (!(baseConfig.nameEnabled) || TextUtils.isEmpty(baseConfig.name)) {
            attached2 = false;
        }
        AbstractWebViewTracker tracker = getState(target);
        if (tracker == null) {
            tracker = createState();
            if (settings.perTarget) {
                statesByTarget.put(target, tracker);
            } else {
                currentState = tracker;
            }
            tracker.callbacks = createRenderer();
        }
        // Clean up existing WebViews and listeners
        Iterator viewIterator = tracker.trackedViews.keySet().iterator();
        while (viewIterator.hasNext()) {
            WebView webView = (WebView) viewIterator.next();
            webView.removeOnLayoutChangeListener(tracker);
            WebViewBridge viewBridge = (WebViewBridge) tracker.trackedViews.get(webView);
            Iterator listenerIterator = tracker.listeners.iterator();
            while (listenerIterator.hasNext()) {
                WebViewCallbacks callbacks = (WebViewCallbacks) listenerIterator.next();
                viewBridge.listeners.remove(callbacks);
            }
        }
        tracker.listeners.clear();
        tracker.primaryState = null;
        tracker.trackedViews.clear();
        // Reinitialize tracker configuration
        String name = settings.name;
        List items = settings.items;
        boolean attached = settings.attached;
        boolean enabled = settings.enabled;
        tracker.enabled = attached2;
        tracker.tracker = new SdkConfig(name, enabled);
        tracker.attached = attached;
        tracker.items = items;
        tracker.placement = placement;
        if (!settings.resolveViews) {
            super.dispatchViewStatus(json, null, target);
            return;
        }
        ArrayList dynamicViews = new ArrayList();
        collectViews(target, dynamicViews);
        List profileViews = new ArrayList();
        HookEntry engine = this.dependencies;
        if (engine != null) {
            try {
                ScriptFunction function = (ScriptFunction) engine.profileViews;
                AdEventBridge bridge = (AdEventBridge) engine.bridge;
                Scope scope = bridge.scope;
                profileViews = (List) function.invokeWith(scope, scope.parent, bridge, Collections.singletonList(target)).value;
            } catch (Exception e) {
                AdLog.logError(StringFog.decrypt("", ""),
                        StringFog.decrypt("", "") + (String) engine.label);
                profileViews = null;
            }
        }
        String key = TrackerConstants.key;
        Set merged = new HashSet();
        merged.addAll(dynamicViews);
        if (profileViews != null) {
            merged.addAll(profileViews);
        }
        ArrayList<WebView> finalViews = new ArrayList(merged);
        if (finalViews.isEmpty() || settings.listenLayout) {
            View foundView = findView(target);
            if (foundView != null) {
                foundView.addOnLayoutChangeListener(new WebViewLayoutListener(this, target));
            }
            if (finalViews.isEmpty()) {
                super.dispatchViewStatus(json, null, target);
                return;
            }
        }

        if (!settings.postToMain) {
            attachViews(target, finalViews);
            super.dispatchViewStatus(json, finalViews.get(0), target);
        } else {
            TaskRunner3.mainHandler.post(new CallbackRunnable(this, target, finalViews, json));
        }
    }

    public abstract AbstractWebViewTracker createState();

    public abstract View findView(Object target);

    public abstract JsBridgeCallbacks createRenderer();

    private void superDispatchViewStatus(JSONObject json, View webView, Object target) {
        super.dispatchViewStatus(json, webView, target);
    }
}
