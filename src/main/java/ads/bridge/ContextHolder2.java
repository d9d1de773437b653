package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ContextHolder2 {

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public ContextHolder2(Context context) {
        context.getApplicationContext();
    }

}
