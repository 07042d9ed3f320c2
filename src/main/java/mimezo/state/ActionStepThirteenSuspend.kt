/*
 * Forwards a DeleteMimezo action with the current SuccessState snapshot to
 * machine.handleDeleteRequest and returns its state change as is.
 */
package mimezo.state

import com.freeletics.flowredux.dsl.ChangedState
import com.freeletics.flowredux.dsl.State

internal suspend fun ActionStepThirteenSuspend(
  machine: MimezoStateMachine,
  action: MimezoAction.DeleteMimezo,
  snapshot: State<MimezoUiState.SuccessState>
): ChangedState<MimezoUiState> = machine.handleDeleteRequest(action, snapshot)
