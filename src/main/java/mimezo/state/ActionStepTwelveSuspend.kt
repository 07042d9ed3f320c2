package mimezo.state

import t5.j_2

/**
 * Delegates blocking entirely to the machine and adds no state handling.
 */
private suspend fun ActionStepTwelveSuspend(
  machine: MimezoStateMachine,
  action: MimezoAction.BlockMimezo,
  snapshot: j_2<MimezoUiState>
) = machine.handleBlockRequest(action, snapshot)
