/*
 * Marker type for screen states whose nested subtypes each add one resolver: three return a
 * nullable ScreenState, and resolveSpec returns A0.c_2.
 */
package app.navigation.state

interface ScreenState {
    interface NextLinkedState : ScreenState {
        fun resolveNext(): ScreenState?
    }

    interface SpecLinkedState : ScreenState {
        fun resolveSpec(): A0.c_2
    }

    interface ParentLinkedState : ScreenState {
        fun resolveParent(): ScreenState?
    }

    interface AlternateLinkedState : ScreenState {
        fun resolveAlternate(): ScreenState?
    }
}
