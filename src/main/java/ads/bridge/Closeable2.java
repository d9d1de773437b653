package ads.bridge;

public interface Closeable2 {
    void onClosed();
}
