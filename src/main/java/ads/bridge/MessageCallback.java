package ads.bridge;

public interface MessageCallback {

    void onMessage(String message);
}
