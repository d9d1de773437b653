package app.home.compose

import R.N1_2

/**
 * This is a suspend function, so it needs a coroutine. MainContent launches it from the back
 * handler.
 */
suspend fun StartupCheck(scrollState: N1_2) {
    scrollState.a.b()
}
