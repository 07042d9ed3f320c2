/*
 * Display settings for a button banner; every property has a default, so ButtonBannerState() is a
 * hidden banner with empty text.
 */
package app.ui.components

import android.text.Spanned

data class ButtonBannerState(
  val viewType: ViewType? = null,
  val text: String? = "",
  val isVisible: Boolean? = false,
  val textColor: Int? = null,
  val iconColor: Int? = null,
  val backgroundColor: Int? = null,
  val buttonsBackgroundColor: Int? = null,
  val styledText: Spanned? = null,
  val shouldAnimate: Boolean = false
)
