package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class BinaryUgPair extends ChainedEvaluator {
    public final ChainedEvaluator first;
    public final ChainedEvaluator second;

    public BinaryUgPair(ChainedEvaluator evaluator, ChainedEvaluator evaluator2) {
        this.first = evaluator;
        this.second = evaluator2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        BinaryUgPair binaryUgElement = (BinaryUgPair) obj;
        if (this.first == null ? binaryUgElement.first != null : !this.first.equals(binaryUgElement.first)) {
            return false;
        }
        return this.second == null ? binaryUgElement.second == null : this.second.equals(binaryUgElement.second);
    }

    @Override
    public int hashCode() {
        return (this.first != null ? this.first.hashCode() : 0) * 31 + (this.second != null ? this.second.hashCode() : 0);
    }

    @Override
    public String toString() {
        return BridgeBase.appendSuffix(new StringBuilder().append(this.first.toString()).append(StringFog.decrypt("", ""))
                .append(this.second.toString()), "ew==\n", "JvHvrzlzDpc=\n");
    }
}
