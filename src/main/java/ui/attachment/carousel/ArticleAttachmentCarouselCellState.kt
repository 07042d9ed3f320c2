package ui.attachment.carousel

/**
 * Internal state of the [ArticleAttachmentCarouselCell] view.
 */
public data class ArticleAttachmentCarouselCellState(
    val attachmentListData: List<ArticleAttachmentItem> = emptyList(),
    val textColor: Int = 0,
    val navigationButtonBackgroundColor: Int = 0,
    val focusedStateBorderColor: Int = 0
)
