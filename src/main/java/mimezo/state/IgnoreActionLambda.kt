/*
 * Accepts any MimezoAction and discards it, returning Unit with nothing else done.
 */
package mimezo.state

internal object IgnoreActionLambda : (MimezoAction) -> Unit {
  override fun invoke(dispatchedAction: MimezoAction) = Unit
}
