package ads.bridge;

public final class DataPair {
    public final byte[] data;
    public final String contentType;

    public DataPair(byte[] bArr, String string) {
        this.data = bArr;
        this.contentType = string;
    }
}
