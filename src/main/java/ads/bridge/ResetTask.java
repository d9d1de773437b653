package ads.bridge;

import app.callback.Callback;
import app.reference.Reference;

public final class ResetTask extends ErrorReportingTask {
   public final Reference source;

   public ResetTask(Reference source) {
      this.source = source;
   }

   @Override
   public final void execute() {
      AdSessionManager.clearPendingRefresh((AdSessionManager) ((Callback)((CacheStore)((DependencyGraph)this.source.target).graph).delegate).owner);
   }
}
