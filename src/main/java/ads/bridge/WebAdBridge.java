package ads.bridge;

import android.media.MediaPlayer;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

public final class WebAdBridge extends BridgeBase {
    // The decoded values are not kept; only the decrypt calls run at class load.
    static {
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
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public final PlayerEventHandler createPlayerEventHandler(AdEventBridge bridge, Scope currentScope, ArrayList args) {
        FunctionNode fn = (FunctionNode) BridgeBase.getArg(args, 0, FunctionNode.class);
        List args2 = BridgeBase.argsFrom(1, args);
        return new PlayerEventHandler(this, fn, currentScope, bridge, args2);
    }

    public final TaskBroadcastReceiver createTaskBroadcastReceiver(AdEventBridge eventDispatcher, Scope scope, ArrayList args) {
        FunctionNode fn = (FunctionNode) BridgeBase.getArg(args, 0, FunctionNode.class);
        List args2 = BridgeBase.argsFrom(1, args);
        boolean synchronous = hasBooleanArg(args, 2);
        return new TaskBroadcastReceiver(this, fn, eventDispatcher, scope, args2, synchronous);
    }

    public static boolean hasBooleanArg(ArrayList args, int index) {
        return args.size() > index && ((Boolean) BridgeBase.getArg(args, index, Boolean.class)).booleanValue();
    }

    public final Object createProxy(AdEventBridge bridge, ArrayList args) {
        Class iface = (Class) BridgeBase.getArg(args, 0, Class.class);
        Object x = BridgeBase.getArg(args, 1, Object.class);
        boolean isMockable = args.size() > 2 ? ((Boolean) BridgeBase.getArg(args, 2, Boolean.class)).booleanValue() : false;
        String name = args.size() > 3 ? (String) BridgeBase.getArg(args, 3, String.class) : iface.getSimpleName();
        ProviderDelegate delegate = new ProviderDelegate(this, name, isMockable, bridge);

        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            return Proxy.newProxyInstance(classLoader, new Class[]{iface, ValueProvider.class}, new TaskStateListener(x, delegate));
        } catch (Throwable e) {
            BridgeBase.logError(e, ProxyInvocationHandler.TAG, true, StringFog.decrypt("", ""));

            // Fall back to the interface's own class loader.
            try {
                ClassLoader defaultClassLoader = iface.getClassLoader();
                return Proxy.newProxyInstance(defaultClassLoader, new Class[]{iface, ValueProvider.class}, new TaskStateListener(x, delegate));
            } catch (Throwable e1) {
                BridgeBase.logError(e1, ProxyInvocationHandler.TAG, true, StringFog.decrypt("", ""));
                return x;
            }
        }
    }

    public final TouchListenerAdapter createTouchListenerAdapter(AdEventBridge bridge, Scope currentScope, ArrayList args) {
        FunctionNode fn = (FunctionNode) BridgeBase.getArg(args, 0, FunctionNode.class);
        List args2 = BridgeBase.argsFrom(1, args);
        return new TouchListenerAdapter(this, fn, currentScope, bridge, args2);
    }

    public final ViewAttachListener3 createViewAttachListener3(AdEventBridge bridge, Scope currentScope, ArrayList args) {
        FunctionNode fn = (FunctionNode) BridgeBase.getArg(args, 0, FunctionNode.class);
        List args2 = BridgeBase.argsFrom(1, args);
        return new ViewAttachListener3(this, fn, currentScope, bridge, args2);
    }

    public final LayoutChangeListener createLayoutChangeListener(AdEventBridge bridge, Scope currentScope, ArrayList args) {
        FunctionNode fn = (FunctionNode) BridgeBase.getArg(args, 0, FunctionNode.class);
        List args2 = BridgeBase.argsFrom(1, args);
        boolean synchronous = hasBooleanArg(args, 2);
        return new LayoutChangeListener(this, fn, bridge, currentScope, args2, synchronous);
    }

    public final ViewAttachListener2 createViewAttachListener2(AdEventBridge bridge, Scope currentScope, ArrayList args) {
        FunctionNode fn1 = (FunctionNode) BridgeBase.getArg(args, 0, FunctionNode.class);
        FunctionNode fn2 = (FunctionNode) BridgeBase.getArg(args, 1, FunctionNode.class);
        List args2 = BridgeBase.argsFrom(2, args);
        boolean synchronous = hasBooleanArg(args, 3);
        return new ViewAttachListener2(this, fn1, fn2, args2, synchronous, currentScope, bridge);
    }

    public final MediaPlayerCallback createMediaPlayerCallback(AdEventBridge bridge, Scope currentScope, ArrayList args) {
        FunctionNode fn = (FunctionNode) BridgeBase.getArg(args, 0, FunctionNode.class);
        List args2 = BridgeBase.argsFrom(1, args);
        return new MediaPlayerCallback(this, fn, currentScope, bridge, args2);
    }

