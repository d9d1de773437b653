package ads.bridge;

public final class SourceHolder {
    public final InitTask source;

    public SourceHolder(InitTask source) {
        this.source = source;
    }
}
