package ads.bridge;

public final class TimedEntry {
    public final String pkg;
    public final NamedValue namedValue;
    public final long time;

    public TimedEntry(String pkg, int i, String key, long value) {
        this.pkg = pkg;
        this.namedValue = new NamedValue(key, i);
        this.time = value;
    }
}
