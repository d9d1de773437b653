/*
 * Sets whether a RenderNode clips its drawing to its bounds.
 */
package app.widget;

import android.graphics.RenderNode;

public final class RenderNodeHelper {
    public static void setClipToBounds(RenderNode renderNode, boolean z) {
        renderNode.setClipToBounds(z);
    }
}
