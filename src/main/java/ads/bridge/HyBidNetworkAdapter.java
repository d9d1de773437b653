package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import net.pubnative.lite.sdk.HyBid;

public final class HyBidNetworkAdapter extends AbstractEntry {
    @Override // ads.bridge.AbstractEntry
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override // ads.bridge.AbstractEntry
    public final Class getType() {
        return HyBid.class;
    }

    @Override // ads.bridge.AbstractEntry
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override // ads.bridge.AbstractEntry
    public final AdapterBase createNode() {
        return new NamedAdapter(StringFog.decrypt("", ""));
    }
}
