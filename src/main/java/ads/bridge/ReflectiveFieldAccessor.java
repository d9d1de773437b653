package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class ReflectiveFieldAccessor extends LogUtil implements Marker, CommandHandler {

    public static final String ERROR_TAG;
    public static final String COLLECTION_KEY;
    public static final String FIELD_KEY;
    public static final String GET_KEY;
    public static final String HAS_COLLECTION_KEY;
    public static final String HAS_FIELD_KEY;
    public static final String HAS_MAP_KEY;
    public static final String MAP_KEY;
    public static final String PARENT_KEY;
    public static final String SET_KEY;
    public static final String TARGET_KEY;

    public Field field;
    public final Object target;
    public Collection collection;
    public Map map;
    public final ReflectiveFieldAccessor parent;

    public ReflectiveFieldAccessor(Field field, Object target, ReflectiveFieldAccessor parent) {
        super(18);
        this.field = field;
        this.target = target;
        this.parent = parent;
    }

    public ReflectiveFieldAccessor(Collection collection, Object target, ReflectiveFieldAccessor parent) {
        super(18);
        this.collection = collection;
        this.target = target;
        this.parent = parent;
    }

    public ReflectiveFieldAccessor(Map map, Object target, ReflectiveFieldAccessor parent) {
        super(18);
        this.map = map;
        this.target = target;
        this.parent = parent;
    }

    @Override
    public final Object invoke(ExpressionScope scope, String str, ArrayList arrayList, CallContext callContext,
                         ExpressionContext expressionContext) {
        boolean result = true;
        try {
            boolean hasMap = false;
            int i = 0;
            switch (str.hashCode()) {
                case -2039060844:
                    if (str.equals(COLLECTION_KEY)) {
                        i = 5;
                        break;
                    }
                    i = -1;
                    break;
                case -1661939189:
                    if (str.equals(TARGET_KEY)) {
                        i = 9;
                        break;
                    }
                    i = -1;
                    break;
                case -1249356250:
                    if (str.equals(MAP_KEY)) {
                        i = 7;
                        break;
                    }
                    i = -1;
                    break;
                case 100472786:
                    if (str.equals(HAS_MAP_KEY)) {
                        i = 6;
                        break;
                    }
                    i = -1;
                    break;
                case 429960040:
                    if (str.equals(HAS_COLLECTION_KEY)) {
                        i = 4;
                        break;
                    }
                    i = -1;
                    break;
                case 700591008:
                    if (str.equals(PARENT_KEY)) {
                        i = 8;
                        break;
                    }
                    i = -1;
                    break;
                case 1406685743:
                    if (str.equals(SET_KEY)) {
                        i = 1;
                        break;
                    }
                    i = -1;
                    break;
                case 1953253188:
                    if (str.equals(FIELD_KEY)) {
                        i = 3;
                        break;
                    }
                    i = -1;
                    break;
                case 1967798203:
                    if (str.equals(GET_KEY)) {
                        i = 0;
                        break;
                    }
                    i = -1;
                    break;
                case 2058833392:
                    if (str.equals(HAS_FIELD_KEY)) {
                        i = 2;
                        break;
                    }
                    i = -1;
                    break;
                default:
                    i = -1;
                    break;
            }
            Collection collection = this.collection;
            Map map = this.map;
            Object obj = this.target;
            Field field = this.field;
            switch (i) {
                case 0:
                    return getValue();
                case 1:
                    Object value = LogUtil.getArg(arrayList, 0, Object.class);
                    if (field == null) {
                        return null;
                    }
                    try {
                        field.set(obj, value);
                        return null;
                    } catch (Exception e) {
                        return null;
                    }
                case 2:
                    if (field == null) {
                        result = false;
                    }
                    return Boolean.valueOf(result);
                case 3:
                    return field;
                case 4:
                    if (collection == null) {
                        result = false;
                    }
                    return Boolean.valueOf(result);
                case 5:
                    return collection;
                case 6:
                    if (map != null) {
                        hasMap = true;
                    }
                    return Boolean.valueOf(hasMap);
                case 7:
                    return map;
                case 8:
                    return this.parent;
                case 9:
                    return obj;
                default:
                    new MessageException(scope, expressionContext, ERROR_TAG, str).report(scope.getLogTag());
                    return null;
            }
        } catch (Exception e2) {
            String logTag = scope.getLogTag();
            StringBuilder builder = new StringBuilder();
            LogUtil.appendDecrypted("", "", str, builder);
            Logger.error(logTag, LogUtil.buildDecrypted(builder, "IQ==\n", "Br+AQ3/STws=\n"), e2, null);
            return null;
        }
    }

    public final Object getValue() {
        Object obj = this.target;
        Field field = this.field;
        if (field != null) {
            try {
                return field.get(obj);
            } catch (Exception e) {
                return null;
            }
        } else if (this.collection != null || this.map != null) {
            return obj;
        } else {
            return null;
        }
    }

    static {
        ERROR_TAG = StringFog.decrypt("", "");
        GET_KEY = StringFog.decrypt("", "");
        SET_KEY = StringFog.decrypt("", "");
        HAS_FIELD_KEY = StringFog.decrypt("", "");
        FIELD_KEY = StringFog.decrypt("", "");
        HAS_COLLECTION_KEY = StringFog.decrypt("", "");
        COLLECTION_KEY = StringFog.decrypt("", "");
        HAS_MAP_KEY = StringFog.decrypt("", "");
        MAP_KEY = StringFog.decrypt("", "");
        PARENT_KEY = StringFog.decrypt("", "");
        TARGET_KEY = StringFog.decrypt("", "");
    }
}
