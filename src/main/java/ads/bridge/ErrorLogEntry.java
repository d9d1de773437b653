package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

/** Adds an {@link ErrorInfo} built from the given values to the entry list of {@link StringPairBase}. */
public final class ErrorLogEntry extends StringPairBase {
    public ErrorLogEntry(String format, String tag, String message, int errorCode) {
        super(format, tag);
        String str = BridgeBase.appendDecryptedWith("", "", tag, new StringBuilder().append(format));
        StringBuilder logMsg = new StringBuilder();
        logMsg.append(StringFog.decrypt("", ""));
        strings.Appender.appendWith((String) this.first, "", "", logMsg);
        String fullMessage = BridgeBase.appendDecrypted(logMsg.append((String) this.second), "", "");
        ErrorInfo info = new ErrorInfo(errorCode, str, message, fullMessage, null);
        ((ArrayList) this.entries).add(info);
    }
}
