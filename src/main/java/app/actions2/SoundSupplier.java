/*
 * No-argument action whose invoke() returns whatever the static s9_2.c() returns.
 */
package app.actions2;

import com.inmobi.media.s9_2;

public final class SoundSupplier implements functions.NoArgAction {
    @Override
    public final Object invoke() {
        return s9_2.c();
    }
}
