package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TaggedScriptException extends ScriptException {
    public TaggedScriptException(AdEventBridge adEventBridge, Scope scope, String methodName, String name) {
        super(adEventBridge, scope, buildName(methodName, name), null);
    }

    @Override
    public final String getTag() {
        return StringFog.decrypt("", "");
    }

    private static String buildName(String methodName, String name) {
        StringBuilder builder = new StringBuilder();
        builder.append(name);
        BridgeBase.appendDecoded("", "", methodName, builder);
        return BridgeBase.buildResult(builder, "", "");
    }
}
