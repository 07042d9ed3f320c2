/*
 * One-shot effects the digital wallet screen emits: open a web view with a URL and title, or
 * finish the page, either plainly or with FinishPageWithUnlikedResult.
 */
package digitalwallet.mvi

sealed interface DigitalWalletEffect {
    data class OpenWebView(
        val url: String,
        val title: String,
    ) : DigitalWalletEffect

    data object FinishPageWithUnlikedResult : DigitalWalletEffect {
        override fun toString(): String {
            return "FinishPageWithUnlikedResult"
        }
    }

    data object FinishPage : DigitalWalletEffect {
        override fun toString(): String {
            return "FinishPage"
        }
    }
}
