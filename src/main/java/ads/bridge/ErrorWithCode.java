package ads.bridge;

public final class ErrorWithCode extends RuntimeException {
    public final int errorCode;

    public ErrorWithCode(int i, Exception exc, String str) {
        super(str, exc);
        this.errorCode = i;
    }
}
