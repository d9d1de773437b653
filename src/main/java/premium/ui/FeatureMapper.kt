package premium.ui

import com.galtafen.core.premium.PremiumFeature
import kotlin.enums.EnumEntries

/**
 * Content type lookup for the feature list items.
 */
class FeatureMapper(
    private val owner: NoOpLambda,
    private val features: EnumEntries<PremiumFeature>,
) : (Any?) -> Any? {
    /**
     * Turns a list index into its feature, then asks the owner lambda for the content type.
     */
    override fun invoke(p1: Any?): Any? {
        // The cast fails with an exception if given a non-Int; an out-of-range index fails on the
        // lookup.
        val idx = p1 as Int
        return owner(features[idx])
    }
}
