package app.ui.buttons

import soundtest.domain.CheckAppPromotionLambda
import soundtest.domain.TestViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Effect of the sound test screen that launches [CheckAppPromotionLambda] for
 * [testStateHolder] in the view model's own coroutine scope.
 */
fun ObserveStateEffect(testStateHolder: TestViewModel) {
    // The launch is tied to the view model scope, so it stops when the view model is cleared, not
    // when the screen leaves.
    testStateHolder.viewModelScope.launch { CheckAppPromotionLambda(testStateHolder)() }
}
