package ads.bridge;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoCollector2 {

    public final AdQualityConfig config;
    public final Context context;
    public final long startTime;

    public static final String TAG = StringFog.decrypt("", "");

    public DeviceInfoCollector2(Context ctx, AdQualityConfig cfg, long st) {
        context = ctx;
        config = cfg;
        startTime = st;
        new ContextHolder2(ctx);
    }

    public JSONObject buildPayload(JSONObject jsonObject, boolean bootComplete, boolean includeAddressText, boolean includeSims) throws JSONException {
        JSONObject payload = jsonObject == null ? new JSONObject() : jsonObject;
        payload = JsonMerger.merge(payload, false);
        if (!TextUtils.isEmpty(config.sessionId)) {
            payload.put(StringFog.decrypt("", ""), config.sessionId);
        } else if (!TextUtils.isEmpty(config.deviceId)) {
            payload.put(StringFog.decrypt("", ""), config.deviceId);
        }

        String userKey = config.userKey;
        if (!TextUtils.isEmpty(userKey)) {
            payload.put(StringFog.decrypt("", ""), userKey);
        }

        if (includeAddressText) {
            if (startTime > 0L) {
                payload.put(StringFog.decrypt("", ""), startTime);
            }

            payload.put(StringFog.decrypt("", ""), config.debug);
            payload.put(StringFog.decrypt("", ""), config.deviceIdType);
            String versionKey = StringFog.decrypt("", "");
            String version;
            synchronized (config) {
                version = config.version;
            }
            payload.put(versionKey, version);
            payload.put(StringFog.decrypt("", ""), config.enabled);
            payload.put(StringFog.decrypt("", ""), (double) Calendar.getInstance().getTimeZone().getRawOffset() / 3600000);
            payload.put(StringFog.decrypt("", ""), IronSourceAdQuality.getSDKVersion());
            String platformKey = StringFog.decrypt("", "");
            // The reported value depends on which optional classes are present
            String platform;
            try {
                Class.forName(StringFog.decrypt("", ""));
                platform = AppVersionUtil.PLATFORM_DETECTED;
            } catch (ClassNotFoundException e) {
                try {
                    Class.forName(StringFog.decrypt("",
                            ""));
                    platform = AppVersionUtil.PLATFORM_ALTERNATE;
                } catch (ClassNotFoundException e2) {
                    platform = AppVersionUtil.PLATFORM_DEFAULT;
                }
            }
            payload.put(platformKey, platform);
            payload.put(StringFog.decrypt("", ""), Build.MODEL);
            payload.put(StringFog.decrypt("", ""), Build.MANUFACTURER);
            payload.put(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            payload.put(StringFog.decrypt("", ""), Build.VERSION.RELEASE);
            String pkgName = context.getPackageName();
            try {
                payload.put(AppVersionUtil.buildVersion, pkgName);
            } catch (JSONException e) {
                Logger.logErrorFull(AppVersionUtil.TAG, AppVersionUtil.TAG, StringFog.decrypt("", ""), e,
                        null, false);
            }

            PackageManager pm = context.getPackageManager();

            try {
                payload.put(AppVersionUtil.packageName, pm.getInstallerPackageName(pkgName));
            } catch (JSONException e) {
                Logger.logDebug(AppVersionUtil.TAG, StringFog.decrypt("",
                        "") + e.getLocalizedMessage());
            }

            try {
                PackageInfo info = pm.getPackageInfo(pkgName, 0);
                payload.put(AppVersionUtil.versionCode, Integer.toString(info.versionCode));
                payload.put(AppVersionUtil.libVersion, info.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                StringBuilder builder = new StringBuilder();
                LogUtil.appendDecrypted("", "", pkgName, builder);
                Logger.logDebug(AppVersionUtil.TAG, builder.append(StringFog.decrypt("", ""))
                        .append(e.getLocalizedMessage()).toString());
            } catch (JSONException je) {
                Logger.logDebug(AppVersionUtil.TAG, StringFog.decrypt("", "") + je.getLocalizedMessage());
            }

            try {
                ApplicationInfo ai = pm.getApplicationInfo(pkgName, 0);
                payload.put(AppVersionUtil.appName, pm.getApplicationLabel(ai).toString());
            } catch (PackageManager.NameNotFoundException e) {
                StringBuilder builder = new StringBuilder();
                LogUtil.appendDecrypted("", "", pkgName, builder);
                Logger.logDebug(AppVersionUtil.TAG, builder.append(StringFog.decrypt("", ""))
                        .append(e.getLocalizedMessage()).toString());
            } catch (JSONException je) {
                Logger.logDebug(AppVersionUtil.TAG, StringFog.decrypt("", "") + je.getLocalizedMessage());
            }

            try {
                if (context.checkCallingOrSelfPermission(StringFog.decrypt("",
                        "")) == 0) {
                    JsonMerger.mergeInto(payload, ActivityTracker.collectSystemInfo(context), false);
                }
            } catch (Throwable th) {
                Logger.logErrorFull(ActivityTracker.TAG, ActivityTracker.TAG, StringFog.decrypt("", ""), th, null, false);
            }

            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringFog.decrypt("",
                        ""));
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringFog.decrypt("", ""));
                NetworkInfo dataNetworkInfo = connectivityManager.getNetworkInfo(0);
                if (dataNetworkInfo != null) {
                    payload.put(ActivityTracker.networkStateKey, dataNetworkInfo.getState());
                    if (dataNetworkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        payload.put(ActivityTracker.networkTypeKey, dataNetworkInfo.getType());
                        payload.put(ActivityTracker.networkTypeNameKey, dataNetworkInfo.getTypeName());
                        payload.put(ActivityTracker.networkSubtypeKey, dataNetworkInfo.getSubtype());
                        payload.put(ActivityTracker.networkSubtypeNameKey, dataNetworkInfo.getSubtypeName());
                        payload.put(ActivityTracker.networkOperatorKey, telephonyManager.getNetworkOperator());
                        payload.put(ActivityTracker.networkOperatorNameKey, telephonyManager.getNetworkOperatorName());
                        payload.put(ActivityTracker.networkCountryIsoKey, telephonyManager.getNetworkCountryIso());
                        if (includeSims) {
                            payload.put(ActivityTracker.simOperatorKey, telephonyManager.getSimOperator());
                            payload.put(ActivityTracker.simOperatorNameKey, telephonyManager.getSimOperatorName());
                        }
                    }
                }
            } catch (Throwable th) {
                Logger.logErrorFull(ActivityTracker.TAG, ActivityTracker.TAG, StringFog.decrypt("", ""), th, null, false);
            }

            ActivityTracker.appendActivityInfo(payload);

            try {
                long tb = TrafficStats.getTotalRxBytes();
                long extra = System.currentTimeMillis();
                if (tb != -1L) {
                    long tm = TrafficStats.getTotalRxBytes();
                    long tm2 = System.currentTimeMillis();
                    if (tm2 > extra) {
                        int spd = Math.round(1.0E3F / (float) (tm2 - extra) * (float) (tm - tb));
                        payload.put(ActivityTracker.rxSpeedKey, spd);
                    }
                    payload.put(ActivityTracker.rxBytesKey, tm);
                }
            } catch (Throwable th) {
                Logger.logErrorFull(ActivityTracker.TAG, ActivityTracker.TAG, StringFog.decrypt("", ""), th, null, false);
            }

            payload.put(StringFog.decrypt("", ""), bootComplete);

            try {
                ActivityManager actMgr = (ActivityManager) context.getSystemService(StringFog.decrypt("", ""));
                ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
                actMgr.getMemoryInfo(memInfo);
                payload.put(ActivityTracker.availMemKey, memInfo.availMem / 1048576L);
                payload.put(ActivityTracker.thresholdKey, memInfo.threshold / 1048576L);
                if (memInfo.lowMemory) {
                    payload.put(ActivityTracker.lowMemoryKey, memInfo.lowMemory);
                }

                payload.put(ActivityTracker.totalMemKey, memInfo.totalMem / 1048576L);
            } catch (Throwable th) {
                Logger.logError(ActivityTracker.TAG, StringFog.decrypt("", "") + th.getLocalizedMessage());
            }

            try {
                payload.put(ActivityTracker.activityInfoKey, JsonMerger.merge(ActivityTracker.buildActivityInfo(), false));
            } catch (JSONException ignored) {
            }

            try {
                JSONObject ext = new JSONObject(config.extras);
                ext.remove(StringFog.decrypt("", ""));
                ext.remove(StringFog.decrypt("", ""));
                if (ext.length() > 0) {
                    payload.putOpt(StringFog.decrypt("", ""), ext);
                }
            } catch (Exception th) {
                Logger.logErrorFull(TAG, TAG, StringFog.decrypt("", ""), th, null, false);
            }
        }

        return payload;
    }

    public final JSONObject buildStoragePayload(boolean bootComplete) throws JSONException {
        JSONObject payload = this.buildPayload(new JSONObject(), bootComplete, true, false);
        try {
            String stored = context.getSharedPreferences(StringKeys.DEFAULT_HOST, 0).getString(StringKeys.DEFAULT_PATH, null);
            if (!TextUtils.isEmpty(stored)) {
                payload.put(StringFog.decrypt("", ""), stored);
            }
        } catch (Throwable e) {
            Logger.logErrorFull(StringKeys.DEFAULT_TAG, StringKeys.DEFAULT_TAG, StringFog.decrypt("", ""),
                    e, null, false);
        }
        return payload;
    }
}
