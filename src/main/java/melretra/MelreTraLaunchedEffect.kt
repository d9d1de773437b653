package melretra

import R.N1_2

/**
 * As a suspend function, this must be called from a coroutine.
 */
suspend fun MelreTraLaunchedEffect(
    scaffoldState: N1_2
) {
    scaffoldState.a.b()
}
