package ui.attachment.carousel

/**
 * Contains values used to render [ArticleAttachmentCarouselCell].
 *
 * @property state The representation of internal state of the [ArticleAttachmentCarouselCell].
 * @property onAttachmentItemClicked callback invoked when an attachment item in the list is clicked.
 */
public class ArticleAttachmentCarouselConfig(builder: Builder) {
    public val onAttachmentItemClicked: ((ArticleAttachmentItem) -> Unit)? = builder.onAttachmentItemClicked
    public val state: ArticleAttachmentCarouselCellState = builder.state

    /**
     * With no arguments the config has no click callback and an empty state.
     */
    public constructor() : this(Builder())

    public class Builder {
        public var onAttachmentItemClicked: ((ArticleAttachmentItem) -> Unit)? = null
        public var state: ArticleAttachmentCarouselCellState = ArticleAttachmentCarouselCellState()
    }
}
