/*
 * Forwards each received FocusState to the delegate inside handler, which must be assigned first.
 */
package focus

class FocusRequestNode : o0.h_2.c_2(), FocusRequestHandler {
    lateinit var handler: FocusCallbackWrapper

    override fun handleFocusRequest(state: FocusState) {
        handler.delegate.invoke(state)
    }
}
