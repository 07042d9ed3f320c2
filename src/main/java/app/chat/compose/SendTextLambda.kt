/*
 * Sends a message through the given callback, then clears the draft text and resets the sending
 * flag.
 */
package app.chat.compose

import androidx.compose.runtime.MutableState

internal class SendTextLambda(
    val onSendMessage: (String) -> Unit,
    val textState: MutableState<String>,
    val sendingState: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(message: String) {
        onSendMessage(message)

        textState.value = ""
        sendingState.value = false
    }
}
