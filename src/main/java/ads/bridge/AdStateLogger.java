package ads.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

/** Tracks the lifecycle state of an ad and logs a summary once it reaches one of the final states. */
public final class AdStateLogger {
    public String originalName;
    public String name;
    public String header;
    public String networkName;
    public AdStatus state = AdStatus.INITIAL;
    public AdFormat errorType = AdFormat.NONE;

    public boolean flag;

    public long initTime = 0L;
    public long loadTime = 0L;
    public long showTime = 0L;

    public String placement;
    public String errorCode;
    public String errorMessage;

    /** Placement value that is reported under a substitute label unless the state is COMPLETED. */
    public static final String placeholder = StringFog.decrypt("", "");

    public AdStateLogger(String name) {
        this.originalName = name;
        this.name = name;
    }

    public final String formatErrorMessage(AdFormat type) {
        if (type != null) {
            switch (type.ordinal()) {
                case 1:
                    return String.format(StringFog.decrypt("",
                            ""), this.name, this.placement, this.networkName);
                case 2:
                    return String.format(StringFog.decrypt("",
                            ""), this.name, this.placement);
                case 3:
                    return StringFog.decrypt("", "");
                case 4:
                    return StringFog.decrypt("", "");
                case 5:
                    return StringFog.decrypt("", "");
                case 6:
                    return StringFog.decrypt("", "");
                default:
                    break;
            }
        }
        return null;
    }
    public final void setState(AdStatus state) {
        this.state = state;
        if (state != AdStatus.FAILED) {
            this.errorType = AdFormat.NONE;
        }
        int ordinal = state.ordinal();
        if (ordinal == 1) {
            this.initTime = System.currentTimeMillis();
            return;
        }
        if (ordinal == 2) {
            this.loadTime = System.currentTimeMillis();
            return;
        }
        if (ordinal == 3) {
            this.showTime = System.currentTimeMillis();
        } else if (ordinal != 4 && ordinal != 5) {
            return;
        }
        if (this.name.equals(StringFog.decrypt("", ""))) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        StringBuilder redundantLinkBuilder = new StringBuilder();
        String title = BridgeBase.appendDecrypted(new StringBuilder()
                .append(StringFog.decrypt("", "")).append(this.name),
                "", "");
        sb.append(redundantLinkBuilder.append(text.BuilderHelper.newBuilder(this.header != null
                ? joining.SeparatorJoiner.join(text.BuilderHelper.newBuilder(title), this.header, " ") : title)
                .append(StringFog.decrypt("", "")).toString())
                .append("\n").toString());
        String name = this.name;
        String placementLine;
        String str;
        if (name != null && (str = this.placement) != null) {
            placementLine = BridgeBase.appendDecryptedWith("", "",
                    str.equals(placeholder) && this.state != AdStatus.COMPLETED
                            ? StringFog.decrypt("", "") : str,
                    new StringBuilder().append(this.name));
        } else {
            placementLine = null;
        }
        String result = null;
        if (placementLine != null) {
            sb.append(placementLine.concat("\n"));
        }
        if (errorCode != null && errorMessage != null) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(StringFog.decrypt("", ""));
            strings.Appender.appendWith(this.errorCode, "", "", sb2);
            result = sb2.append(this.errorMessage).toString();
        }
        if (result != null) {
            sb.append(result.concat("\n"));
        }
        StringBuilder msg = new StringBuilder()
                .append(StringFog.decrypt("", ""));
        AdStatus currentState = this.state;
        if (currentState == AdStatus.FAILED) {
            msg.append(StringFog.decrypt("", ""));
        } else {
            msg.append(currentState.name());
        }
        msg.append("\n");
        sb.append(msg.toString());
        if (currentState == AdStatus.SUCCEEDED || currentState == AdStatus.COMPLETED) {
            String infoTag = StringFog.decrypt("", "");
            AdLog.logMessage(infoTag, infoTag, sb.toString(), true);
            return;
        }

        String permanentHint = formatErrorMessage(this.errorType);
        if (permanentHint != null) {
            sb.append(StringFog.decrypt("", "") + permanentHint);
        }
        String str2 = sb.toString();
        String logTag = StringFog.decrypt("", "");
        if (AdLog.isLoggingEnabled()) {
            Log.w(AdLog.getTag(logTag), str2);
        } else if (AdLog.getLogLevel().shouldPrintLog(ISAdQualityLogLevel.WARNING)) {
            Log.w(AdLog.getTag(logTag), str2);
        }
    }

}
