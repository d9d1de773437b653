package ads.bridge;

public abstract class ByteCodeBase extends Task2 {
    public final byte code;

    public ByteCodeBase(byte code) {
        this.code = code;
    }
}
