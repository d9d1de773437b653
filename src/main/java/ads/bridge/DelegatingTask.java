package ads.bridge;

public final class DelegatingTask extends Task2 {

    public final ActivityCleanupTask owner;

    public DelegatingTask(ActivityCleanupTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.owner.viewTracker.getClass();
    }
}
