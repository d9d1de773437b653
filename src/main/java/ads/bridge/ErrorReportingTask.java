package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;

public abstract class ErrorReportingTask
        implements Runnable {
    public static final String tag;

    static {
        tag = StringFog.decrypt("", "");
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Throwable throwable) {
            try {
                reportError(throwable);
            } catch (Throwable ignored) {
            }
        }
    }

    public abstract void execute()
            throws JSONException;

    public void reportError(Throwable throwable) {
        final String entry = tag;
        final String title = StringFog.decrypt("", "") + getClass().getName();
        final StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        sb.append(getClass().getName());
        final String body = BridgeBase.buildWithDecrypted(sb, "",
                "");
        try {
            BridgeBase.sendErrorReport(entry, title, body, throwable, null, null, false, false, false);
        } catch (Throwable ignored) {
        }
        String entry2 = tag;
        AdLog.logError(entry2, StringFog.decrypt("", "") + getClass().getName());
        AdLog.logErrorFull(entry2, entry2, StringFog.decrypt("", ""), throwable, null, false);
    }
}
