/*
 * Forwards a BlockMimezo action with the current SuccessState snapshot to
 * machine.handleBlockRequest and returns its state change as is.
 */
package mimezo.state

import com.freeletics.flowredux.dsl.ChangedState
import com.freeletics.flowredux.dsl.State

internal suspend fun ActionStepTwelveSuspend(
  machine: MimezoStateMachine,
  action: MimezoAction.BlockMimezo,
  snapshot: State<MimezoUiState.SuccessState>
): ChangedState<MimezoUiState> = machine.handleBlockRequest(action, snapshot)
