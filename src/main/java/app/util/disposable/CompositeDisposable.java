/*
 * Collects Disposable resources so they can all be disposed at once. They are kept in a g_2 table
 * that is created on the first add. Both a and c read the volatile disposed flag without locking
 * and then read it again inside synchronized(this). After dispose, the table is dropped and any
 * later add disposes its argument at once. c detaches an item without disposing it, and b calls c
 * and disposes only what it removed.
 */
package app.util.disposable;

import H.P_2;

import hc.e_2;
import hc.g_2;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDisposable implements Disposable, Ub.a_2 {
   /**
    * Null until the first add and set back to null by dispose.
    */
   public g_2<Disposable> resources;
   /**
    * Volatile so that the unlocked checks see a dispose made on another thread.
    */
   public volatile boolean disposed;

   @Override
   public final boolean a(Disposable disposable) {
      // The unlocked read skips the lock once the composite is disposed. The locked read catches a
      // dispose that happened in between.
      if (!disposed) {
         synchronized (this) {
            if (!disposed) {
               g_2<Disposable> set = resources;
               if (set == null) {
                  set = new g_2<>();
                  // capacity 16 with a 0.75 load factor
                  int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
                  // numberOfLeadingZeros(15) is 28, so capacity is 1 << 4 = 16. a becomes 15, the
                  // mask c uses for lookups, and the c field becomes 12.
                  set.a = capacity - 1;
                  set.c = (int) (0.75F * capacity);
                  set.d = new Object[capacity];
                  resources = set;
               }
               set.a(disposable);
               return true;
            }
         }
      }
      // Reached only when the composite is already disposed. The item is disposed immediately so
      // it does not outlive the composite, and false reports that it was not added.
      disposable.dispose();
      return false;
   }

   @Override
   public final boolean b(Disposable disposable) {
      // Disposes the item only when c actually found and removed it, so an item that is not held
      // is left untouched.
      if (c(disposable)) {
         disposable.dispose();
         return true;
      }
      return false;
   }

   @Override
   public final boolean c(Disposable disposable) {
      P_2.f(disposable, "Disposable item is null");
      if (disposed) {
         return false;
      }
      synchronized (this) {
         if (!disposed) {
            g_2<Disposable> set = resources;
            if (set != null) {
               Object[] keys = set.d;
               int mask = set.a;
               // open addressing: start at the mixed hash slot, then probe linearly
               int hash = disposable.hashCode() * -1640531527;
               // XORing the high 16 bits into the low ones before masking lets high hash bits
               // affect the slot, which falls in 0 to 15 for the initial table.
               int slot = (hash ^ hash >>> 16) & mask;
               Object current = keys[slot];
               if (current != null) {
                  // Matching uses equals, so a distinct but equal Disposable counts as held.
                  if (!current.equals(disposable)) {
                     Object next;
                     do {
                        slot = slot + 1 & mask;
                        next = keys[slot];
                        // An empty slot ends the probe: the item is not held, so nothing is
                        // removed.
                        if (next == null) {
                           return false;
                        }
                     } while (!next.equals(disposable));
                     set.b(keys, slot, mask);
                  } else {
                     set.b(keys, slot, mask);
                  }
                  return true;
               }
            }
            return false;
         }
      }
      return false;
   }

   @Override
   public final void dispose() {
      if (disposed) {
         return;
      }
      g_2<Disposable> set;
      List<Throwable> errors;
      synchronized (this) {
         if (disposed) {
            return;
         }
         // The flag is set and the table detached under the lock, so only this call disposes the
         // held items, and any add after this point disposes its own argument.
         disposed = true;
         set = resources;
         errors = null;
         resources = null;
      }
      if (set != null) {
         // The detached array is walked outside the lock. Empty slots are null and fail the
         // instanceof check.
         for (Object entry : set.d) {
            if (entry instanceof Disposable) {
               // A failing dispose does not stop the loop. Each error is collected so that every
               // remaining item is still disposed.
               try {
                  ((Disposable) entry).dispose();
               } catch (Throwable e) {
                  Db.c_2.l(e);
                  if (errors == null) {
                     errors = new ArrayList<>();
                  }
                  errors.add(e);
               }
            }
         }
         if (errors != null) {
            // A single error is rethrown through e_2.c, and two or more are passed together to
            // Rb.a_2.
            if (errors.size() == 1) {
               throw e_2.c(errors.get(0));
            }
            throw new Rb.a_2(errors);
         }
      }
   }
}
