package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AddOperator extends PairExpression {
    // Strings concatenate; numbers add as double, else long, else int.
    @Override
    public final ScriptValue evaluate(Scope scope, AdEventBridge bridge) {
        ScriptValue leftValue = left.resolve(scope, bridge);
        ScriptValue rightValue = right.resolve(scope, bridge);
        Number leftNumber;
        Number rightNumber;
        if ((leftValue.value instanceof String) || (rightValue.value instanceof String)) {
            StringBuilder builder = new StringBuilder();
            builder.append(leftValue.value);
            builder.append(rightValue.value);
            return new ScriptValue(builder.toString());
        } else {
            leftNumber = leftValue.asNumber();
            rightNumber = rightValue.asNumber();
            if (!(leftNumber instanceof Double) && !(rightNumber instanceof Double)) {
                if ((leftNumber instanceof Long) || (rightNumber instanceof Long)) {
                    return new ScriptValue(leftNumber.longValue() + rightNumber.longValue());
                }
                return new ScriptValue(leftNumber.intValue() + rightNumber.intValue());
            } else {
                return new ScriptValue(leftNumber.doubleValue() + rightNumber.doubleValue());
            }
        }
    }

    @Override
    public final String symbol() {
        return StringFog.decrypt("", "");
    }

    public AddOperator(ChainedEvaluator leftOperand, ChainedEvaluator rightOperand) {
        super(leftOperand, rightOperand);
    }
}
