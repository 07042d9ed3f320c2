/*
 * Identity mapping: each MimezoAction is returned as it was passed in.
 */
package mimezo.state

internal object PassThroughActionMapper : (MimezoAction) -> MimezoAction {
  override fun invoke(action: MimezoAction) = action
}
