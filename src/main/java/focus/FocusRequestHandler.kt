/*
 * Adds handleFocusRequest, which receives a FocusState, to N0.j_2.
 */
package focus

interface FocusRequestHandler : N0.j_2 {
    fun handleFocusRequest(state: FocusState)
}
