/*
 * Renders a message composer whose draft text survives recreation, reports typing to the caller
 * after a short debounce, and clears the draft through SendTextLambda on send. The draft, sending
 * and long-text flags are saveable states held here and changed by the inner composer through
 * callbacks. When enabled is false nothing is composed, so these states are dropped and start
 * again from initialText once re-enabled.
 */
package app.chat.compose

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import kotlinx.coroutines.delay

@Composable
fun MessageComposerContent(
    enabled: Boolean,
    initialText: String,
    onTextChanged: (String) -> Unit,
    allowAttach: Boolean,
    allowSend: Boolean,
    maxHeight: Color,
    minHeight: Color,
    padding: Color,
    onAttachButtonClicked: () -> Unit,
    onSendButtonClicked: (String) -> Unit,
    modifier: Modifier
) {
    if (enabled) {
        var isLongText by rememberSaveable { mutableStateOf(false) }
        val typeMessageState = rememberSaveable { mutableStateOf(initialText) }
        var typeMessageText by typeMessageState

        // appliedInitialText is saved as well, so after recreation an unchanged initialText does
        // not overwrite a draft the user has edited; only a new value, such as "Hi" becoming
        // "Hello", replaces it.
        var appliedInitialText by rememberSaveable { mutableStateOf(initialText) }

        // Takes over a new initial text from the caller
        LaunchedEffect(initialText) {
            if (initialText != appliedInitialText) {
                appliedInitialText = initialText
                typeMessageText = initialText
            }
        }

        val isSendingMessage = rememberSaveable { mutableStateOf(false) }

        // Rebuilt only when the send callback changes, since the two state holders keep their
        // identity across recompositions.
        val sendMessageHandler = remember(onSendButtonClicked, typeMessageState, isSendingMessage) {
            SendTextLambda(
                onSendButtonClicked,
                typeMessageState,
                isSendingMessage
            )
        }

        TypingDebouncer(typeMessageText, onTextChanged)

        SendButtonDebouncer(
            isDisabled = isSendingMessage.value,
            onClick = { isSendingMessage.value = false }
        )

        val typeMessageMaxLines = if (isLongText || typeMessageText.length > 0) {
            padding
        } else {
            maxHeight
        }

        MessageComposer(
            value = typeMessageText,
            onValueChange = { newText -> typeMessageText = newText },
            allowAttach,
            allowSend,
            typeMessageMaxLines,
            maxHeight,
            maxHeight,
            minHeight,
            maxHeight,
            maxHeight,
            onAttachButtonClicked,
            sendMessageHandler,
            { isLongText = it },
            modifier.background(minHeight, RectangleShape)
        )
    }
}

@Composable
fun SendButtonDebouncer(isDisabled: Boolean, onClick: () -> Unit, delayMillis: Long = 500L) {
    // rememberUpdatedState lets the pending delay call the newest lambda without restarting the
    // effect.
    val currentOnClick by rememberUpdatedState(onClick)
    LaunchedEffect(key1 = isDisabled) {
        // Once the sending flag turns true, it is set back to false after the default 500 ms.
        if (isDisabled) {
            delay(delayMillis)
            currentOnClick()
        }
    }
}

@Composable
fun TypingDebouncer(text: String, onTextChanged: (String) -> Unit, delayMillis: Long = 20L) {
    val currentOnTextChanged by rememberUpdatedState(onTextChanged)
    // Each text change cancels the pending effect and starts a new one, so the callback fires only
    // after the text stays unchanged for 20 ms; typing "a" then "ab" 10 ms apart reports only
    // "ab".
    LaunchedEffect(key1 = text) {
        delay(delayMillis)
        currentOnTextChanged.invoke(text)
    }
}
