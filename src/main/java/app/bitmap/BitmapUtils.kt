/*
 * Converts a Drawable into a Bitmap at the drawable's intrinsic size.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object BitmapUtils {
    fun toBitmap(drawable: Drawable): Bitmap {
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight
        if (drawable is BitmapDrawable) {
            requireNotNull(drawable.bitmap) { "bitmap is null" }
            // A BitmapDrawable whose bitmap already matches the intrinsic size returns that same
            // Bitmap instance, so changes to it affect the drawable. Any other size gets a
            // filtered scaled copy.
            return if (intrinsicWidth == drawable.bitmap.width &&
                intrinsicHeight == drawable.bitmap.height
            ) {
                drawable.bitmap
            } else {
                Bitmap.createScaledBitmap(
                    drawable.bitmap,
                    intrinsicWidth,
                    intrinsicHeight,
                    true,
                )
            }
        }

        // Draw at the intrinsic size, then restore the original bounds.
        return with(drawable.bounds) { intArrayOf(left, top, right, bottom) }
            .let { savedBounds ->
                Bitmap.createBitmap(
                    intrinsicWidth,
                    intrinsicHeight,
                    Bitmap.Config.ARGB_8888,
                ).also { bitmap ->
                    drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    drawable.draw(
                        Canvas(bitmap),
                    )
                }
                    .also { drawable.setBounds(savedBounds[0], savedBounds[1], savedBounds[2], savedBounds[3]) }
            }
    }
}
