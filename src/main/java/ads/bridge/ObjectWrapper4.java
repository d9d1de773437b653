package ads.bridge;

public final class ObjectWrapper4 extends ValueResult {
    public ObjectWrapper4(Object obj) {
        super(obj);
    }
}
