package ads.bridge;

public final class CallbackDispatchTask extends ErrorReportingTask {
  public final AdAssetCache owner;
  public final SignedRequest request;
  public final MessageCallback callback;

  public CallbackDispatchTask(AdAssetCache owner, SignedRequest request,
                              MessageCallback callback) {
    this.owner = owner;
    this.request = request;
    this.callback = callback;
  }

  @Override
  public final void execute() {
    this.owner.loadAsync(this.request, this.callback);
  }
}
