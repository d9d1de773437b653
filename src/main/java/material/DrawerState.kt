/*
 * Tracks whether a drawer is open through an anchored drag state. The position and velocity
 * thresholds of that state are converted to pixels with density, so density must be set before
 * either threshold is read. close animates the state to Closed.
 */
package material

import androidx.compose.ui.unit.Density

class DrawerState(initialValue: DrawerValue, confirmStateChange: (DrawerValue) -> Boolean) {

    val anchoredDragState: AnchoredDragState<DrawerValue> = AnchoredDragState(
        initialValue,
        { _: Float -> with(requireDensity(this)) { DrawerPositionalThreshold.toPx() } },
        { with(requireDensity(this)) { DrawerVelocityThreshold.toPx() } },
        DrawerAnimationSpec,
        confirmStateChange)

    /**
     * Null until it is assigned. requireDensity throws IllegalArgumentException while it is still
     * null.
     */
    var density: Density? = null

    suspend fun close() {
        val state = anchoredDragState
        // Animates using the last velocity the drag state recorded.
        state.animateTo(DrawerValue.Closed, state.lastVelocity)
    }

    val isOpen: Boolean get() = anchoredDragState.currentValue == DrawerValue.Open

    companion object {
        @JvmStatic
        fun requireDensity(drawerState: DrawerState): Density =
            requireNotNull(drawerState.density) {
                "The density on DrawerState ($drawerState) was not set. Did you use DrawerState with the Drawer composable?"
            }
    }
}
