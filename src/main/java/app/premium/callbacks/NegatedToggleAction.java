package app.premium.callbacks;

import zc.a_2;

import zc.l_2;

import mc.t_2;

public final class NegatedToggleAction implements a_2 {
   public final l_2 onToggle;
   public final boolean value;

   public NegatedToggleAction(l_2 onToggle, boolean value) {
      this.onToggle = onToggle;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      // XOR with false leaves the value unchanged: true sends true, false sends false.
      Boolean toggled = Boolean.valueOf(false ^ this.value);
      this.onToggle.invoke(toggled);
      return t_2.a;
   }
}
