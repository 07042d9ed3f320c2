package mimezo.state

/**
 * Returns each action unchanged.
 */
private object PassThroughActionFunction : (MimezoAction) -> MimezoAction {
  override fun invoke(action: MimezoAction) = action
}
