/*
 * Two-argument function that casts its arguments to Bundle and String and returns Mc_2.a of them;
 * arguments of other types throw ClassCastException.
 */
package app.actions2;

import android.os.Bundle;

import com.inmobi.media.Mc_2;

import functions.Function2;

public final class BundleFunction implements Function2 {
    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return Mc_2.a((Bundle) obj, (String) obj2);
    }
}
