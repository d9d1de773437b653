package ads.bridge;

public final class EnableFlagTask extends ErrorReportingTask {
   public final AdRequestController callback;

   public EnableFlagTask(AdRequestController callback) {
      this.callback = callback;
   }

   @Override
   public final void execute() {
      this.callback.sendRequest(true);
   }
}
