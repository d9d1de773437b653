/*
 * Runs one focus request over every registered entry's node tree and reports whether any focus
 * target accepted it. requestFocus first rejects the two shared sentinel instances and checks
 * focusTargetNodes.l(). For each entry it then keeps a work stack of branch nodes, walks sibling
 * chains through f, and descends through the delegates of N0.m_2 nodes with a second stack. Each
 * FocusTargetNode reached is offered to onFocus, either directly or through C7.y_2.g.
 */
package focus

import androidx.compose.ui.focus.FocusTargetNode

class FocusRequester {
    companion object {
        /**
         * These two sentinels are compared by identity in requestFocus, which throws for either,
         * so they can mark a choice but can never run a search.
         */
        val DefaultRequester = FocusRequester()
        val CancelRequester = FocusRequester()
    }

    /**
     * The search loop uses c as its bound and indexes a; the array starts with room for 16
     * entries.
     */
    val focusTargetNodes = e0.a_2<FocusTargetEntry>(arrayOfNulls(16))

    fun requestFocus(onFocus: (FocusTargetNode) -> Boolean): Boolean {
        if (this === DefaultRequester) {
            throw IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n")
        }
        if (this === CancelRequester) {
            throw IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n")
        }
        if (!focusTargetNodes.l()) {
            throw IllegalStateException("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n")
        }

        // Every registered entry is searched; within one entry the search stops at the
        // first focus target that accepts the request.
        var success = false
        val size = focusTargetNodes.c
        if (size > 0) {
            val content = focusTargetNodes.a
            var i = 0
            do {
                val entry = content[i] as FocusTargetEntry
                // Each entry's Y() must report m as true, or the whole request fails with an
                // exception before any of its nodes are visited.
                if (!entry.Y().m) {
                    throw IllegalStateException("visitChildren called on an unattached node")
                }
                // The stack is new for each entry. It is seeded with Y().f when that is non-null
                // and otherwise through N0.k_2.a, and it is read from index c - 1.
                val branches = e0.a_2<o0.h_2.c_2>(arrayOfNulls(16))
                val child = entry.Y().f
                if (child == null) {
                    N0.k_2.a(branches, entry.Y())
                } else {
                    branches.b(child)
                }
                search@ while (branches.l()) {
                    var node: o0.h_2.c_2? = branches.n(branches.c - 1)
                    // 0x400 is the kind bit of focus target nodes
                    if ((node.d and 0x400) == 0) {
                        // A popped node whose d lacks the bit goes back to N0.k_2.a without its f
                        // chain being walked.
                        N0.k_2.a(branches, node)
                        continue
                    }
                    // The walk follows f links to the first node whose c has the bit. Only that
                    // node is processed, and the break after the inner loop ends the walk.
                    while (node != null) {
                        if ((node.c and 0x400) != 0) {
                            var stack: e0.a_2<o0.h_2.c_2>? = null
                            while (node != null) {
                                if (node is FocusTargetNode) {
                                    // A target with y1().focusListener set is given to onFocus
                                    // itself. Otherwise C7.y_2.g is called with the node, 7 and
                                    // onFocus, and its Boolean result decides.
                                    val found = if (node.y1().focusListener) {
                                        onFocus(node)
                                    } else {
                                        C7.y_2.g(node, 7, onFocus)
                                    }
                                    if (found) {
                                        // Once success is true it stays true, so a later entry
                                        // with no accepting target cannot clear it.
                                        success = true
                                        break@search
                                    }
                                } else if ((node.c and 0x400) != 0 && node is N0.m_2) {
                                    // Walk the delegates; a single matching delegate is visited directly,
                                    // several are pushed onto the stack.
                                    var delegate = node.o
                                    // Example: with delegates A (bit set), B (bit clear) and C
                                    // (bit set), A becomes node at count 1. At C, A is moved onto
                                    // the stack and node is cleared, then C is pushed, so both are
                                    // reached through the stack.
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.c and 0x400) != 0) {
                                            count++
                                            if (count == 1) {
                                                node = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = e0.a_2(arrayOfNulls(16))
                                                }
                                                if (node != null) {
                                                    stack.b(node)
                                                    node = null
                                                }
                                                stack.b(delegate)
                                            }
                                        }
                                        delegate = delegate.f
                                    }
                                    if (count == 1) {
                                        // A single matching delegate is re-checked by the same
                                        // loop, so it may be a FocusTargetNode or another N0.m_2.
                                        continue
                                    }
                                }
                                // In every other case the next node comes from N0.k_2.b with the
                                // delegate stack, which is still null if nothing was pushed.
                                node = N0.k_2.b(stack)
                            }
                            break
                        }
                        node = node.f
                    }
                }
            } while (++i < size)
        }
        // Returns false when no entry produced an accepting target.
        return success
    }
}
