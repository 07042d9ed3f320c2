package app.ui.compose

import androidx.compose.ui.text.AnnotatedString

/**
 * Click handler that delegates to [Highlight.onClick] with the annotation's item.
 */
class HighlightClickHandler(
  private val highlight: Highlight
) : Function1<AnnotatedString.Range<String>, Unit> {
  override operator fun invoke(it: AnnotatedString.Range<String>) {
    // onClick receives the annotation item, not the range's start or end.
    highlight.onClick(it.item)
  }
}
