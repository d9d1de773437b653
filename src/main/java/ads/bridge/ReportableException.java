package ads.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class ReportableException extends RuntimeException {
    public final String message;
    public final StringPairBase info;
    public final Throwable cause;

    public abstract String getTag();

    public ReportableException(String str, StringPairBase t_LinkedStringPairs, Throwable th) {
        this.message = str;
        this.info = t_LinkedStringPairs;
        this.cause = th;
    }

    public final void report(String str) {
        ErrorReporter.log(str, this.message, null, this);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getTag());
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.message);
        sb.append('\n');
        sb.append(this.info);
        sb.append(this.cause != null ? StringFog.decrypt("", "") + Log.getStackTraceString(this.cause) : "");
        return sb.toString();
    }
}