    public final MediaPlayerEventHandler createMediaPlayerEventHandler(AdEventBridge bridge, Scope currentScope, ArrayList args) {
        FunctionNode fn = (FunctionNode) BridgeBase.getArg(args, 0, FunctionNode.class);
        List args2 = BridgeBase.argsFrom(1, args);
        return new MediaPlayerEventHandler(this, fn, currentScope, bridge, args2);
    }

    public final MediaErrorHandler createMediaErrorHandler(AdEventBridge bridge, Scope currentScope, ArrayList args) {
        FunctionNode fn = (FunctionNode) BridgeBase.getArg(args, 0, FunctionNode.class);
        List args2 = BridgeBase.argsFrom(1, args);
        return new MediaErrorHandler(this, fn, currentScope, bridge, args2);
    }

    public static View.OnTouchListener getTouchListener(ArrayList args) {
        View view = (View) BridgeBase.getArg(args, 0, View.class);
        return ViewListeners.getTouchListener(view);
    }

    public static View.OnClickListener getClickListener(ArrayList args) {
        View view = (View) BridgeBase.getArg(args, 0, View.class);
        return ViewListeners.getClickListener(view);
    }

    public static NestedInvocation createTemplate(AdEventBridge bridge, Scope currentScope, ArrayList args) {
        FunctionNode body = (FunctionNode) BridgeBase.getArg(args, 0, FunctionNode.class);
        ArrayList args2 = new ArrayList();
        if (args.size() > 1) {
            List list = (List) BridgeBase.getArg(args, 1, List.class);
            args2.addAll(list);
        }

        return body != null ? new NestedInvocation(args2, body, currentScope, bridge) : null;
    }

    public static Object getWrappedValue(ArrayList args) {
        ValueProvider valueInvocationHandler = (ValueProvider) BridgeBase.getArg(args, 0, ValueProvider.class);
        return valueInvocationHandler != null ? valueInvocationHandler.get() : null;
    }

    public static WebViewBridge2 getBridgeForWebView(ArrayList args) {
        WebView webView = (WebView) BridgeBase.getArg(args, 0, WebView.class);
        String label = StringFog.decrypt("", "");
        WeakHashMap map = WebViewBridge2.instances;
        WebViewBridge2 viewBridge = (WebViewBridge2) map.get(webView);
        if (viewBridge == null) {
            viewBridge = new WebViewBridge2(webView, label);
            map.put(webView, viewBridge);
        }

        return viewBridge;
    }

    public static ArrayList concatArgs(WebAdBridge bridge, List args, Object[] rawArgs) {
        ArrayList result = new ArrayList(Arrays.asList(rawArgs));
        if (args != null) {
            result.addAll(args);
        }

        return result;
    }

    public static void scheduleInit(ArrayList args) {
        Closeable2 finish = (Closeable2) BridgeBase.getArg(args, 0, Closeable2.class);
        AdCacheManager manager = AdCacheManager.getInstance();
        TaskScheduler.post(new RegisterReceiverTask(manager, finish));
    }

    public static void finishBridge(ArrayList args) {
        ((WebViewBridge2) BridgeBase.getArg(args, 0, WebViewBridge2.class)).attachClient();
    }

    public static void attachWebViewClient(ArrayList args) {
        WebViewBridge2 bridge = (WebViewBridge2) BridgeBase.getArg(args, 0, WebViewBridge2.class);
        WebViewHolder webViewHolder = bridge.viewHolder;
        new PromptProgressClient(bridge);
        WebView webView = (WebView) webViewHolder.webViewRef.get();
        if (webView != null) {
            try {
                WebViewClients.getWebChromeClient(webView);
            } catch (Exception e) {
                BridgeBase.logError(e, WebViewHolder.TAG, false, StringFog.decrypt("", ""));
            }
        }
    }

    public static void addClickListener(ArrayList args) {
        View view = (View) BridgeBase.getArg(args, 0, View.class);
        ClickListener viewInvocationHandler = (ClickListener) BridgeBase.getArg(args, 1, ClickListener.class);
        if (hasBooleanArg(args, 2)) {
            View.OnClickListener forwarder = ViewListeners.getClickListener(view);
            if (!(forwarder instanceof ClickListenerWrapper)) {
                view.setOnClickListener(new ClickListenerWrapper(forwarder, viewInvocationHandler));
            }
        } else {
            ViewEventForwarder2 listenerForwarder = new ViewEventForwarder2(viewInvocationHandler);
            View.OnClickListener originalForwarder = ViewListeners.getClickListener(view);
            if (!(originalForwarder instanceof ClickListenerWrapper)) {
                view.setOnClickListener(new ClickListenerWrapper(originalForwarder, listenerForwarder));
            }
        }
    }

