package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class MessageException extends ScriptException {
    public MessageException(AdEventBridge context, Scope scope, String key, String str) {
        super(context, scope, StringFog.decrypt("", "") + key + StringFog.decrypt("", "") + str, null);
    }

    @Override // ads.bridge.ScriptException
    public final String getDescription() {
        return StringFog.decrypt("", "");
    }
}
