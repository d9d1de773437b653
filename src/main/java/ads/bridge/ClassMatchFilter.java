package ads.bridge;

import filter.MatchFilter;

public final class ClassMatchFilter extends MatchFilter {

    @Override
    public final boolean matches(Marker marker) {
        Object value = ((ReflectiveFieldAccessor) marker).getValue();
        return ((Class) target).isInstance(value);
    }

    public ClassMatchFilter(Object target, int kind) {
        super(target, kind);
    }
}
