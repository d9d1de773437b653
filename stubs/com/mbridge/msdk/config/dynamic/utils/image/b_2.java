// Stand-in for com.mbridge.msdk.config.dynamic.utils.image.b_2, the Mintegral SDK's obfuscated image loader (SDK not served); only the member called.
package com.mbridge.msdk.config.dynamic.utils.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class b_2 {
    private b_2() {
    }

    /** Puts a loaded bitmap into its view, as the SDK's loader does once a download ends. */
    public static void h(Bitmap bitmap, ImageView view) {
        view.setImageBitmap(bitmap);
    }
}
