/*
 * Sealed state: either shown with a message or hidden; toString uses Show and Hide.
 */
package app.visibility

sealed interface VisibilityState {
    data class Shown(val message: String) : VisibilityState {
        override fun toString() = "Show(message=$message)"
    }
    data object Hidden : VisibilityState {
        override fun toString() = "Hide"
    }
}
