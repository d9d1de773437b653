package ads.bridge;

import android.content.Context;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import chromeclient.WebChromeClientMatcher;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import remote.BaseBridge;

import viewclient.WebViewClientMatcher;

/**
 * Получение WebViewClient и WebChromeClient, установленных у WebView.
 * Начиная с API 26 сначала проверяется, отдают ли геттеры WebView установленный клиент;
 * если нет, клиент ищется по полям объектов, начиная с самого WebView.
 */
public abstract class WebViewClients {
	public static final String LOG_TAG = StringFog.decrypt("", "");
	public static boolean initProbesPending = true;
	public static boolean webViewClientPending = true;
	public static boolean webChromeClientPending = true;
	public static boolean webViewClientSupported = false;
	public static boolean webChromeClientSupported = false;

	public static void initProbes(Context context) {
		if (initProbesPending) {
			initProbesPending = false;
			try {
				WebView webView = new WebView(context);
				DelegatingWebViewClient probe1 = new DelegatingWebViewClient(null, new ProbeWebViewClient());
				webView.setWebViewClient(probe1);
				LoggingWebChromeClient probe2 = new LoggingWebChromeClient(new ChromeClientStub());
				webView.setWebChromeClient(probe2);
				webViewClientResult = probeWebViewClient(webView, probe1, new WebViewClientMatcher());
				webChromeClientResult = probeWebViewClient(webView, probe2, new WebChromeClientMatcher());
			} catch (Throwable e) {
				String message = StringFog.decrypt("", "");
				BridgeBase.logError(e, LOG_TAG, false, message);
			}
		}
	}

	public static synchronized EmptyBridge getRemoteConfigHolder() {
		return InstanceHolder.getInstance().configLoader;
	}

	public static WebViewClient getWebViewClient(WebView webView) {
		if (Build.VERSION.SDK_INT >= 26) {
			BaseBridge holder = getRemoteConfigHolder();
			JSONObject data;
			synchronized (holder) {
				data = (JSONObject) holder.data;
			}
			if (data.optBoolean(StringFog.decrypt("", ""), true)) {
				final Context context = webView.getContext();
				if (webViewClientPending) {
					try {
						webViewClientPending = false;
						WebView tempWv = new WebView(context);
						DelegatingWebViewClient c = new DelegatingWebViewClient(null, new FallbackWebViewClient());
						tempWv.setWebViewClient(c);
						webViewClientSupported = c == tempWv.getWebViewClient();
					} catch (Throwable e) {
						BridgeBase.logError(e, LOG_TAG, false, StringFog.decrypt("", ""));
					}
				}
				if (webViewClientSupported) {
					return webView.getWebViewClient();
				}
			}
		}
		initProbes(webView.getContext());
		//если не сработал геттер, ищем лучший способ
		Marker r = resolveClient(webView, new WebViewClientMatcher(), webViewClientResult);
		if (r == null) {
			throw new RuntimeException(StringFog.decrypt("", ""));
		}
		return (WebViewClient) ((FieldMarker) r).getValue();
	}

	public static WebChromeClient getWebChromeClient(WebView webView) {
		if (Build.VERSION.SDK_INT >= 26) {
			BaseBridge holder = getRemoteConfigHolder();
			JSONObject data;
			synchronized (holder) {
				data = (JSONObject) holder.data;
			}
			if (data.optBoolean(StringFog.decrypt("", ""), true)) {
				final Context context = webView.getContext();
				if (webChromeClientPending) {
					webChromeClientPending = false;
					WebView tempWv = new WebView(context);
					LoggingWebChromeClient c = new LoggingWebChromeClient(new FallbackWebChromeClient());
					tempWv.setWebChromeClient(c);
					webChromeClientSupported = c == tempWv.getWebChromeClient();
				}
				if (webChromeClientSupported) {
					return webView.getWebChromeClient();
				}
			}
		}
		initProbes(webView.getContext());
		//если не сработал геттер, ищем лучший способ
		Marker r = resolveClient(webView, new WebChromeClientMatcher(), webChromeClientResult);
		if (r == null) {
			throw new RuntimeException(StringFog.decrypt("", ""));
		}
		return (WebChromeClient) ((FieldMarker) r).getValue();
	}

