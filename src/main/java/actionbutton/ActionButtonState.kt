/*
 * Immutable action-button display state; a null colour makes the view use the theme accent or keep
 * its current text and loading colours.
 */
package actionbutton

import androidx.annotation.ColorInt
import buttons.ButtonSize

data class ActionButtonState(
  val text: String = "",
  val uri: String? = null,
  val isSupported: Boolean = true,
  val urlSource: String? = null,
  @ColorInt val backgroundColor: Int? = null,
  @ColorInt val textColor: Int? = null,
  val actionId: String? = null,
  val isLoading: Boolean = false,
  val size: ButtonSize = ButtonSize.FULL,
  @ColorInt val loadingColor: Int? = null
)
