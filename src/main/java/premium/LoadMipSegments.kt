package premium

import app.premium.PremiumViewModel
import app.premium.ProductLoader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the plans that billing returns into the view model's list (ProductLoader); launched by
 * LoadPlansCoroutine when the plan dialog opens with no plans held yet.
 */
class LoadMipSegments(
    private val viewModel: PremiumViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ProductLoader(viewModel).run()
    }
}