	public static ToggleState webViewClientResult = new ToggleState();
	public static ToggleState webChromeClientResult = new ToggleState();

	/**
	 @return при неуспехе м.б. null
	 */
	public static Marker resolveClient(
			WebView webView,
			Matcher2 matcher,
			ToggleState result
	) {
		try {
			if (result.active || result.ready) {
				TrackingConfig c = (TrackingConfig) getRemoteConfigHolder().config;
				JSONObject meta = c.meta;
				String prefix = c.prefix;
				List defaultKeys = c.ads;
				String tag = JsonLists.TAG;
				JSONArray localKeys = meta.optJSONArray(prefix);
				List keys = localKeys != null ? JsonLists.toList(localKeys) : defaultKeys;
				TrackingConfig c1 = (TrackingConfig) getRemoteConfigHolder().config;
				Marker found = invokeWithConfig(webView, matcher, keys, c1.meta.optInt(c1.suffix, 7));
				//если значение поля другого класса, чем само поле, ищем клиента внутри этого значения
				if (result.ready && found != null) {
					Object v = ((FieldMarker) found).getValue();
					if (v != null && !v.getClass().equals(((FieldMarker) found).field.getType())) {
						TrackingConfig c2 = (TrackingConfig) getRemoteConfigHolder().config;
						JSONObject meta2 = c2.meta;
						String navbarPrefix = c2.navbarPrefix;
						ArrayList navbarExpr = c2.navbarExpr;
						JSONArray remoteKeys = meta2.optJSONArray(navbarPrefix);
						ArrayList innerKeys = remoteKeys != null ? JsonLists.toList(remoteKeys) : navbarExpr;
						TrackingConfig c3 = (TrackingConfig) getRemoteConfigHolder().config;
						found = invokeWithConfig(v, matcher, innerKeys, c3.meta.optInt(c3.navbarSuffix, 2));
					}
				}
				return found;
			}
		} catch (Throwable e) {
			String message = StringFog.decrypt("", "");
			BridgeBase.logError(e, LOG_TAG, false, message);
		}
		return null;
	}

	public static ToggleState probeWebViewClient(WebView webView, CommandHandler config, Matcher2 typeKey) {
		ToggleState result = new ToggleState();
		TrackingConfig c = (TrackingConfig) getRemoteConfigHolder().config;
		JSONObject meta = c.meta;
		String tag = JsonLists.TAG;
		JSONArray localKeys = meta.optJSONArray(c.prefix);
		List keys = localKeys == null ? c.ads : JsonLists.toList(localKeys);
		TrackingConfig c2 = (TrackingConfig) getRemoteConfigHolder().config;
		Marker resolved = invokeWithConfig(webView, typeKey, keys, c2.meta.optInt(c2.suffix, 7));
		if (resolved != null) {
			Object value = ((FieldMarker) resolved).getValue();
			if (value == config) {
				result.active = true;
			} else {
				TrackingConfig c3 = (TrackingConfig) getRemoteConfigHolder().config;
				JSONObject meta3 = c3.meta;
				ArrayList navbarExpr = c3.navbarExpr;
				JSONArray remoteKeys = meta3.optJSONArray(c3.navbarPrefix);
				ArrayList innerKeys = remoteKeys != null ? JsonLists.toList(remoteKeys) : navbarExpr;
				TrackingConfig c4 = (TrackingConfig) getRemoteConfigHolder().config;
				Marker inner = invokeWithConfig(value, typeKey, innerKeys, c4.meta.optInt(c4.navbarSuffix, 2));
				if (inner != null && ((FieldMarker) inner).getValue() == config) {
					result.ready = true;
				}
			}
		}
		return result;
	}

	public static Marker invokeWithConfig(Object root, Matcher2 typeKey, List keys, int limit) {
		FieldPathResolver da = (FieldPathResolver) LocationRemoteCall.getInstance().requestRequest;
		TokenCancelRelay filter = new TokenCancelRelay(keys);
		SessionState state = new SessionState();
		LookupParams params = state.params;
		params.startIndex = -1;
		state.matcher = typeKey;
		state.filter = filter;
		params.keys = keys;
		params.limit = limit;
		params.matcherType = typeKey.getClass();
		params.filterType = TokenCancelRelay.class;
		return da.lookup(root, state);
	}

}
