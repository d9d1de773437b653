package onboarding

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Staggered reveal for the permissions screen:
 * - headline immediately
 * - info after 200ms
 * - dock cards after another 250ms
 * - security note after another 200ms
 */
internal class PermissionsRevealCoroutine(
    private val headlineVisible: MutableState<Boolean>,
    private val infoVisible: MutableState<Boolean>,
    private val dockVisible: MutableState<Boolean>,
    private val securityVisible: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Total reveal time is 200 + 250 + 200 = 650 ms; cancelling the scope stops the later steps,
     * leaving their flags false.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The headline is set before any delay, so it appears on the first frame.
        headlineVisible.value = true
        delay(200)
        infoVisible.value = true
        delay(250)
        dockVisible.value = true
        delay(200)
        securityVisible.value = true
    }
}
