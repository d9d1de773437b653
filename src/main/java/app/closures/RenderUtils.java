/*
 * Static pass-throughs to two platform calls: ContentResolver.loadThumbnail, passed no
 * cancellation signal, and RenderNode.setRotationX.
 */
package app.closures;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.RenderNode;
import android.net.Uri;
import android.util.Size;

import java.io.IOException;

public final class RenderUtils {
    /**
     * Both calls exist only on API level 29 and later. The IOException from loadThumbnail reaches
     * the caller unchanged.
     */
    public static Bitmap loadThumbnail(ContentResolver resolver, Uri uri, Size size) throws IOException {
        return resolver.loadThumbnail(uri, size, null);
    }

    public static void setRotationX(RenderNode renderNode, float f) {
        renderNode.setRotationX(f);
    }
}
