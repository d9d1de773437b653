/*
 * Stateless one-argument function that casts its argument to a WeakReference and returns fg.a for
 * it.
 */
package app.actions2;

import com.inmobi.media.fg;

import functions.OneArgAction;

import java.lang.ref.WeakReference;

public final class WeakReferenceFunction implements OneArgAction {
    @Override
    public final Object invoke(Object p) {
        WeakReference ref = (WeakReference) p;
        return fg.a(ref);
    }
}
