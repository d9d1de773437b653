package soundtest.ui

import R.Item

class ExitCheckCoroutine(
    val drawerHolder: Item,
) {

    /**
     * Suspends while the drawer closes, so it must run inside a coroutine such as scope.launch.
     */
    suspend fun invoke() {
        drawerHolder.drawerState.close()
    }
}
