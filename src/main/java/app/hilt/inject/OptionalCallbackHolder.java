package app.hilt.inject;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Holds the activity's view-model creation extras, which may be absent.
 */
public final class OptionalCallbackHolder {
   public CreationExtras extras;

   /**
    * True while no extras have been assigned.
    */
   public final boolean isUnset() {
      return this.extras == null;
   }
}
