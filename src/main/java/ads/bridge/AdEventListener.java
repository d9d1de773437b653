package ads.bridge;

public interface AdEventListener {
    void onAdReady(TimedEntry entry);

    void onAdError(TimedEntry entry, String err);
}
