package ads.bridge;

public final class ReleaseAction extends ErrorReportingTask
{
    public final DeferredLoadTask holder;

    public ReleaseAction(final DeferredLoadTask holder)
    {
        this.holder = holder;
    }

    @Override
    public final void execute()
    {
        SessionManager2.notifyInitResult(holder.callback);
    }
}
