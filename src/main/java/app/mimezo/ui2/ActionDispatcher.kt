/*
 * Adapts the fragment into an intent callback that forwards each intent to sendIntent.
 */
package app.mimezo.ui2

class ActionDispatcher(private val fragment: MimezoFragment) :
    (AllMimezoViewModel.Intent) -> Unit {
    override fun invoke(up: AllMimezoViewModel.Intent) {
        fragment.sendIntent(up)
    }
}
