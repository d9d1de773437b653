package ads.bridge;

public final class ReleaseAction extends Task2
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
