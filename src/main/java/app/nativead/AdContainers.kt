package app.nativead

import android.view.ViewGroup
import android.widget.FrameLayout

object AdContainers {
// Wraps the view in a new FrameLayout that it fills completely.
fun wrapInFrame(view: FrameLayout): FrameLayout {
    val ctx = view.context
    val anchor = FrameLayout(ctx)

    // Stops the parent from saving or restoring this view's state, so the wrapper does not carry
    // its state across restores.
    view.setSaveFromParentEnabled(false)
    anchor.addView(
        view,
        FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.FILL_PARENT,
        ),
    )

    return anchor
}
}
