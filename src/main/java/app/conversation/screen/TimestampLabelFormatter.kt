/*
 * Produces the status text and tail icon shown under a message. The text depends on direction and
 * status. Outbound messages report failure, downloading, download failure and sending, while
 * inbound ones flag only failed forms and downloads. Otherwise both show a relative label within
 * one minute and a formatted timestamp after that. The icon depends on status alone.
 */
package app.conversation.screen

import direction.MessageDirection
import java.time.LocalDateTime
import app.conversation.Message
import app.conversation.MessageStatus
import message.MessageType
import messagelog.MessageStatusIcon
import messagelog.MessageStatusLabel
import util.toEpochMillis
import zendesk.messaging.R

internal class TimestampLabelFormatter(
    val labelProvider: LabelProvider,
    val timestampFormatter: TimestampFormatter,
) {
    /**
     * Read once per formatLabel call, so each label is compared against a fresh system time.
     */
    val currentTime: () -> LocalDateTime = CurrentTimeProvider

    fun formatLabel(item: Message, direction: MessageDirection): MessageStatusLabel {
        val timeNow = toEpochMillis(currentTime())
        val messageTime = toEpochMillis(item.timestamp)
        // Example: a message sent exactly 60 000 ms ago still counts as recent, while one sent 60
        // 001 ms ago does not. A future timestamp gives a negative difference and also counts as
        // recent.
        val messageIsLessThanOneMinute = (timeNow - messageTime) <= 60000
        val messageStatus = item.status
        val displayedStatus: String = if (direction == MessageDirection.OUTBOUND) {
            when {
                messageStatus is MessageStatus.Failed -> {
                    // Only CONTENT_TOO_LARGE gets the size message, with 50 passed as its format
                    // argument; every other failure reason offers a retry.
                    if (messageStatus.reason == MessageStatus.FailureReason.CONTENT_TOO_LARGE) {
                        labelProvider.context.getString(R.string.zuia_exceeds_max_file_size, 50)
                    } else {
                        labelProvider.context.getString(R.string.zuia_conversation_message_label_tap_to_retry)
                    }
                }
                messageStatus is MessageStatus.Downloading -> labelProvider.context.getString(R.string.zuia_conversation_message_label_downloading)
                messageStatus is MessageStatus.DownloadFailed -> labelProvider.context.getString(R.string.zuia_conversation_message_label_download_failed)
                messageStatus is MessageStatus.Sending -> labelProvider.context.getString(R.string.zuia_conversation_message_label_sending)
                else -> if (messageIsLessThanOneMinute) {
                    labelProvider.context.getString(R.string.zuia_conversation_message_label_sent_relative)
                } else {
                    val date = timestampFormatter.formatter.format(item.timestamp)
                    labelProvider.context.getString(R.string.zuia_conversation_message_label_sent_absolute, date)
                }
            }
        } else {
            // Inbound failures of non-form content fall through to the time-based label rather
            // than showing an error.
            when {
                messageStatus is MessageStatus.Failed &&
                    (item.content.type == MessageType.FORM ||
                        item.content.type == MessageType.FORM_RESPONSE) -> {
                    labelProvider.context.getString(R.string.zma_form_submission_error)
                }
                messageStatus is MessageStatus.Downloading -> labelProvider.context.getString(R.string.zuia_conversation_message_label_downloading)
                messageStatus is MessageStatus.DownloadFailed -> labelProvider.context.getString(R.string.zuia_conversation_message_label_download_failed)
                else -> if (messageIsLessThanOneMinute) {
                    labelProvider.context.getString(R.string.zuia_conversation_message_label_just_now)
                } else {
                    timestampFormatter.formatter.format(item.timestamp)
                }
            }
        }

        // The icon ignores direction. A status outside these five throws
        // NoWhenBranchMatchedException, even when the text branch above already produced a label
        // for it.
        val tailIcon = when {
            messageStatus is MessageStatus.Downloading -> MessageStatusIcon.NO_ICON
            messageStatus is MessageStatus.Sending -> MessageStatusIcon.TAIL_SENDING
            messageStatus is MessageStatus.Sent -> MessageStatusIcon.TAIL_SENT
            messageStatus is MessageStatus.Failed || messageStatus is MessageStatus.DownloadFailed -> MessageStatusIcon.FAILED
            else -> throw NoWhenBranchMatchedException()
        }

        return MessageStatusLabel(displayedStatus, tailIcon)
    }
}
