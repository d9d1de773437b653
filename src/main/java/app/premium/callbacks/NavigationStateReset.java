/*
 * Writes a fixed value into the captured state field, chosen by kind: false for kind 0 and for any
 * unlisted kind, and ScreenType.FoldersScreen for kind 1. Every case returns t_2.a.
 */
package app.premium.callbacks;

import c0.r0_2;

import ads.screen.ScreenType;

import mc.t_2;

import zc.a_2;

public final class NavigationStateReset implements a_2 {
   public final int kind;
   public final r0_2 state;

   public NavigationStateReset(r0_2 state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            this.state.setValue(Boolean.FALSE);
            return t_2.a;
         case 1:
            ScreenType screen = ScreenType.FoldersScreen;
            this.state.setValue(screen);
            return t_2.a;
         // Any kind other than 0 or 1 writes the same false as kind 0.
         default:
            Boolean hidden = Boolean.FALSE;
            this.state.setValue(hidden);
            return t_2.a;
      }
   }
}
