/*
 * Plain mutable FocusState: every override only stores or returns a field, and no method here
 * reads the FocusRequester fields.
 */
package focus

import n1.g_2

class FocusStateHolder : FocusState {

    /**
     * Despite its name, this flag is the focused state, written by setFocused and returned by
     * isFocused.
     */
    var focusListener: Boolean = false
    var focusChangeListener2: Any? = null
    var focusListener2: Any? = null
    var enterRequester: focus.FocusRequester? = null
    var exitRequester: focus.FocusRequester? = null
    var previousRequester: focus.FocusRequester? = null
    var upRequester: focus.FocusRequester? = null
    var downRequester: focus.FocusRequester? = null
    var leftRequester: focus.FocusRequester? = null
    var rightRequester: focus.FocusRequester? = null

    override fun setFocusListener(listener: g_2.b) {
        this.focusListener2 = listener
    }

    override fun setFocused(focused: Boolean) {
        this.focusListener = focused
    }

    override fun isFocused(): Boolean {
        return this.focusListener
    }

    override fun setFocusChangeListener(listener: g_2.a) {
        this.focusChangeListener2 = listener
    }

    /**
     * setFocusChangeListener does not write this field; it stores its listener in
     * focusChangeListener2.
     */
    var focusChangeListener: focus.FocusRequester? = null
}
