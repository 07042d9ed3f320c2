package app.quickreply.ui

import androidx.compose.ui.focus.FocusState

/**
 * Focus-change callback that does nothing.
 */
val NoOpCallback: (QuickReplyOption, FocusState) -> Unit = { _, _ -> }
