package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CompositeOperation extends ScriptStatement {
    public final ArrayList children;

    public CompositeOperation(ArrayList values) {
        children = values;
    }

    @Override
    public final ScriptValue doExecute(final Scope scope, AdEventBridge action) {
        for (ChainedEvaluator child : (ArrayList<ChainedEvaluator>) children) {
            IdentifierExpr variableNode;
            if (child instanceof IdentifierExpr) {
                variableNode = (IdentifierExpr) child;
            } else if (child instanceof AdEmpty) {
                variableNode = ((AdEmpty) child).first;
            } else {
                variableNode = null;
            }
            if (variableNode != null) {
                List names = Arrays.asList(new String[]{variableNode.name});
                if (names != null) {
                    for (final String variableName : (List<String>) names) {
                        scope.variables.put(variableName, null);
                    }
                }
            }
            child.evaluate(scope, action);
        }
        return new ScriptValue(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!super.equals(o)) {
            return false;
        }
        final CompositeOperation that = (CompositeOperation) o;
        return children.equals(that.children);
    }

    @Override
    public final int hashCode() {
        return 31 * CompositeOperation.class.hashCode() + children.hashCode();
    }

    @Override
    public final String toString() {
        final String str = StringFog.decrypt("", "");
        return TextBuilders.finish(new StringBuilder().append(str)
                .append(TextUtils.join(StringFog.decrypt("", ""), children)), "", "");
    }
}
