package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ReflectionUtils {
   public static final String TAG = StringFog.decrypt("", "");
   public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();

   public static Method findMethodOnObject(Object target, String name, ArrayList parameterTypes) {
      try {
         Class[] types = new Class[parameterTypes.size()];
         for (int i = 0; i < parameterTypes.size(); i++) {
            types[i] = (Class)parameterTypes.get(i);
         }

         if (target instanceof Class) {
            try {
               return ((Class)target).getMethod(name, types);
            } catch (NoSuchMethodException e) {
               // fall back to the methods of java.lang.Class itself
               return Class.class.getMethod(name, types);
            }
         }

         return target.getClass().getMethod(name, types);
      } catch (NoSuchMethodException e) {
         StringBuilder builder = new StringBuilder();
         LogUtil.appendDecrypted("", "", name, builder);
         String message = builder.append(StringFog.decrypt("", "")).append(target).toString();
         ErrorLog.report(TAG, message, e, null);
         return null;
      }
   }

   public static Method resolveMethod(String name, Object target, List args) {
      ArrayList argTypes = new ArrayList<>();
      for (Object arg : args) {
         if (arg != null) {
            argTypes.add(arg.getClass());
            continue;
         }
         argTypes.add(Object.class);
      }

      CacheKeyPair key = new CacheKeyPair(target, name, argTypes);
      Method cached = (Method)cache.get(key);
      if (cached != null) {
         if (parametersMatch(args, cached.getParameterTypes())) {
            return cached;
         }

         String message = StringFog.decrypt("", "") + key;
         ErrorLog.report(TAG, message, null, null);
      }

      Method found;
      if (target instanceof Class) {
         found = findMethod((Class)target, name, args, true);
         if (found == null) {
            found = findMethod(Class.class.getClass(), name, args, false);
         }
      } else {
         found = findMethod(target.getClass(), name, args, false);
      }

      if (found != null) {
         cache.put(key, found);
      }

      return found;
   }

   public static Method findMethod(Class type, String name, List args, boolean isStatic) {
      for (Method method : type.getMethods()) {
         if (method.getName().equals(name) && method.getParameterTypes().length == args.size()
               && Modifier.isStatic(method.getModifiers()) == isStatic && parametersMatch(args, method.getParameterTypes())) {
            return method;
         }
      }

      return null;
   }

   // A primitive parameter also accepts a boxed value of the same or a narrower type.
   public static boolean parametersMatch(List args, Class[] types) {
      for (int i = 0; i < types.length; i++) {
         Object arg = args.get(i);
         if (arg == null && !Object.class.isAssignableFrom(types[i])) {
            return false;
         }

         if (arg != null) {
            Class type = types[i];
            Class argClass = arg.getClass();
            boolean matches = true;
            if (!type.isAssignableFrom(byte.class) || !argClass.isAssignableFrom(Byte.class)) {
               if ((!type.isAssignableFrom(short.class) || !argClass.isAssignableFrom(Short.class))
                     && (!type.isAssignableFrom(short.class) || !argClass.isAssignableFrom(Byte.class))) {
                  if ((!type.isAssignableFrom(int.class) || !argClass.isAssignableFrom(Integer.class))
                        && (!type.isAssignableFrom(int.class) || !argClass.isAssignableFrom(Short.class))
                        && (!type.isAssignableFrom(int.class) || !argClass.isAssignableFrom(Byte.class))) {
                     if ((!type.isAssignableFrom(long.class) || !argClass.isAssignableFrom(Long.class))
                           && (!type.isAssignableFrom(long.class) || !argClass.isAssignableFrom(Integer.class))
                           && (!type.isAssignableFrom(long.class) || !argClass.isAssignableFrom(Short.class))
                           && (!type.isAssignableFrom(long.class) || !argClass.isAssignableFrom(Byte.class))) {
                        if ((!type.isAssignableFrom(float.class) || !argClass.isAssignableFrom(Float.class))
                              && (!type.isAssignableFrom(float.class) || !argClass.isAssignableFrom(Long.class))
                              && (!type.isAssignableFrom(float.class) || !argClass.isAssignableFrom(Integer.class))
                              && (!type.isAssignableFrom(float.class) || !argClass.isAssignableFrom(Short.class))
                              && (!type.isAssignableFrom(float.class) || !argClass.isAssignableFrom(Byte.class))) {
                           if ((!type.isAssignableFrom(double.class) || !argClass.isAssignableFrom(Double.class))
                                 && (!type.isAssignableFrom(double.class) || !argClass.isAssignableFrom(Float.class))
                                 && (!type.isAssignableFrom(double.class) || !argClass.isAssignableFrom(Long.class))
                                 && (!type.isAssignableFrom(double.class) || !argClass.isAssignableFrom(Integer.class))
                                 && (!type.isAssignableFrom(double.class) || !argClass.isAssignableFrom(Short.class))
                                 && (!type.isAssignableFrom(double.class) || !argClass.isAssignableFrom(Byte.class))
                                 && (!type.isAssignableFrom(boolean.class) || !argClass.isAssignableFrom(Boolean.class))) {
                              matches = type.isAssignableFrom(argClass);
                           }
                        }
                     }
                  }
               }
            }

            if (!matches) {
               return false;
            }
         }
      }

      return true;
   }

   // An empty prefix stands for the default package.
   public static boolean matchesPackage(Class type, List prefixes) {
      if (prefixes != null && !prefixes.isEmpty()) {
         for (String prefix : (List<String>)prefixes) {
            if (prefix.equals("") && (type.getPackage() == null || type.getPackage().getName().equals(""))
                  || !prefix.equals("") && type.getName().startsWith(prefix)) {
               return true;
            }
         }

         if (!ReflectionUtils.class.getName()
               .startsWith(StringFog.decrypt("", ""))) {
            return !((ReflectionUtils.class.getPackage() != null || type.getPackage() != null)
                  && (ReflectionUtils.class.getPackage() == null || !ReflectionUtils.class.getPackage().equals(type.getPackage())));
         }

         return false;
      }

      return true;
   }
}
