package ads.bridge;

import java.math.BigDecimal;

public abstract class NumericComparison extends PairExpression {
    public final int kind;

    public NumericComparison(ChainedEvaluator left, ChainedEvaluator right, int kind) {
        super(left, right);
        this.kind = kind;
    }

    @Override
    public final ScriptValue evaluate(Scope scope, AdEventBridge adBridge) {
        ScriptValue result;
        switch (kind) {
            case 0:
                return new ScriptValue(this.computeNumeric(this.left.resolve(scope, adBridge).asNumber(), this.right.resolve(scope, adBridge).asNumber()));
            default:
                Object leftObj = this.left.resolve(scope, adBridge).value;
                Object rightObj = this.right.resolve(scope, adBridge).value;
                try {
                    BigDecimal leftNum = new BigDecimal(leftObj.toString());
                    BigDecimal rightNum = new BigDecimal(rightObj.toString());
                    result = new ScriptValue(this.isMatchResult(leftNum.compareTo(rightNum)));
                } catch (Exception ignored) {
                    if (!(leftObj instanceof String) || !(rightObj instanceof String)) {
                        result = new ScriptValue(this.compareObjects(leftObj, rightObj));
                    } else {
                        result = new ScriptValue(this.compareStrings((String) leftObj, (String) rightObj));
                    }
                }
                return result;
        }
    }

    public boolean compareObjects(Object obj1, Object obj2) {
        throw new UnsupportedOperationException();
    }

    public boolean compareStrings(String str1, String str2) {
        throw new UnsupportedOperationException();
    }

    // 比较一个结果
    public boolean isMatchResult(int result) {
        throw new UnsupportedOperationException();
    }

    public Number computeNumeric(Number num1, Number num2) {
        throw new UnsupportedOperationException();
    }
}
