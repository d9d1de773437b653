package ads.bridge;

public final class TemplatedValue extends TrackedEvent {

    public final String template;

    public TemplatedValue(String rawToken, String normalizedToken, String template) {
        super(rawToken, normalizedToken);
        this.template = template;
    }

    @Override
    public final String buildKey() {
        return formatKey(this.template);
    }

    @Override
    public final TrackedEvent copyWithName(String seen) {
        TemplatedValue t = new TemplatedValue(rawToken, seen, template);
        t.source = source;
        t.options = options;
        return t;
    }
}
