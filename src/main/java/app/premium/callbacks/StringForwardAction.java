/*
 * When invoked, passes the value string of the captured SearchItem to the onResult callback and
 * returns t_2.a.
 */
package app.premium.callbacks;

import search.SearchItem;

import mc.t_2;

import zc.a_2;

import zc.l_2;

public final class StringForwardAction implements a_2 {
   public final l_2 onResult;
   public final SearchItem item;

   public StringForwardAction(l_2 onResult, SearchItem item) {
      this.onResult = onResult;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      // The value is read at invoke time, not at construction.
      String value = this.item.value;
      this.onResult.invoke(value);
      return t_2.a;
   }
}
