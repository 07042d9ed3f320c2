/*
 * Describes everything the article viewer draws: the article data and loading status, the colours
 * for icons, text, buttons and focus borders, which header buttons appear, the attachment list,
 * and the feedback banner's options and visibility. Renderers read these values to fill the
 * content, header and banner states.
 */
package braleza.rendering

import feedback.QuickReplyOption
import ui.attachment.carousel.ArticleAttachmentItem
import zendesk.ui.android.conversation.articleviewer.articlecontent.ArticleContentState

public data class BraleZaState(
    public val articleData: ArticleContentState.ArticleData?,
    public val contentState: ArticleContentState.LoadingStatus,
    public val iconColor: Int,
    public val backgroundColor: Int,
    public val buttonBackgroundColor: Int,
    public val textColor: Int,
    public val buttonColor: Int,
    public val indicatorColor: Int,
    public val showBackButton: Boolean,
    public val showShareButton: Boolean,
    public val attachmentList: List<ArticleAttachmentItem>,
    public val attachmentListTextColor: Int,
    public val navigationButtonBackgroundColor: Int,
    public val focusedStateBorderColor: Int,
    public val feedBackBannerOptions: List<QuickReplyOption>?,
    public val shouldShowFeedbackBanner: Boolean
) {
    /**
     * Colour fields default to 0, the loading status to IDLE and the flags to false. Attachments
     * default to an empty list, and the article data and banner options to null, until a builder
     * replaces them.
     */
    public constructor() : this(
        articleData = null,
        contentState = ArticleContentState.LoadingStatus.IDLE,
        iconColor = 0,
        backgroundColor = 0,
        buttonBackgroundColor = 0,
        textColor = 0,
        buttonColor = 0,
        indicatorColor = 0,
        showBackButton = false,
        showShareButton = false,
        attachmentList = emptyList(),
        attachmentListTextColor = 0,
        navigationButtonBackgroundColor = 0,
        focusedStateBorderColor = 0,
        feedBackBannerOptions = null,
        shouldShowFeedbackBanner = false
    )
}
