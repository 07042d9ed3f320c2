/*
 * Passes a confirmed comment from the text bottom sheet to onComment, and a cancel does nothing.
 */
package listener

import app.dialog2.EditTextBottomSheetDialog

class CommentListener(private val onComment: (comment: String) -> Unit) :
    EditTextBottomSheetDialog.Listener {
    override fun onConfirmed(comment: String) {
        onComment.invoke(comment)
    }

    override fun onCanceled() {

    }
}
