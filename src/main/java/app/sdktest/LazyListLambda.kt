/*
 * Kind 0 is the content builder for the log list. It gives the scope one item slot per entry and
 * wires a key lambda, a content-type lambda and a row renderer that all index into the same list.
 * Kinds 1 and above return whatever the static InMobi call returns.
 */
package app.sdktest

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.closures.TransitionSelector
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Ah
import com.inmobi.media.Uc_2
import com.inmobi.media.vh

// Kind 0 fills the log LazyColumn; the other kinds forward to InMobi handlers.
class LazyListLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as LazyListScope
                // The selector picks each entry's key; LazyColumn requires keys to be unique among
                // the items.
                val keySelector = TransitionSelector(1)
                val items = target as SnapshotStateList<LogEntry>
                // The count is taken now, while the three lambdas read the list later by index.
                val itemCount = items.size
                val keyLambda = ItemContentLambda(keySelector, items)
                // Every row reports a null content type, so all rows share one type.
                val contentTypeLambda = ItemTypeLambda(EmptyKeyFunction, items)
                val itemContent = ItemContentRenderer(items)
                scope.items(itemCount, keyLambda as (Int) -> Any, contentTypeLambda) { index ->
                    itemContent.ItemRow(this, index)
                }
                // Unit matches the LazyListScope.() -> Unit shape the caller casts this object to.
                return Unit
            }
            1 -> {
                return Ah.a(target as Ah?, p1 as vh?)
            }
            else -> {
                // Any kind other than 0 or 1 lands here, including negative values.
                return Uc_2.d(target as Uc_2?, p1 as InMobiNative?)
            }
        }
    }
}
