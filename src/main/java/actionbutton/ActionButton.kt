/*
 * Internal immutable button data: text, link, fallback and action details, defaulting to a
 * supported, full-size, non-loading button.
 */
package actionbutton

import buttons.ButtonSize

internal data class ActionButton(
  val text: String,
  val uri: String? = null,
  val fallback: String? = null,
  val isSupported: Boolean = true,
  val urlSource: String? = null,
  val actionId: String? = null,
  val isLoading: Boolean = false,
  val size: ButtonSize = ButtonSize.FULL,
)
