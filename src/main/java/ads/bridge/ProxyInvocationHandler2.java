package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

public final class ProxyInvocationHandler2 implements InvocationHandler
{
    public static final String identityMethodName = StringFog.decrypt("", "");
    public final Object target;
    public final ProxyInvocationHandler delegate;

    public ProxyInvocationHandler2(final Object target, final ProxyInvocationHandler delegate) {
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(final Object o, final Method method, Object[] array) throws IllegalAccessException, InvocationTargetException {
        final String s = method.getName();
        final Object target = this.target;
        // The identity method hands back the wrapped object itself
        if (s.hashCode() == 1622498214 && s.equals(ProxyInvocationHandler2.identityMethodName)) {
            try {
                final String s4 = method.getName();
                return (s4.hashCode() == 1622498214 && s4.equals(ProxyInvocationHandler2.identityMethodName)) ? target : null;
            }
            catch (Throwable t) {
                BridgeBase.reportError(t, StringFog.decrypt("", ""), true, StringFog.decrypt("", "") + method.getName());
                return null;
            }
        }
        try {
            this.delegate.handle(o, method, array);
        }
        catch (Throwable t) {
            BridgeBase.reportError(t, StringFog.decrypt("", ""), true, new StringBuilder().append(StringFog.decrypt("", "")).append((target != null) ? target.toString() : StringFog.decrypt("", "")).append(StringFog.decrypt("", "")).append(method.getName()).toString());
        }
        if (target != null) {
            return method.invoke(target, array);
        }
        if (Object.class.equals(method.getDeclaringClass())) {
            if (array != null) {
                try {
                    // Proxy arguments are replaced by their invocation handlers
                    final ArrayList<Object> list = new ArrayList<Object>();
                    for (int length = array.length, i = 0; i < length; ++i) {
                        final Object o2 = array[i];
                        if (Proxy.isProxyClass(o2.getClass())) {
                            list.add(Proxy.getInvocationHandler(o2));
                        }
                        else {
                            list.add(o2);
                        }
                    }
                    array = list.toArray();
                }
                catch (Throwable t2) {
                    BridgeBase.reportError(t2, StringFog.decrypt("", ""), true, StringFog.decrypt("", ""));
                }
            }
            return method.invoke(this, array);
        }
        return null;
    }
}
