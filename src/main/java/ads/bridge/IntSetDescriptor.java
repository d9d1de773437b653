package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

public final class IntSetDescriptor {
    public final int code;
    public final List codes;

    public IntSetDescriptor(final AdResponseCache cache) {
        this.code = cache.version;
        Collections.unmodifiableList(new ArrayList<Object>(cache.campaigns));
        Collections.unmodifiableList(new ArrayList<Object>(cache.ads));
        Collections.unmodifiableMap(new HashMap<Object, Object>(cache.extras));
        this.codes = Collections.unmodifiableList(new ArrayList<Object>(cache.errors));
        Collections.unmodifiableList(new ArrayList<Object>(cache.trackers));
    }

    public final String describeCodes() {
        List codes = this.codes;
        String joined;
        if (codes.isEmpty()) {
            joined = StringFog.decrypt("", "");
        } else {
            TreeSet set = new TreeSet();
            for (Integer code : (List<Integer>) codes) {
                if (code != null) {
                    set.add(code);
                }
            }
            if (set.isEmpty()) {
                joined = StringFog.decrypt("", "");
            } else {
                StringBuilder codeStr = new StringBuilder();
                boolean first = true;
                for (Integer code : (TreeSet<Integer>) set) {
                    if (!first) {
                        codeStr.append(',');
                    }
                    codeStr.append(code);
                    first = false;
                }
                joined = codeStr.toString();
            }
        }
        return BridgeBase.formatMessage("", "", joined, new StringBuilder().append(StringFog.decrypt("", "")).append(this.code).append(StringFog.decrypt("", "")).append(13));
    }
}
