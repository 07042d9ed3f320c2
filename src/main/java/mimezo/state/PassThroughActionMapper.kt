package mimezo.state

/**
 * Returns each action unchanged.
 */
private object PassThroughActionMapper : (MimezoAction) -> MimezoAction {
  override fun invoke(action: MimezoAction) = action
}
