/*
 * One-off effects for the screen; a toast carries its text.
 */
package mimezo.state

sealed interface MimezoEffect {
    data class ShowToast(val toastMessage: String) : MimezoEffect
}
