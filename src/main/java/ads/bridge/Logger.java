package ads.bridge;

import ads.common.Formatter;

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
}
