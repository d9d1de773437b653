/*
 * Wraps a zzeu collection in a spliterator with fixed characteristics.
 */
package app.actions2;

import com.google.android.gms.internal.location.zzeu;

import java.util.Spliterator;
import java.util.Spliterators;

public final class SpliteratorFactory {
    public static Spliterator spliteratorOf(zzeu zzeu) {
        // 1296 is 0x510: ORDERED 0x10, NONNULL 0x100 and IMMUTABLE 0x400; this Collection overload
        // also reports SIZED and SUBSIZED.
        return Spliterators.spliterator(zzeu, 1296);
    }
}
