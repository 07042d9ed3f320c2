/*
 * Bundles display text with a string payload and a string-taking click callback.
 */
package app.ui.compose

/**
 * HighlightClickHandler calls onClick with the clicked annotation's item.
 */
data class Highlight(
  val text: String,
  val data: String,
  val onClick: (data: String) -> Unit
)
