package ads.bridge;

public final class DismissAdapter implements CompletionListener {
   public final DismissHandler handler;

   public DismissAdapter(DismissHandler handler) {
      super();
      this.handler = handler;
   }

   @Override
   public final void onCompleted() {
      this.handler.dismiss(false);
   }
}
