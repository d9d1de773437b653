package ads.bridge;

import android.app.Activity;
import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

import config.JsonHolder;

public final class SdkStateHelper extends LogUtil {
    public static String getAdTypeName(ArrayList args2) {
        Integer num = (Integer) LogUtil.getArg(args2, 0, Integer.class);
        ISAdQualityAdType fromInt = ISAdQualityAdType.fromInt(num.intValue());
        return fromInt.name().toLowerCase();
    }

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
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static ScriptRuntime getRuntime(ExpressionScope scope) {
        return scope.runtime;
    }

    public static ScriptRecord createRecord() {
        return new ScriptRecord();
    }

    public static void addListener(ExpressionScope scope, ExpressionContext context, ArrayList args2) {
        ScriptFunction function = (ScriptFunction) LogUtil.getArg(args2, 0, ScriptFunction.class);
        if (function != null) {
            FunctionListener listener = new FunctionListener(function, context, scope);
            scope.runtime.events.listeners.add(listener);
        }
    }

    public static void emitEvent(ExpressionScope scope, ArrayList args2) {
        scope.emit((String) LogUtil.getArg(args2, 0, String.class),
                (JSONObject) LogUtil.getArg(args2, 1, JSONObject.class));
    }

    public static void callMethod(ArrayList args2) {
        String name = (String) LogUtil.getArg(args2, 0, String.class);
        List callArgs = LogUtil.getArgsFrom(1, args2);
        LogConfig config = LogConfig.getInstance();
        CallHandler handler;
        synchronized (config) {
            handler = config.callHandler;
        }
        if (handler != null) {
            handler.call(name, callArgs);
        }
    }

    public static boolean isSessionTokenValid() {
        if (!ConfigManager.getInstance().isTokenCheckEnabled()) {
            return true;
        }
        TokenValidator validator = TokenValidator.instance;
        boolean mismatch = validator.mismatch;
        boolean valid = false;
        // a mismatch found once is remembered and the check is not repeated
        if (!mismatch && validator.expectedToken != null) {
            try {
                SessionToken expected = validator.expectedToken;
                TokenProvider provider = TokenRegistry.instance.provider;
                SessionToken current;
                if (provider == null) {
                    current = null;
                } else {
                    current = provider.getToken();
                }
                boolean equals;
                if (expected != null && current != null) {
                    equals = current.getValue().equals(expected.getValue());
                } else {
                    equals = false;
                }
                if (!equals) {
                    validator.mismatch = true;
                }
                valid = equals;
            } catch (Exception e) {
                String tag = TokenValidator.TAG;
                Logger.logException(tag, tag,
                        StringFog.decrypt("", ""),
                        e, null, false);
                validator.mismatch = true;
            }
        }
        return valid;
    }

    public static boolean isDebugMode() {
        return ConfigManager.getInstance().debugMode;
    }

    public static long currentTimeMillis() {
        String tag = TimeUtil.TAG;
        return Calendar.getInstance().getTimeInMillis();
    }

    public static String getSdkVersion() {
        return IronSourceAdQuality.getSDKVersion();
    }

    public static String getUserId() {
        SdkConfig sdkConfig = ConfigManager.getInstance();
        JSONObject data;
        synchronized (sdkConfig) {
            data = (JSONObject) sdkConfig.data;
        }
        if (data.optBoolean(sdkConfig.userIdEnabledKey)) {
            UserProfile profile = sdkConfig.userProfile;
            if (profile != null) {
                return profile.userId;
            }
        }
        return null;
    }

    public static long getSessionStartTime() {
        SessionTracker tracker = SessionTracker.getInstance();
        SessionStats stats;
        synchronized (tracker) {
            stats = tracker.stats;
        }
        return stats.startTime;
    }

    public static JSONObject getSessionStats() {
        SessionTracker tracker = SessionTracker.getInstance();
        SessionStats stats;
        synchronized (tracker) {
            stats = tracker.stats;
        }
        int sessionCount = stats.sessionCount;
        int screenCount = stats.screenCount;
        return JsonUtil.statsToJson(stats.startTime, sessionCount, screenCount, stats.duration);
    }

    public static JSONObject getRemoteConfig() {
        JsonHolder holder = ConfigManager.getInstance().remoteConfig;
        JSONObject data;
        synchronized (holder) {
            data = (JSONObject) holder.data;
        }
        return data;
    }

    public static Activity getCurrentActivity() {
        return ListenerRegistry2.getInstance().getCurrentActivity();
    }

    public static double getSamplingRate() {
        SdkConfig sdkConfig = ConfigManager.getInstance();
        JSONObject data;
        synchronized (sdkConfig) {
            data = (JSONObject) sdkConfig.data;
        }
        return data.optDouble(sdkConfig.samplingRateKey, 1.0);
    }

    public static String getAdNetwork(ExpressionScope scope) {
        return scope.runtime.adInfo.getAdNetwork();
    }

    public static String getAdUnitId(ExpressionScope scope) {
        return scope.runtime.adInfo.getAdUnitId();
    }

    public static JSONObject getConfigJson() {
        JsonHolder holder = ConfigManager.getInstance();
        JSONObject data;
        synchronized (holder) {
            data = (JSONObject) holder.data;
        }
        return JsonUtil.copyJson(data, false);
    }

    public static ScriptArray createArray() {
        return new ScriptArray();
    }

    public static String getAppKey(ExpressionScope scope) {
        return scope.runtime.appInfo.appKey;
    }

    public static ScriptStack createStack() {
        return new ScriptStack();
    }

    public static Context getContext(ExpressionScope scope) {
        return scope.runtime.context;
    }

    public static void logMessage(ArrayList args2) {
        String tag = StringFog.decrypt("", "");
        Logger.logMessage(tag, tag, (String) LogUtil.getArg(args2, 0, String.class), true);
    }

    public static ScriptQueue createQueue() {
        return new ScriptQueue();
    }

    public static String getAppVersion(ExpressionScope scope) {
        return scope.runtime.appInfo.appVersion;
    }

    public SdkStateHelper(int i) {
        super(i);
    }
}
