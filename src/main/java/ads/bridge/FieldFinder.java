package ads.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldFinder {
    public ArrayList results;
    public ProxyState filter;
    public PendingEntry filterState;

    public static void collectMatchingFields(
            Class type,
            PendingEntry state,
            ArrayList dest) {
        Field[] fields;

        final ProxyState target = state.target;
        if (target != null && target.includeSuperclasses) {
            fields = getAllFields(type, true, target.superclassDepth, null);
        } else {
            try {
                fields = type.getDeclaredFields();
            } catch (Error e) {
                fields = type.getFields();
            }
        }

        for (Field f : fields) {
            boolean assignable = false;

            if (state.target != null) {
                if ((f.getModifiers() & state.target.requiredModifiers) == state.target.requiredModifiers
                        && ((f.getModifiers() & state.target.excludedModifiers) == 0)
                        && !state.target.pendingItems.contains(f.getType())) {

                    if (state.target.active) {
                        if (f.getType().equals(state.target.type)) {
                            if (state.count == 0) {
                                assignable = true;
                            } else {
                                state.count -= 1;
                            }
                        }
                    } else if (state.target.type.isAssignableFrom(f.getType())) {
                        if (state.count == 0) {
                            assignable = true;
                        } else {
                            state.count -= 1;
                        }
                    }
                }
            }

            if (assignable) {
                f.setAccessible(true);
                dest.add(f);
            }
        }
    }

    public final Field findFieldByType(Class sourceType, Class searchType) {
        synchronized (Constants3.class) {
            if (filter == null) {
                filter = new ProxyState();
            }
            filter.type = searchType;
            return findFirstField(sourceType, filter);
        }
    }

    public final Field findFirstField(Class sourceType, ProxyState query) {
        synchronized (Constants3.class) {
            if (results == null) {
                results = new ArrayList<>();
            }
            results.clear();
            collectFields(sourceType, query, results);
            if (!results.isEmpty()) {
                return (Field) results.get(0);
            }
        }
        return null;
    }

    public final void collectFields(
            Class type,
            ProxyState query,
            ArrayList dest) {
        synchronized (FieldFinder.class) {
            if (filterState == null) {
                filterState = new PendingEntry();
            }
            PendingEntry state = filterState;
            state.target = query;
            state.count = query.count;
            collectMatchingFields(type, state, dest);
        }
    }

    public static Field[] getAllFields(
            Class type,
            boolean includeSuperclass,
            int maxUp,
            List blocked) {
        // walk up to the first class accepted by the matcher
        Class iter = type;
        while (iter != null && !ClassMatcher.matchesPackage(iter, blocked)) {
            iter = iter.getSuperclass();
        }

        Field[] result = new Field[0];
        if (iter == null) {
            return result;
        }

        Field[] declaredFields = new Field[0];
        Field[] publicFields = new Field[0];
        try {
            declaredFields = iter.getDeclaredFields();
        } catch (Error ignored) {
        }

        try {
            publicFields = iter.getFields();
        } catch (Error ignored) {
        }

        result = new Field[declaredFields.length + publicFields.length];
        System.arraycopy(declaredFields, 0, result, 0, declaredFields.length);
        System.arraycopy(publicFields, 0, result, declaredFields.length, publicFields.length);

        if (!includeSuperclass) {
            return result;
        }

        Class superclass = iter.getSuperclass();
        for (int up = 0; superclass != null && up != maxUp; up++) {
            try {
                Field[] declared = superclass.getDeclaredFields();
                Field[] merged = new Field[result.length + declared.length];
                System.arraycopy(result, 0, merged, 0, result.length);
                System.arraycopy(declared, 0, merged, result.length, declared.length);
                result = merged;
            } catch (Error ignored1) {
            }

            try {
                Field[] superPublicFields = superclass.getFields();
                Field[] merged = new Field[result.length + superPublicFields.length];
                System.arraycopy(result, 0, merged, 0, result.length);
                System.arraycopy(superPublicFields, 0, merged, result.length, superPublicFields.length);
                result = merged;
            } catch (Error ignored2) {
            }

            superclass = superclass.getSuperclass();
        }

        return result;
    }
}
