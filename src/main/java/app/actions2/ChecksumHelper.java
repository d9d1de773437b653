/*
 * Three static wrappers over API 31 calls: reading a window corner, requesting package checksums
 * and setting a playback metric.
 */
package app.actions2;

import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import java.security.cert.CertificateEncodingException;
import java.util.List;

public final class ChecksumHelper {
    public static RoundedCorner getRoundedCorner(WindowInsets windowInsets) {
        // Position 3 is RoundedCorner.POSITION_BOTTOM_LEFT. The result is null when the display
        // reports no corner there.
        return windowInsets.getRoundedCorner(3);
    }

    public static void requestChecksums(PackageManager packageManager, String str, List list, PackageManager.OnChecksumsReadyListener onChecksumsReadyListener)
            throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Split APKs are excluded, and 8 is passed as the required checksum type mask. An unknown
        // package name throws NameNotFoundException, and the list is handed over as the trusted
        // installer certificates.
        packageManager.requestChecksums(str, false, 8, list, onChecksumsReadyListener);
    }

    public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int i) {
        builder.setAudioUnderrunCount(i);
    }
}
