package ads.bridge;

import matching.ValueMatcher;

public final class ClassTypeMatcher extends ValueMatcher {

    @Override
    public final boolean matches(Marker t) {
        return ((Class) value).equals(((ReflectiveFieldAccessor) t).field.getType());
    }

    public ClassTypeMatcher(Object o, int i) {
        super(o, i);
    }
}
