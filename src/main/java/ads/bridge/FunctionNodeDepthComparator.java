package ads.bridge;

import java.util.Comparator;

public final class FunctionNodeDepthComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        FunctionNode a1 = (FunctionNode) o1;
        FunctionNode a2 = (FunctionNode) o2;
        return a1.getDepth() - a2.getDepth();
    }
}
