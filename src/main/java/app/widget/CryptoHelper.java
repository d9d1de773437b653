/*
 * Creates an encryption pattern with zero encrypted and zero skipped blocks, and wraps a value in
 * Optional.
 */
package app.widget;

import android.media.MediaCodec;

import com.google.android.gms.internal.ads.zzauw;

import java.util.Optional;

public final class CryptoHelper {
    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static void wrapAsOptional(zzauw value) {
        // Optional.of throws NullPointerException for a null value.
        Optional.of(value);
    }
}
