package ads.bridge;

public final class CallbackRemovalTask implements CompletionListener {
  public final ConfigFetchTask task;
  public final SignedRequest request;
  public final MessageCallback callback;

  public CallbackRemovalTask(ConfigFetchTask task, SignedRequest request, MessageCallback callback) {
    this.task = task;
    this.request = request;
    this.callback = callback;
  }

  @Override
  public final void onCompleted() {
    ConfigFetchTask cftask = this.task;
    NetworkChangeReceiver receiver = cftask.adapter.connection.receiver;
    synchronized (receiver) {
      receiver.listeners.remove(this);
    }
    cftask.adapter.enqueueRetry(this.request, this.callback);
  }
}
