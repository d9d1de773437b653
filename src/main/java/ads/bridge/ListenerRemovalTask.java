package ads.bridge;

public final class ListenerRemovalTask extends ErrorReportingTask {
  public final AdCacheManager owner;
  public final Closeable2 listener;

  public ListenerRemovalTask(AdCacheManager owner, Closeable2 listener) {
    this.owner = owner;
    this.listener = listener;
  }

  @Override
  public final void execute() {
    owner.pending.remove(listener);
  }
}
