/*
 * Forwards a finished pixel copy's result code, together with the captured boolean ref and Hg
 * instance, to Hg.a.
 */
package app.actions2

import android.view.PixelCopy
import com.inmobi.media.Hg
import kotlin.jvm.internal.Ref

class PixelCopyListener(
    private val holder: Ref.BooleanRef,
    private val callback: Hg,
) : PixelCopy.OnPixelCopyFinishedListener {

    override fun onPixelCopyFinished(copyResult: Int) {
        Hg.a(
            holder,
            callback,
            copyResult,
        )
    }
}
