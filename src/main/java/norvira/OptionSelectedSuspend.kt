/*
 * Turns the option picked from a card's menu into one dialog effect. Delete asks for confirmation,
 * block shows a block dialog and report shows a dialog with a hint. Every dialog carries the
 * item's mimezoId, so the later request can target that card. All texts come from resource
 * strings.
 */
package norvira

import com.alvitec.android.mimezo.api.R
import kotlinx.coroutines.channels.ProducerScope

suspend fun MimezoAction.optionSelectedSuspend(
    action: MimezoAction.Action.OptionSelected,
    producerScope: ProducerScope<MimezoAction.Effect>
) {
    when (action.option) {
        MimezoAction.MimezoOption.DELETE -> {
            // Delete is the only dialog here that gets a negative button text. Block and report
            // pass only a positive text.
            producerScope.send(
                MimezoAction.Effect.ShowDeleteConfirmation(
                    mimezoId = action.item.mimezoId,
                    title = resource.getString(R.string.verify_mimezo_dialog_delete_title),
                    message = resource.getString(R.string.verify_mimezo_dialog_delete_desc),
                    positiveText = resource.getString(R.string.verify_mimezo_dialog_delete_yes),
                    negativeText = resource.getString(R.string.verify_mimezo_dialog_delete_no),
                )
            )
        }
        // Block is the only dialog that also carries userSecondaryId, because the block request
        // takes both the user's secondary id and the mimezo id.
        MimezoAction.MimezoOption.BLOCK -> {
            producerScope.send(
                MimezoAction.Effect.ShowBlockDialog(
                    mimezoId = action.item.mimezoId,
                    title = resource.getString(R.string.mimezo_dialog_block_title),
                    message = resource.getString(R.string.mimezo_dialog_block_description),
                    positiveText = resource.getString(R.string.mimezo_dialog_block_confirm_button),
                    userSecondaryId = action.item.userSecondaryId,
                )
            )
        }
        MimezoAction.MimezoOption.REPORT -> {
            // Report passes a hint where the other dialogs pass a message.
            producerScope.send(
                MimezoAction.Effect.ShowReportDialog(
                    title = resource.getString(R.string.mimezo_dialog_report_title),
                    hint = resource.getString(R.string.mimezo_dialog_report_hint),
                    positiveText = resource.getString(R.string.mimezo_dialog_report_confirm_button),
                    mimezoId = action.item.mimezoId,
                )
            )
        }
    }
}
