package ads.bridge;

import ads.callbacks.Callback;

final public class DeferredLoadAction extends ErrorReportingTask
{
  public final CacheStore store;
  public final String key;
  public final Callback callback;

  public DeferredLoadAction(final CacheStore store, final String key, final Callback callback)
  {
    this.store = store;
    this.key = key;
    this.callback = callback;
  }

  @Override
  public final void execute()
  {
    String cachedValue = store.getValue(key);
    EventDispatcher.dispatch(new EmptyValueCheckTask(this, cachedValue));
  }
}
