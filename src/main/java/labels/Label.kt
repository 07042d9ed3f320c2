package labels

/**
 * Each subtype picks one row style drawn by LabelSection.
 */
sealed class Label {
    data class HighlightLabel (val title: String, val content: String) : Label()
    data class NormalLabel (val title: String, val content: String) : Label()

    // Rendered as a thin divider line between labels.
    object Spacer : Label()
}
