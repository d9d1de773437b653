package ads.bridge;

public final class DisableFlagAction extends ErrorReportingTask {

    public DisableFlagAction(AdCacheManager state) {
        this.state = state;
    }

    @Override
    public final void execute() {
        state.started = false;
    }

    public final AdCacheManager state;
}
