/*
 * Answers a click on a card's options by sending one ShowCardOptions effect. Its titles and
 * options lists line up index by index, so each title labels the option at the same position. An
 * item marked isMyDua gets only delete, shown as plain text. Any other item gets report and block,
 * shown as danger text.
 */
package norvira

import com.alvitec.android.mimezo.api.R
import app.dialog2.DialogContentType.DialogContentText as DialogContentType
import kotlinx.coroutines.channels.ProducerScope

suspend fun MimezoAction.cardOptionClickSuspend(
    action: MimezoAction.Action.CardOptionClick,
    producerScope: ProducerScope<MimezoAction.Effect>
) {
    if (action.item.isMyDua) {
        producerScope.send(
            MimezoAction.Effect.ShowCardOptions(
                item = action.item,
                titles = listOf(
                    resource.getString(R.string.mimezo_dialog_delete)
                ),
                options = listOf(
                    MimezoAction.MimezoOption.DELETE
                ),
                titleType = DialogContentType.TEXT
            )
        )
    } else {
        // Report comes first and block second in both lists. Reordering one list without the other
        // would put the wrong title on an option.
        producerScope.send(
            MimezoAction.Effect.ShowCardOptions(
                item = action.item,
                titles = listOf(
                    resource.getString(R.string.mimezo_dialog_report),
                    resource.getString(R.string.mimezo_dialog_block)
                ),
                options = listOf(
                    MimezoAction.MimezoOption.REPORT,
                    MimezoAction.MimezoOption.BLOCK
                ),
                titleType = DialogContentType.TEXT_DANGER
            )
        )
    }
}
