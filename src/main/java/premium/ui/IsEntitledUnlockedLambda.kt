package premium.ui

import com.galtafen.core.monetization.premium.FeatureAccessState
import com.galtafen.core.monetization.premium.PremiumManagerV2
import com.galtafen.core.premium.PremiumFeature
import kotlinx.coroutines.flow.first

/**
 * Collects [PremiumManagerV2.observeFeatureAccess] for [feature] until the first state that is
 * not [FeatureAccessState.Locked], then returns it.
 */
internal suspend fun isEntitledUnlocked(manager: PremiumManagerV2, feature: PremiumFeature): FeatureAccessState =
    manager.observeFeatureAccess(feature).first { it !is FeatureAccessState.Locked }
