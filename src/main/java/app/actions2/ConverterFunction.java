/*
 * Stateless one-argument function that casts its argument to xi and returns z7_2.a of it.
 */
package app.actions2;

import com.inmobi.media.xi;
import com.inmobi.media.z7_2;

import functions.OneArgAction;

public final class ConverterFunction implements OneArgAction {
    @Override
    public final Object invoke(Object p) {
        xi page = (xi) p;
        return z7_2.a(page);
    }
}
