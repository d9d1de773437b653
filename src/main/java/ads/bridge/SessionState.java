package ads.bridge;

public final class SessionState {
    public final SearchRules queue = new SearchRules();
    public TokenCancelRelay callback;
    public Matcher2 listener;

    public static boolean isGreaterOrEqual(int i, int i2) {
        return i >= i2;
    }
}
