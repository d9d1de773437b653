package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ScriptValue {

    public boolean frozen;
    public boolean ignoreErrors;
    public boolean mutable;
    public final Object value;

    public ScriptValue(Object obj) {
        this.value = obj;
    }

    public final Number asNumber() {
        if (this.value instanceof Integer) {
            return (Integer) this.value;
        }
        if (this.value instanceof Long) {
            return (Long) this.value;
        }
        if (this.value instanceof Double) {
            return (Double) this.value;
        }
        return null;
    }

    public final boolean isTruthy() {
        if (this.value == null) {
            return false;
        }
        if (this.value instanceof Boolean) {
            return ((Boolean) this.value).booleanValue();
        }
        if (this.value instanceof Integer) {
            return ((Integer) this.value).intValue() != 0;
        }
        if (this.value instanceof Long) {
            return ((Long) this.value).longValue() != 0;
        }
        if (this.value instanceof Double) {
            return ((Double) this.value).doubleValue() != 0.0d;
        }
        if (this.value instanceof String) {
            return !TextUtils.isEmpty((String) this.value);
        }
        return true;
    }

    @Override
    public final String toString() {
        if (this.value instanceof String) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringFog.decrypt("", ""));
            sb.append(this.value);
            return BridgeBase.appendDecrypted(sb, "IQ==\n", "A1tL1wayQt0=\n");
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("");
        sb2.append(this.value);
        return sb2.toString();
    }

}
