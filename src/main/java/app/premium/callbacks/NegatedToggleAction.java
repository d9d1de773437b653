package app.premium.callbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class NegatedToggleAction implements Function0 {
   public final Function1 onToggle;
   public final boolean value;

   public NegatedToggleAction(Function1 onToggle, boolean value) {
      this.onToggle = onToggle;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      // XOR with true negates the value: true sends false, false sends true.
      Boolean toggled = Boolean.valueOf(true ^ this.value);
      this.onToggle.invoke(toggled);
      return Unit.INSTANCE;
   }
}
