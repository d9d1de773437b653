package ads.bridge;

public final class ObjectWrapper2 extends ValueResult {

    public ObjectWrapper2(Object result) {
        super(result);
    }
}
