package mimezo.state

/**
 * In NotStarted, only BackAction is handled here.
 */
val InStateInitializer: t5.g_2<MimezoUiState.NotStarted>.() -> Unit = {
    a(MimezoAction.BackAction::class, LoadingTransitionCoroutine())
}
