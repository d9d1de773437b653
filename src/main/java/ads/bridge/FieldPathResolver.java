package ads.bridge;

import android.app.Activity;
import android.database.Cursor;

import androidx.work.impl.WorkDatabase_Impl;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import prefs.PreferenceEntry;
import prefs.PreferenceInsertAdapter;
import storage.BoundQuery;
import storage.DatabaseBase;

public final class FieldPathResolver {
    // Holds the log tag, or the work database when built for preference access.
    public final Object source;
    // Holds the cache of found field paths, or the preference insertion adapter.
    public final Object cache;

    public FieldPathResolver() {
        this.source = StringFog.decrypt("", "");
        this.cache = new HashMap();
    }

    public static String findStringField(String pattern, Class clazz, Object owner) {
        if (clazz == null || clazz.equals(Object.class)) {
            return null;
        }
        ArrayList matches = new ArrayList();
        Field[] fields = clazz.getDeclaredFields();
        for (Field field : fields) {
            if (field.getType().equals(String.class)) {
                matches.add(field);
            }
        }
        Field[] fieldsArr = (Field[]) matches.toArray(new Field[0]);
        for (Field field2 : fieldsArr) {
            field2.setAccessible(true);
            try {
                String str = (String) field2.get(owner);
                if (str != null && Pattern.compile(pattern).matcher(str).matches()) {
                    return str;
                }
            } catch (Exception ignored) {
            }
        }
        return findStringField(pattern, clazz.getSuperclass(), owner);
    }

    public static ArrayList expandToList(Object container, boolean collections, boolean maps, boolean arrays) {
        if (container == null) {
            return null;
        }
        if ((container instanceof Collection) && collections) {
            return new ArrayList((Collection) container);
        }
        if (container.getClass().isArray() && arrays) {
            return arrayToList(container);
        }
        if ((container instanceof Map) && maps) {
            ArrayList result = new ArrayList(((Map) container).values());
            result.addAll(((Map) container).keySet());
            return result;
        }
        return null;
    }

    private static ArrayList arrayToList(Object array) {
        int length = Array.getLength(array);
        ArrayList list = new ArrayList(length);
        for (int i = 0; i < length; i++) {
            list.add(Array.get(array, i));
        }
        return list;
    }

