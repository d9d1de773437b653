package ads.bridge;

public abstract class ValueHolder implements ValueProvider {

    public final Object value;

    public ValueHolder(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
