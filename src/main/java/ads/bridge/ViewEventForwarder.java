package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import text.Formatter;

public final class ViewEventForwarder
extends
	BridgeBase
{
	public final ExpressionScope base;
	public final boolean str;
	public ViewEventForwarder(ExpressionScope base, boolean str) {
		super(4);
		this.base = base;
		this.str = str;
	}
@Override
public final void dispatchViewStatus(JSONObject type, WebView methodName, View id) {
	dispatch(StringFog.decrypt("", ""), type, methodName, null, id);
}
@Override
public final void dispatchWebViewEventWithTag(JSONObject type, WebView methodName, BridgeContext context, View id) {
	dispatch(StringFog.decrypt("", ""), type, methodName, context, id);
}
@Override
public final void dispatchViewEvent(JSONObject type, WebView methodName, View id) {
	dispatch(StringFog.decrypt("", ""), type, methodName, null, id);
}
@Override
public final void dispatchWebViewEventWithCallbackAndTag(JSONObject payload, WebView error, BridgeContext callbackId, Object extra) {
	View id = (View) extra;
	dispatch(StringFog.decrypt("", ""), payload, error, callbackId, id);
}
@Override
public final void dispatchWebViewEventWithCallback(JSONObject type, WebView methodName, BridgeContext id, Object eventName) {
	View payload = (View) eventName;
	dispatch(StringFog.decrypt("", ""), type, methodName, id, payload);
}
@Override
public final void dispatchWebViewEventWithContext(JSONObject type, WebView methodName, BridgeContext id, View view) {
	dispatch(StringFog.decrypt("", ""), type, methodName, id, view);
}
@Override
public final void dispatchWebViewEvent(JSONObject eventName, WebView payload, View id) {
	dispatch(StringFog.decrypt("", ""), eventName, payload, null, id);
}
@Override
public final void dispatchWebViewEventWithSession(JSONObject eventName, WebView payload, ActivityContext sessionId, View id) {
	dispatch(StringFog.decrypt("", ""), eventName, payload, sessionId, id);
}
@Override
public final void dispatchWebViewEventWithSessionTarget(JSONObject eventName, WebView payload, ActivityContext sessionId, Object id) {
	View jsonArg = (View) id;
	dispatch(StringFog.decrypt("", ""), eventName, payload, sessionId, jsonArg);
}
@Override
public final void dispatchWebViewError(JSONObject eventName, WebView payload, View id) {
	dispatch(StringFog.decrypt("", ""), eventName, payload, null, id);
}
public final void dispatch(final String event, final JSONObject eventName, final WebView payload, Object sessionId, final View id) {
	String name = Formatter.format("y8GowbBJmwjQwbXRulC/HrI=\n", "nKjGpd8+2mw=\n", event);
	List arg = Arrays.asList(eventName, payload, sessionId, id);
	ExpressionScope.evaluate(this.base, name, this.str, false, arg);
}
@Override
public final void dispatchWebViewStatus(JSONObject function, WebView className, View code) {
	dispatch(StringFog.decrypt("", ""), function, className, null, code);
}
}
