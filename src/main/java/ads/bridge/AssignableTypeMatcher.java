package ads.bridge;

import matchers.BaseMatcher;

public final class AssignableTypeMatcher extends BaseMatcher {
    @Override
    public final boolean matches(Marker marker) {
        Class fieldType = ((ReflectiveFieldAccessor)marker).field.getType();
        return ((Class)this.target).isAssignableFrom(fieldType);
    }

    public AssignableTypeMatcher(Object target, int kind) {
        super(target, kind);
    }
}
