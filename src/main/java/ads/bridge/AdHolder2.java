package ads.bridge;

public final class AdHolder2 {
    public final InitTask loader;

    public AdHolder2(InitTask initTask) {
        this.loader = initTask;
    }
}
