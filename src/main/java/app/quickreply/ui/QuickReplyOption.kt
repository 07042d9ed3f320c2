package app.quickreply.ui

/**
 * Data class for a quick reply option.
 */
data class QuickReplyOption(
    val id: String,
    val text: String,
    val isSelected: Boolean,
    val isFocused: Boolean,
)
