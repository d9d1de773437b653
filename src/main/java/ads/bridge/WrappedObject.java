package ads.bridge;

public final class WrappedObject extends ValueResult {
    public WrappedObject(Object obj) {
        super(obj);
    }
}
