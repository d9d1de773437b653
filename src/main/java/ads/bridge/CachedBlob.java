package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class CachedBlob {

    public final String key;
    public final byte[] data;
    public final long expiry;

    public CachedBlob(String key, byte[] value, long expiry) {
        this.key = key;
        this.data = value;
        this.expiry = expiry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            return !(obj instanceof CachedBlob) ? false : this.key.equals(((CachedBlob) obj).key);
        }
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        sb.append(key);
        sb.append('\'');
        sb.append(StringFog.decrypt("", ""));
        sb.append(1);
        sb.append(StringFog.decrypt("", ""));
        sb.append(2);
        sb.append(StringFog.decrypt("", ""));
        sb.append(expiry);
        sb.append('}');
        return sb.toString();
    }

}
