package ads.bridge;

import android.util.Log;

import ads.common.Formatter;
import ads.strings.StringBuilderUtil;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class Logger {
    public static final int LOG_LEVEL;

    static {
        LOG_LEVEL = 0;
        StringFog.decrypt("", "");
    }

    public static void report(String message, String filename, Throwable throwable, ReportableException level) {
        String tag = Formatter.format("EjiN0w==\n", "QWrB/HouzFU=\n", message);
        String hash = Integer.toHexString(filename.hashCode());
        try {
            AdUtils.reportException(tag, filename, hash, throwable, level, null, true, false, false);
        } catch (Throwable th) {
        }
    }

    public static void logError(String tag, String message) {
        logErrorMessage(tag, tag, message, null, null, false);
    }

    public static void error(String tag, String message, Throwable error, LogDetails details) {
        logErrorMessage(tag, tag, message, error, details, false);
    }

    public static void logDebug(String tag, String message) {
        logDebugMessage(tag, tag, message, null, false);
    }

    public static void logErrorPublic(String tag, String message) {
        logErrorMessage(tag, tag, message, null, null, true);
    }

    public static void logVerbose(String tag, String publicTag, String message, boolean isPublic) {
        if (isDebugMode()) {
            Log.v(getTag(tag), message);
        } else if (isPublic && getIPC().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
            Log.v(getTag(publicTag), message);
        }
    }

    public static boolean isDebugMode() {
        LogConfig config = LogConfig.getInstance();
        synchronized(config) {
            return config.enabled;
        }
    }

    public static ISAdQualityLogLevel getIPC() {
        LogConfig config = LogConfig.getInstance();
        synchronized(config) {
            return config.level;
        }
    }

    public static String getTag(String tag) {
        return ads.tags.Formatter.concatDecrypted("", "", tag);
    }

    public static void logDebugPublic(String tag, String message) {
        logDebugMessage(tag, tag, message, null, true);
    }

    public static void logDebugMessage(String tag, String publicTag, String message, Object extra, boolean isPublic) {
        if (extra != null) {
            message = StringBuilderUtil.builderOf(message, "\n").append(extra.toString()).toString();
        }

        if (isDebugMode()) {
            Log.d(getTag(tag), message);
        } else if (isPublic && getIPC().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
            Log.d(getTag(publicTag), message);
        }
    }

    public static void logErrorMessage(String tag, String publicTag, String message, Throwable error, LogDetails details, boolean isPublic) {
        if (isDebugMode()) {
            Log.e(getTag(tag), details != null ? message + "\n" + details : message, error);
        } else if (isPublic && getIPC().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
            Log.e(getTag(publicTag), details != null ? message + "\n" + details : message, error);
        }
    }

    public static void logInfo(String tag, String publicTag, String message, boolean isPublic) {
        if (isDebugMode()) {
            Log.i(getTag(tag), message);
        } else if (isPublic && getIPC().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
            Log.i(getTag(publicTag), message);
        }
    }

    public static void logErrorIf(String tag, String message, boolean isPublic) {
        logErrorMessage(tag, tag, message, null, null, isPublic);
    }
}
