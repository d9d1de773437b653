package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.smaato.sdk.core.SmaatoSdk;

public final class SmaatoAdapterDescriptor extends AbstractEntry {
    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getType() {
        return SmaatoSdk.class;
    }

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdapterBase createNode() {
        return new AdResponseHolder(StringFog.decrypt("", ""));
    }
}
