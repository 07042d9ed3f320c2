/*
 * Trims the comment typed into the bottom sheet and sends it to the detail activity as a report
 * intent, with the stored position as mimezoId; cancelling does nothing.
 */
package com.alvitec.android.mimezo.detail

import com.alvitec.android.mimezo.detail.MimezoDetailViewModel.Intent2 as ViewIntent
import app.dialog2.EditTextBottomSheetDialog

class CommentSubmitListener(
    private val activity: MimezoDetailActivity,
    private val position: Int
) : EditTextBottomSheetDialog.Listener {

    override fun onConfirmed(comment: String) {
        val trimmed = comment.trim()
        activity.sendIntent(
            ViewIntent.ReportMimezo(mimezoId = position, comment = trimmed)
        )
    }

    override fun onCanceled() {}

}
