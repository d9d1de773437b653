package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;

public final class ReflectiveFieldAccessor2 extends ChainedEvaluator {
    public final String fieldName;
    public final ChainedEvaluator base;

    public ReflectiveFieldAccessor2(ChainedEvaluator base, String fieldName) {
        this.base = base;
        this.fieldName = fieldName;
    }

    @Override
    public final ScriptValue evaluate(Scope context, AdEventBridge origin) {
        ChainedEvaluator callable = this.base;
        Object baseObj = callable.resolve(context, origin).value;

        if (baseObj instanceof AdEventBridge) {
            AdEventBridge obj = (AdEventBridge) baseObj;
            String memberName = this.fieldName;
            FunctionNode fn = null;
            if (memberName != null) {
                fn = obj.functionTable.lookup(memberName);
            } else {
                obj.getClass();
            }
            return new ScriptValue(fn);
        }

        try {
            Field f = baseObj.getClass().getDeclaredField(fieldName);
            return new ScriptValue(f.get(baseObj));
        } catch (IllegalAccessException | NoSuchFieldException e) {
            throw new ScriptException(origin, context, BridgeBase.appendDecrypted(new StringBuilder().append(StringFog.decrypt("", "")).append(this), "", ""), e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }

        ReflectiveFieldAccessor2 other = (ReflectiveFieldAccessor2) obj;
        ChainedEvaluator baseCallable = this.base;
        ChainedEvaluator otherBase = other.base;
        if (baseCallable != null ? !baseCallable.equals(otherBase) : otherBase != null) {
            return false;
        }
        String currentName = this.fieldName;
        String otherName = other.fieldName;
        if (currentName != null) {
            return currentName.equals(otherName);
        } else return otherName == null;
    }

    @Override
    public final int hashCode() {
        ChainedEvaluator base = this.base;
        int hash = (base != null ? base.hashCode() : 0) * 31;
        String name = this.fieldName;
        return hash + (name != null ? name.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return this.base.toString() + StringFog.decrypt("", "") + this.fieldName;
    }
}
