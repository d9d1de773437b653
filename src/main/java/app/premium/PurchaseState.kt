/*
 * Purchase flow states: a shared idle object, a completion state, and an error with a default
 * message.
 */
package app.premium

sealed class PurchaseState {

    object IdleState :
        PurchaseState()

    class DoneState :
        PurchaseState()

    data class Error(
        val message: String =
            "Activity not available"
    ) : PurchaseState()
}
