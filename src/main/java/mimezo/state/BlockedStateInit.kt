/*
 * Registers the error state's one handler: a dismiss action sends the machine back to loading,
 * keeping the sort.
 */
package mimezo.state

import com.freeletics.flowredux.dsl.InStateBuilderBlock

object BlockedStateInit : (InStateBuilderBlock<MimezoUiState.ErrorState, MimezoUiState, MimezoAction>) -> Unit {
    override fun invoke(inState: InStateBuilderBlock<MimezoUiState.ErrorState, MimezoUiState, MimezoAction>) {
        inState.on<MimezoAction.DismissAction>(MimezoEffectCoroutine())
    }
}
