package mimezo.state

import t5.j_2

/**
 * Delegates deletion entirely to the machine and adds no state handling.
 */
private suspend fun ActionStepThirteenSuspend(
  machine: MimezoStateMachine,
  action: MimezoAction.DeleteMimezo,
  snapshot: j_2<MimezoUiState>
) = machine.handleDeleteRequest(action, snapshot)
