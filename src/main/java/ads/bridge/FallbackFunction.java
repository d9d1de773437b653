package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.HashMap;

public final class FallbackFunction extends Task2 {

    public final FunctionChain primary;
    public final FunctionChain fallback;
    public final ResourceLocator errorKey;

    public FallbackFunction(FunctionChain put, FunctionChain replace, ResourceLocator errVar) {
        this.primary = put;
        this.fallback = replace;
        this.errorKey = errVar;
    }

    @Override
    public final int size() {
        int size1 = primary.size();
        int size2 = fallback.size();
        return ((size1 + size2) - 1);
    }

    @Override
    public final int depth(Scope context) {
        return !context.pending.contains(this) ? 0 : primary.size() - 1;
    }

    @Override
    public final ScriptValue tryExecute(Scope context, AdEventBridge node) {
        FunctionChain put = this.primary;
        try {
            return put != null ? put.execute(new Scope(new HashMap(), context, false), node) : new ScriptValue(null);
        } catch (Throwable error) {
            FunctionChain replace = this.fallback;
            if (replace != null) {
                context.pending.add(this);
                HashMap variables = new HashMap();

                ResourceLocator errVar = this.errorKey;
                if (errVar != null) {
                    String key = StringPool.intern(errVar.path);
                    variables.put(key, error);
                }
                return replace.execute(new Scope(variables, context, false), node);
            }
            return new ScriptValue(null);
        }
    }

    @Override
    public final boolean equals(Object eee) {
        if (this == eee) return true;
        if (!super.equals(eee)) return false;

        FallbackFunction object = (FallbackFunction) eee;

        FunctionChain put = this.primary;
        if (put != null ? !put.equals(object.primary) : object.primary != null) return false;

        FunctionChain replace = this.fallback;
        if (replace != null ? !replace.equals(object.fallback) : object.fallback != null)
            return false;

        ResourceLocator error = this.errorKey;

        ResourceLocator errVar = object.errorKey;
        return error != null ? error.equals(errVar) : errVar == null;
    }

    @Override
    public final int hashCode() {
        FunctionChain put = this.primary;
        int result = (put != null ? Arrays.hashCode(put.functions) : 0);
        FunctionChain replace = this.fallback;

        int hash = (replace != null ? Arrays.hashCode(replace.functions) :
                0);

        int result2 = (31 * (result * 31 + hash));

        ResourceLocator errVar = this.errorKey;
        return result2 + (errVar != null ? errVar.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + primary
                + StringFog.decrypt("", "") + errorKey
                + StringFog.decrypt("", "") + fallback;
    }
}
