/*
 * Function object that hands each focus target node to FocusTargetRequests.request and returns its
 * result; SELECTOR is one shared instance.
 */
package focus

import androidx.compose.ui.focus.FocusTargetNode

class FocusNodeSelector : (FocusTargetNode) -> Boolean {

    override fun invoke(node: FocusTargetNode): Boolean {
        return FocusTargetRequests.request(node)
    }

    companion object {
        val SELECTOR = FocusNodeSelector()
    }

}
