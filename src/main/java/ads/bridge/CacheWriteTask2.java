package ads.bridge;

public final class CacheWriteTask2 extends ErrorReportingTask {
   public final MessageCallback store;
   public final String key;

   public CacheWriteTask2(MessageCallback store, String key) {
      this.store = store;
      this.key = key;
   }

   @Override
   public final void execute() {
      this.store.setInternal(this.key);
   }
}
