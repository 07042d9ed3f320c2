/*
 * Exposes the chat header as a stored composable lambda that delegates to ChatSectionLambda.
 */
package app.help.ui

import androidx.compose.runtime.Composable

internal object ChatSectionComposables {
    val chatSectionComposable: @Composable () -> Unit = { ChatSectionLambda.invoke() }
}
