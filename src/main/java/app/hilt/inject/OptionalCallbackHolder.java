package app.hilt.inject;

/**
 * Holds a callback that may be absent.
 */
public final class OptionalCallbackHolder {
   public l2.a_2 callback;

   /**
    * True while no callback has been assigned.
    */
   public final boolean isUnset() {
      return this.callback == null;
   }
}
