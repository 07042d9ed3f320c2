/*
 * Identity mapping: returns each MimezoAction exactly as it was given.
 */
package mimezo.state

internal object PassThroughActionFunction : (MimezoAction) -> MimezoAction {
  override fun invoke(action: MimezoAction) = action
}
