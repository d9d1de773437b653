package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import tv.superawesome.sdk.publisher.AwesomeAds;

/**
 * AwesomeAds network entry.
 */
public final class AwesomeAdsNetwork extends AbstractEntry {

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getType() {
        return AwesomeAds.class;
    }

    @Override
    public final AdapterBase createNode() {
        return new AwesomeAdsAdapter(StringFog.decrypt("", ""));
    }
}
