package ads.bridge;

import java.util.HashMap;

public abstract class StringPool {

    public static final HashMap pool = new HashMap();

    public static String intern(String str) {
        HashMap hashMap = pool;
        String str2 = (String) hashMap.get(str);
        if (str2 == null) {
            hashMap.put(str, str);
        } else {
            str = str2;
        }
        return str;
    }
}
