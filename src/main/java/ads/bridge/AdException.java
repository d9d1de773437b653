package ads.bridge;

public final class AdException extends Exception {

    public AdException(String str) {
        super(str);
    }
}
