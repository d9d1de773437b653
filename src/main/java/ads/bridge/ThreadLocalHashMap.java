package ads.bridge;

import java.util.HashMap;

public final class ThreadLocalHashMap extends ThreadLocal
{
    @Override
    public final Object initialValue()
    {
        return new HashMap();
    }
}
