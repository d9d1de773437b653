package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public abstract class ReflectionHelper2 {
    public static final int VERSION = 0;

    static {
        StringFog.decrypt("", "");
    }

    public static Object createSdkInstance(Context context) {
        try {

            String className = StringFog.decrypt("" +
                    "", "");
            Class sdkClass = null;
            try {
                sdkClass = Class.forName(className);
            } catch (Throwable e) {
                // the class stays null when it cannot be loaded
            }
            if (sdkClass == null) {
                return null;
            }
            Method method = ReflectionUtils.resolveMethod(StringFog.decrypt("", ""), sdkClass, Arrays.asList(new Object[]{context}));
            if (method == null) {
                return null;
            }
            return method.invoke(null, context);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }
}
