package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * Ad module with no handlers and no resolvable classes.
 */
public final class StubAdModule extends AdapterBase {

    public StubAdModule(String name) {
        super(name);
    }

    @Override
    public final boolean isBannerType() {
        return true;
    }

    @Override
    public final String computeName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class<?> loadClassByName(String className) {
        return null;
    }

    @Override
    public final HashMap<String, MethodBinding> createHandlers() {
        return new HashMap<>();
    }
}
