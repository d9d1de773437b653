package ads

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout

/** Puts [view] in a frame with a thin grey outline and returns the frame. */
fun outlineFrame(view: View): FrameLayout {
    val frame = FrameLayout(view.context)
    // Roughly 1 dp, rounded to whole pixels. Density 2.75 gives 3 px, and density 1 gives 1 px.
    val stroke = (view.resources.displayMetrics.density + 0.5f).toInt()
    frame.background = GradientDrawable().apply { setStroke(stroke, 0xFFBDBDBD.toInt()) }
    // Padding by the stroke width keeps the view inside the outline instead of drawing over it.
    frame.setPadding(stroke, stroke, stroke, stroke)
    frame.addView(view)
    return frame
}