    public Long getLongPreference(String key) {
        BoundQuery sql = BoundQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        sql.bindString(1, key);
        DatabaseBase opHelper = (WorkDatabase_Impl) this.source;
        opHelper.assertNotMainThread();
        Long result = null;
        Cursor cursor = opHelper.query(sql, null);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                result = Long.valueOf(cursor.getLong(0));
            }
            return result;
        } finally {
            cursor.close();
            sql.release();
        }
    }

    public void savePreference(final PreferenceEntry pref) {
        DatabaseBase opHelper = (WorkDatabase_Impl) this.source;
        opHelper.assertNotMainThread();
        opHelper.beginTransaction();
        try {
            ((PreferenceInsertAdapter) this.cache).insert(pref);
            opHelper.setTransactionSuccessful();
        } finally {
            opHelper.endTransaction();
        }
    }

    public Marker resolveChain(ReflectiveFieldAccessor accessor, NestedListHolder holder, int index) {
        ArrayList matchedFields = holder.groups;
        if (index >= matchedFields.size()) {
            return accessor;
        }
        List fields = (List) matchedFields.get(index);
        Object currentObj = accessor.getValue();
        ArrayList elementList = expandToList(currentObj, true, true, true);
        if (elementList == null) {
            AdLog.logError((String) this.source, StringFog.decrypt("", "") + currentObj.getClass());
            return null;
        }
        Iterator elementIt = elementList.iterator();
        while (elementIt.hasNext()) {
            Object element = elementIt.next();
            try {
                ReflectiveFieldAccessor current = null;
                if (currentObj != null) {
                    if (currentObj instanceof Collection) {
                        current = new ReflectiveFieldAccessor((Collection) currentObj, element, accessor);
                    } else if (currentObj instanceof Map) {
                        current = new ReflectiveFieldAccessor((Map) currentObj, element, accessor);
                    } else if (currentObj.getClass().isArray()) {
                        current = new ReflectiveFieldAccessor(arrayToList(currentObj), element, accessor);
                    }
                }
                Iterator fieldIt = fields.iterator();
                while (fieldIt.hasNext()) {
                    Field field = (Field) fieldIt.next();
                    Object next;
                    if (WeakReference.class.isAssignableFrom(field.getType())) {
                        next = ((WeakReference) field.get(element)).get();
                    } else {
                        next = field.get(element);
                    }
                    current = new ReflectiveFieldAccessor(field, element, current);
                    element = next;
                }
                if (current != null) {
                    return resolveChain(current, holder, index + 1);
                }
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    public Marker findMatch(ReflectiveFieldAccessor accessor, AdStateHolder state, int depth) {
        Object value = accessor.getValue();
        HashSet visitedSet = state.activeKeys;
        if (visitedSet.contains(value) || ((HashSet) state.listeners).contains(value)) {
            return null;
        }
        SessionState cfg = state.owner;
        SearchRules rules = cfg.queue;
        if (SessionState.isGreaterOrEqual(depth, rules.maxDepth)) {
            boolean matches = false;
            try {
                matches = cfg.listener.matches(accessor);
            } catch (Exception ignored) {
            }
            if (matches) {
                if (state.pending) {
                    state.failedKeys.add(accessor);
                    ((HashSet) state.listeners).add(value);
                }
                return accessor;
            }
        }
        if ((value instanceof WeakReference) && ((WeakReference) value).get() != null && SessionState.isGreaterOrEqual(depth, rules.weakRefDepth)) {
            Object referent = ((WeakReference) value).get();
            if (referent != null && ReflectionUtils.matchesPackage(referent.getClass(), rules.packages)) {
                return searchFields(((WeakReference) value).get(), state, depth + 1, accessor);
            }
        }
        if (value != null && ReflectionUtils.matchesPackage(value.getClass(), rules.packages)) {
            return searchFields(value, state, depth + 1, accessor);
        }
        if (rules.recordVisited && value != null) {
            visitedSet.add(value);
        }
        ArrayList elements = expandToList(value, SessionState.isGreaterOrEqual(depth, rules.collectionDepth), SessionState.isGreaterOrEqual(depth, rules.mapDepth), SessionState.isGreaterOrEqual(depth, rules.arrayDepth));
        if (elements == null) {
            return null;
        }
        Marker result = null;
        Iterator elementIt = elements.iterator();
        while (elementIt.hasNext()) {
            Object element = elementIt.next();
            ReflectiveFieldAccessor child = null;
            if (value != null) {
                if (value instanceof Collection) {
                    child = new ReflectiveFieldAccessor((Collection) value, element, accessor);
                } else if (value instanceof Map) {
                    child = new ReflectiveFieldAccessor((Map) value, element, accessor);
                } else if (value.getClass().isArray()) {
                    child = new ReflectiveFieldAccessor(arrayToList(value), element, accessor);
                }
            }
            NestedListHolder nested = state.store;
            int newIndex = nested.count + 1;
            nested.count = newIndex;
            ArrayList groups = nested.groups;
            groups.add(newIndex, new ArrayList());
            result = findMatch(child, state, depth);
            if (result == null || state.pending) {
                groups.remove(nested.count);
                nested.count--;
            } else {
                return result;
            }
        }
        return result;
    }

    public Marker searchFields(Object object, AdStateHolder state, int depth, ReflectiveFieldAccessor accessor) {
        SessionState cfg = state.owner;
        SearchRules rules = cfg.queue;
        if (depth == rules.stopDepth || object == null) {
            return null;
        }
        HashSet visitedSet = state.activeKeys;
        if (visitedSet.contains(object) || (depth > 0 && (object instanceof Activity))) {
            return null;
        }
        visitedSet.add(object);
        try {
            Field[] allFields;
            if (cfg.callback != null) {
                Object watchList = LocationRemoteCall.getInstance().requestKey;
                allFields = FieldFinder.getAllFields(object.getClass(), true, -1, (List) cfg.callback.target);
            } else {
                Class currentClass = object.getClass();
                int maxSuperDepth = SessionState.isGreaterOrEqual(depth, rules.superclassDepth) ? rules.superclassLimit : 0;
                Field[] fields = currentClass.getDeclaredFields();
                for (int step = 0; currentClass != null && step != maxSuperDepth; step++) {
                    currentClass = currentClass.getSuperclass();
                    if (currentClass != null) {
                        Field[] superFields = currentClass.getDeclaredFields();
                        String utilsTag = ReflectionUtils.TAG;
                        Field[] merged = new Field[fields.length + superFields.length];
                        System.arraycopy(fields, 0, merged, 0, fields.length);
                        System.arraycopy(superFields, 0, merged, fields.length, superFields.length);
                        fields = merged;
                    }
                }
                allFields = fields;
            }
            NestedListHolder nested = state.store;
            for (Field field : allFields) {
                field.setAccessible(true);
                ((List) nested.groups.get(nested.count)).add(field);
                Marker result = findMatch(new ReflectiveFieldAccessor(field, object, accessor), state, depth);
                if (result == null || state.pending) {
                    ((List) nested.groups.get(nested.count)).remove(field);
                } else {
                    return result;
                }
            }
            return null;
        } catch (Throwable error) {
            String msg = StringFog.decrypt("", "");
            String tag = (String) this.source;
            AdLog.logErrorFull(tag, tag, msg, error, null, false);
            return null;
        }
    }

    public Marker lookup(Object target, SessionState state) {
        long startTime = System.currentTimeMillis();
        Class targetClass = target.getClass();
        SearchRules cfg = state.queue;
        cfg.targetClass = targetClass;
        Marker result = null;
        HashMap cachedStores = (HashMap) this.cache;
        NestedListHolder cachedStore = (NestedListHolder) cachedStores.get(cfg);
        // Replay the cached field path first; fall back to a full search if it no longer matches.
        if (cachedStore != null) {
            ReflectiveFieldAccessor current = null;
            try {
                Object currentObj = target;
                for (Field field : (List<Field>) cachedStore.groups.get(0)) {
                    Object next;
                    if (WeakReference.class.isAssignableFrom(field.getType())) {
                        next = ((WeakReference) field.get(currentObj)).get();
                    } else {
                        next = field.get(currentObj);
                    }
                    current = new ReflectiveFieldAccessor(field, currentObj, current);
                    currentObj = next;
                }
                result = resolveChain(current, cachedStore, 1);
            } catch (Exception error) {
                String msg = StringFog.decrypt("", "");
                String tag = (String) this.source;
                AdLog.logErrorFull(tag, tag, msg, error, null, false);
                result = null;
            }
            if (result != null) {
                boolean matches = false;
                try {
                    matches = state.listener.matches(result);
                } catch (Exception ignore) {
                }
                if (matches) {
                    logResult(result, target, BridgeBase.buildMessage(new StringBuilder(StringFog.decrypt("", "")).append(System.currentTimeMillis() - startTime), "", ""));
                    return result;
                }
            }
            AdLog.logError((String) this.source, target + StringFog.decrypt("", ""));
            cachedStores.remove(cfg);
        }
        AdStateHolder adState = new AdStateHolder(state);
        Marker searchResult = searchFields(target, adState, 0, null);
        HashSet failedKeys = adState.activeKeys;
        if (searchResult != null) {
            logResult(searchResult, target, BridgeBase.buildMessage(new StringBuilder().append(StringFog.decrypt("", "")).append(System.currentTimeMillis() - startTime).append(StringFog.decrypt("", "")).append(failedKeys.size()), "", ""));
            cachedStores.put(cfg, adState.store);
            return searchResult;
        }
        logResult(null, target, BridgeBase.buildMessage(new StringBuilder().append(StringFog.decrypt("", "")).append(System.currentTimeMillis() - startTime).append(StringFog.decrypt("", "")).append(failedKeys.size()), "", ""));
        return null;
    }

    public void logResult(Marker result, Object target, String message) {
        String tag = (String) this.source;
        if (result != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(target);
            BridgeBase.appendMessage("", "", message, sb);
            sb.append(StringFog.decrypt("", ""));
            sb.append(((ReflectiveFieldAccessor) result).getValue());
            AdLog.logDebug(tag, sb.toString());
        } else {
            AdLog.logDebug(tag, target + StringFog.decrypt("", "") + message);
        }
    }

    public FieldPathResolver(final WorkDatabase_Impl db) {
        this.source = db;
        this.cache = new PreferenceInsertAdapter(db);
    }
}
