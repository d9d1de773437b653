package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

public final class ByteArrayPair {

    public final byte[] firstBytes;
    public final byte[] secondBytes;

    public ByteArrayPair(byte[] firstBytes, byte[] secondBytes) {
        this.firstBytes = firstBytes;
        this.secondBytes = secondBytes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ByteArrayPair)) return false;

        ByteArrayPair that = (ByteArrayPair) o;

        if (!Arrays.equals(firstBytes, that.firstBytes)) return false;
        return Arrays.equals(secondBytes, that.secondBytes);
    }

    @Override
    public final int hashCode() {
        int result = Arrays.hashCode(firstBytes);
        result = 31 * result + Arrays.hashCode(secondBytes);
        return result;
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "")
                + Arrays.toString(firstBytes)
                + StringFog.decrypt("", "")
                + Arrays.toString(secondBytes)
                + "}";
    }
}
