package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

/**
 * State holder with a type, a count, a list of items and an active flag.
 */
public final class ProxyState extends BaseAdState {

    static {
        StringFog.decrypt("", "");
    }

    public Class type;
    public int count;
    public final ArrayList<MethodBinding> items;
    public boolean active;

    public ProxyState() {
        super(18);
        this.items = new ArrayList<>();
        this.index = 0;
        this.limit = 0;
        this.enabled = false;
        this.errors = 0;
        this.type = null;
        this.count = 0;
        this.active = true;
        items.clear();
    }
}
