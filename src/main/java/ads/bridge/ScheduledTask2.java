package ads.bridge;

public final class ScheduledTask2 extends ErrorReportingTask {
    public final AdMediationManager delegate;

    public ScheduledTask2(final AdMediationManager delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute() {
        this.delegate.destroy();
    }
}
