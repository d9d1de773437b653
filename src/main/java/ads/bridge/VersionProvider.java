package ads.bridge;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VersionInfo;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class VersionProvider extends AdViewOwner {
    public static final String VERSION_CLASS_KEY = StringFog.decrypt("", "");

    @Override
    public final String getVersionString() {
        return MobileAds.getVersion().toString();
    }

    @Override
    public final Class resolveClass(String str) {
        if (str.hashCode() != -1938329210 || !str.equals(VERSION_CLASS_KEY)) {
            return super.resolveClass(str);
        }
        return VersionInfo.class;
    }

    public VersionProvider(String str) {
        super(str);
    }
}
