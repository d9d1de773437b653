/*
 * Fills a lazy grid with one item per premium feature. It is itself a LazyGridScope function, so
 * it can be passed wherever grid content is expected.
 */
package app.feature

import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.adaptive.Dimens
import com.galtafen.core.premium.PremiumFeature

class FeatureGridBuilder(
    val features: List<PremiumFeature>,
    val itemSpacing: Float,
    val dimens: Dimens
) : (LazyGridScope) -> Unit {
    /**
     * The count comes from features.size, so an empty list adds no items.
     */
    override fun invoke(gridScope: LazyGridScope) {
        gridScope.items(
            count = features.size,
            contentType = IndexedListLambda(features),
            itemContent = ItemContentLambda(features, itemSpacing, dimens)
        )
    }
}