    public static void scheduleTask(ArrayList args) {
        Closeable2 closeable = (Closeable2) BridgeBase.getArg(args, 0, Closeable2.class);
        AdCacheManager manager = AdCacheManager.getInstance();
        TaskScheduler.post(new UnregisterReceiverTask(manager, closeable));
    }

    public static void addTouchListener(ArrayList args) {
        View view = (View) BridgeBase.getArg(args, 0, View.class);
        TouchListener touchInvocationHandler = (TouchListener) BridgeBase.getArg(args, 1, TouchListener.class);
        if (hasBooleanArg(args, 2)) {
            View.OnTouchListener forwarder = ViewListeners.getTouchListener(view);
            if (!(forwarder instanceof TouchForwardingListener)) {
                view.setOnTouchListener(new TouchForwardingListener(forwarder, touchInvocationHandler));
            }
        } else {
            TouchListenerWrapper listenerForwarder = new TouchListenerWrapper(touchInvocationHandler);
            View.OnTouchListener originalForwarder = ViewListeners.getTouchListener(view);
            if (!(originalForwarder instanceof TouchForwardingListener)) {
                view.setOnTouchListener(new TouchForwardingListener(originalForwarder, listenerForwarder));
            }
        }
    }

    public static void bindPlayerOnPrepared(ArrayList args) {
        MediaPlayer mediaPlayer = (MediaPlayer) BridgeBase.getArg(args, 0, MediaPlayer.class);
        MediaPlayerPreparedListener listener = (MediaPlayerPreparedListener) BridgeBase.getArg(args, 1, MediaPlayerPreparedListener.class);
        if (hasBooleanArg(args, 2)) {
            ViewListeners.bindOnPrepared(mediaPlayer, listener);
        } else {
            MediaPlayerEventForwarder listenerForwarder = new MediaPlayerEventForwarder(listener);
            ViewListeners.bindOnPrepared(mediaPlayer, listenerForwarder);
        }
    }

    public static void bindPlayerOnError(ArrayList args) {
        MediaPlayer mediaPlayer = (MediaPlayer) BridgeBase.getArg(args, 0, MediaPlayer.class);
        MediaPlayerListener listener = (MediaPlayerListener) BridgeBase.getArg(args, 1, MediaPlayerListener.class);
        if (hasBooleanArg(args, 2)) {
            ViewListeners.bindOnError(mediaPlayer, listener);
        } else {
            PlayerEventForwarder listenerForwarder = new PlayerEventForwarder(listener);
            ViewListeners.bindOnError(mediaPlayer, listenerForwarder);
        }
    }

    public static void bindPlayerOnCompletion(ArrayList args) {
        MediaPlayer mediaPlayer = (MediaPlayer) BridgeBase.getArg(args, 0, MediaPlayer.class);
        MediaErrorListener listener = (MediaErrorListener) BridgeBase.getArg(args, 1, MediaErrorListener.class);
        if (hasBooleanArg(args, 2)) {
            ViewListeners.bindOnCompletion(mediaPlayer, listener);
        } else {
            InfoAdapter listenerAdapter = new InfoAdapter(listener);
            ViewListeners.bindOnCompletion(mediaPlayer, listenerAdapter);
        }
    }

    public static void bindPlayerOnInfo(ArrayList args) {
        MediaPlayer mediaPlayer = (MediaPlayer) BridgeBase.getArg(args, 0, MediaPlayer.class);
        MediaPlayerListener2 listener = (MediaPlayerListener2) BridgeBase.getArg(args, 1, MediaPlayerListener2.class);
        if (hasBooleanArg(args, 2)) {
            ViewListeners.bindOnInfo(mediaPlayer, listener);
        } else {
            PlayerCallbackForwarder adapter = new PlayerCallbackForwarder(listener);
            ViewListeners.bindOnInfo(mediaPlayer, adapter);
        }
    }

    public static boolean isProxyInstance(ArrayList args) {
        Object x = BridgeBase.getArg(args, 0, Object.class);
        return x != null && Proxy.isProxyClass(x.getClass()) && x instanceof ValueProvider;
    }

    public static WebViewClient getWebViewClient(ArrayList args) {
        WebView webView = (WebView) BridgeBase.getArg(args, 0, WebView.class);
        return WebViewClients.getWebViewClient(webView);
    }

    public static WebChromeClient getWebChromeClient(ArrayList args) {
        WebView webView = (WebView) BridgeBase.getArg(args, 0, WebView.class);
        return WebViewClients.getWebChromeClient(webView);
    }

    public WebAdBridge(int apiLevel) {
        super(apiLevel);
    }
}
