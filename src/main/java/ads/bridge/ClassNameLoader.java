package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ClassNameLoader extends ChainedEvaluator {
    public final String className;

    public ClassNameLoader(String className) {
        this.className = StringPool.intern(className);
    }

    @Override
    public final ScriptValue evaluate(Scope scope, AdEventBridge adEventBridge) {
        AdapterBase helper = adEventBridge.classLoaderHelper;
        String suffix = StringFog.decrypt("", "");
        String trimmedName = this.className.substring(0, this.className.length() - suffix.length());
        Class clazz = helper.loadClass(trimmedName, true);
        return new ScriptValue(clazz);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!super.equals(o)) {
            return false;
        }
        ClassNameLoader obj = (ClassNameLoader) o;
        String str1 = this.className;
        String str2 = obj.className;
        return str1 != null ? str1.equals(str2) : str2 == null;
    }

    @Override
    public final int hashCode() {
        String str = this.className;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return this.className;
    }
}
