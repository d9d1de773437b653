package ads.bridge;

public interface Callback2 {
    void onComplete();
}
