/*
 * Forwards a text-input bottom sheet's confirm or cancel to lambdas.
 */
package app.nav.callbacks

import app.dialog2.EditTextBottomSheetDialog

internal class CommentInputListener(
    private val onCommentSubmitted: (String) -> Unit,
    private val onCommentCancelled: () -> Unit
) : EditTextBottomSheetDialog.Listener {
    override fun onConfirmed(comment: String) {
        // Whitespace-only input arrives as an empty string after trimming.
        onCommentSubmitted(comment.trim())
    }

    override fun onCanceled() {
        onCommentCancelled()
    }
}
