package ads.bridge;

import ads.engine.CollectStep;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public final class ReflectionBridge extends BridgeBase {
    public static String applyTransform(ArrayList arguments) {
        Object object = BridgeBase.argAt(arguments, 0, Object.class);
        List list = (List)BridgeBase.argAt(arguments, 1, List.class);
        int value = (int)BridgeBase.argAt(arguments, 2, Integer.class);
        ((FieldPathResolver) LocationRemoteCall.getInstance().resolver).getClass();
        return new ObjectDumper(list, value).dumpObject(object);
    }

    public static ArrayList collectResults(AdEventBridge adEventBridge, Scope callback, ArrayList arguments) {
        ArrayList result = new ArrayList();
        ArrayList list = runAndCollect(adEventBridge, callback, arguments);

        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Marker entry = (Marker)iterator.next();
            if (entry != null) {
                result.add(((ReflectiveFieldAccessor)entry).getValue());
            }
        }

        return result;
    }

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static Object readField(ArrayList arguments) {
        Class target;
        Object object;
        ProxyState fieldType;
        Object fallback;

        int size = arguments.size();
        Object result = null;

        if (size != 2) {
            if (size != 3) {
                if (size != 4) {
                    fallback = null;
                    target = null;
                    object = null;
                    fieldType = null;
                } else {
                    target = (Class)BridgeBase.argAt(arguments, 0, Class.class);
                    object = BridgeBase.argAt(arguments, 1, Object.class);
                    fieldType = (ProxyState)BridgeBase.argAt(arguments, 2, ProxyState.class);
                    fallback = BridgeBase.argAt(arguments, 3, Object.class);
                }
            } else if (!(arguments.get(0) instanceof Class)) {
                object = BridgeBase.argAt(arguments, 0, Object.class);
                target = object.getClass();
                fieldType = (ProxyState)BridgeBase.argAt(arguments, 1, ProxyState.class);
                fallback = BridgeBase.argAt(arguments, 2, Object.class);
            } else {
                target = (Class)BridgeBase.argAt(arguments, 0, Class.class);
                if (arguments.get(1) instanceof ProxyState) {
                    fieldType = (ProxyState)BridgeBase.argAt(arguments, 1, ProxyState.class);
                    fallback = BridgeBase.argAt(arguments, 2, Object.class);
                    object = null;
                } else {
                    object = BridgeBase.argAt(arguments, 1, Object.class);
                    fieldType = (ProxyState)BridgeBase.argAt(arguments, 2, ProxyState.class);
                    fallback = null;
                }
            }
        } else {
            if (arguments.get(0) instanceof Class) {
                target = (Class)BridgeBase.argAt(arguments, 0, Class.class);
                object = null;
            } else {
                object = BridgeBase.argAt(arguments, 0, Object.class);
                target = object != null ? object.getClass() : null;
            }
            fieldType = (ProxyState)BridgeBase.argAt(arguments, 1, ProxyState.class);
            fallback = null;
        }

        FieldPathResolver resolver = ((FieldPathResolver) LocationRemoteCall.getInstance().resolver);
        resolver.getClass();
        try {
            Field field = ((FieldFinder) LocationRemoteCall.getInstance().finder).findFirstField(target, fieldType);
            result = field != null ? field.get(object) : fallback;
        }
        catch (Throwable e) {
            String errorMsg = StringFog.decrypt("", "")+fieldType.type
                    +StringFog.decrypt("", "")+target
                    +StringFog.decrypt("", "");

            AdLog.logError((String) resolver.source,errorMsg);
        }

        return result;
    }

    public static ArrayList readFields(ArrayList arguments) {
        Class target = null;
        Object object = null;
        ProxyState fieldType;

        int size = arguments.size();

        if (size != 2) {
            if (size != 3) {
                fieldType = null;
            } else {
                if (arguments.get(0) instanceof Class) {
                    target = (Class)(BridgeBase.argAt(arguments, 0, Class.class));
                    if (arguments.get(1) instanceof ProxyState) {
                        fieldType = (ProxyState)BridgeBase.argAt(arguments, 1, ProxyState.class);
                    } else {
                        object = BridgeBase.argAt(arguments, 1, Object.class);
                        fieldType = (ProxyState)BridgeBase.argAt(arguments, 2, ProxyState.class);
                    }
                } else {
                    object = BridgeBase.argAt(arguments, 0, Object.class);
                    target = object.getClass();
                    fieldType = (ProxyState)BridgeBase.argAt(arguments, 1, ProxyState.class);
                }
            }
        }
        else {
            if (arguments.get(0) instanceof Class) {
                target = (Class)(BridgeBase.argAt(arguments, 0, Class.class));
            } else {
                object = BridgeBase.argAt(arguments, 0, Object.class);
                if (object != null) {
                    target = object.getClass();
                }
            }
            fieldType = (ProxyState)BridgeBase.argAt(arguments, 1, ProxyState.class);
        }

        FieldPathResolver resolver = (FieldPathResolver) LocationRemoteCall.getInstance().resolver;
        resolver.getClass();
        ArrayList results = new ArrayList();

        try {
            FieldFinder finder = (FieldFinder) LocationRemoteCall.getInstance().finder;
            ArrayList fieldsHere = new ArrayList();
            finder.collectFields(target, fieldType, fieldsHere);

            Iterator iterator = fieldsHere.iterator();
            while (iterator.hasNext()) {
                results.add(((Field)iterator.next()).get(object));
            }
        }
        catch (Throwable e) {
            String errorMsg = StringFog.decrypt("", "")+fieldType.type
                    +StringFog.decrypt("", "")+target
                    +StringFog.decrypt("", "");

            AdLog.logError((String) resolver.source,errorMsg);
        }

        return results;
    }

    public static String formatString(ArrayList arguments) {
        if (arguments.get(0) instanceof Class) {
            Class target = (Class)BridgeBase.argAt(arguments, 0, Class.class);
            String fieldPath = (String)BridgeBase.argAt(arguments, 1, String.class);
            ((FieldPathResolver) LocationRemoteCall.getInstance().resolver).getClass();
            return FieldPathResolver.findStringField(fieldPath, target, null);
        } else {
            Object object = BridgeBase.argAt(arguments, 0, Object.class);
            if (arguments.get(1) instanceof List) {
                JSONArray jsonArray = new JSONArray((Collection)BridgeBase.argAt(arguments, 1, List.class));
                ((FieldPathResolver) LocationRemoteCall.getInstance().resolver).getClass();
                for (int i = 0; i < jsonArray.length(); ++i) {
                    String field = FieldPathResolver.findStringField(jsonArray.optString(i), object.getClass(), object);
                    if (field != null) {
                        return field;
                    }
                }

                return null;
            } else if (arguments.get(1) instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray)BridgeBase.argAt(arguments, 1, JSONArray.class);
                ((FieldPathResolver) LocationRemoteCall.getInstance().resolver).getClass();
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        String field = FieldPathResolver.findStringField(jsonArray.optString(i), object.getClass(), object);
                        if (field != null) {
                            return field;
                        }
                    }
                }
                return null;
            } else {
                String fieldPath = (String)BridgeBase.argAt(arguments, 1, String.class);
                ((FieldPathResolver) LocationRemoteCall.getInstance().resolver).getClass();
                return FieldPathResolver.findStringField(fieldPath, object.getClass(), object);
            }
        }
    }

    public static MethodDispatcher createWrapper(ArrayList arguments) {
        List list = (List)BridgeBase.argAt(arguments, 0, List.class);
        int value = (int)BridgeBase.argAt(arguments, 1, Integer.class);
        return new MethodDispatcher(list, value);
    }

    public static ArrayList runAndCollect(AdEventBridge adEventBridge, Scope callback, ArrayList arguments) {
        Object root = BridgeBase.argAt(arguments, 0, Object.class);
        TaskState iterator = (TaskState) BridgeBase.argAt(arguments, 1, TaskState.class);
        List next = BridgeBase.argsFrom(2, arguments);
        if (iterator != null) {
            CollectStep handler = new CollectStep(iterator, callback, adEventBridge, next);
            SessionState state = iterator.factory.create(handler, iterator.params, iterator.options);

            FieldPathResolver session = (FieldPathResolver) LocationRemoteCall.getInstance().resolver;
            session.getClass();

            AdStateHolder iterator1 = new AdStateHolder(state);
            iterator1.pending = true;
            session.searchFields(root, iterator1, 0, null);

            return new ArrayList(iterator1.failedKeys);
        }
        return null;
    }

    public static Object invokeFirst(AdEventBridge adEventBridge, Scope callback, ArrayList arguments) {
        Object root = BridgeBase.argAt(arguments, 0, Object.class);
        TaskState iterator = (TaskState)BridgeBase.argAt(arguments, 1, TaskState.class);
        List next = BridgeBase.argsFrom(2, arguments);

        Marker match;

        if (iterator != null) {
            ChainStep chain = new ChainStep(iterator, callback, adEventBridge, next);
            SessionState state = iterator.factory.create(chain, iterator.params, iterator.options);
            FieldPathResolver cache = (FieldPathResolver) LocationRemoteCall.getInstance().resolver;
            match = cache.lookup(root, state);
        } else {
            match = null;
        }

        if (match != null) {
            return ((ReflectiveFieldAccessor)match).getValue();
        } else {
            return null;
        }
    }

    public ReflectionBridge(int i) {
        super(i);
    }
}
