/*
 * Makes a back action in the not-started state start loading.
 */
package mimezo.state

import com.freeletics.flowredux.dsl.InStateBuilderBlock

val InStateInitializer: InStateBuilderBlock<MimezoUiState.NotStartedState, MimezoUiState, MimezoAction>.() -> Unit = {
    on<MimezoAction.BackAction>(LoadingTransitionCoroutine())
}
