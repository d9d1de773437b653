package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ResourceLocator extends ChainedEvaluator {
    public final String path;

    public ResourceLocator(String pathText) {
        this.path = StringPool.intern(pathText);
    }

    @Override
    public final ScriptValue evaluate(Scope callback, AdEventBridge adEventBridge) {
        String str = this.path;
        try {
            return new ScriptValue(callback.lookupValue(str));
        } catch (Exception e) {
            FunctionNode obj;
            if (str != null) {
                obj = adEventBridge.config.findFunction(str);
            } else {
                adEventBridge.getClass();
                obj = null;
            }
            if (obj == null) {
                String message = BridgeBase.finishMessage(new StringBuilder().append(StringFog.decrypt("", "")).append(this), "pg==\n", "gXtVeFihnww=\n");
                throw new ScriptException(adEventBridge, callback, message, e);
            }
            return new ScriptValue(obj);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (super.equals(obj)) {
            return this.path.equals(((ResourceLocator) obj).path);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.path;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return this.path;
    }
}
