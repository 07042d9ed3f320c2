/*
 * Holds the article viewer's callbacks and state as an immutable rendering built from a mutable
 * builder. toBuilder seeds a fresh builder from an existing rendering, so callers can change a few
 * values and build again. Each property is read from the builder once, at construction.
 */
package braleza.rendering

import feedback.QuickReplyOption
import logging.Log2
import ui.attachment.carousel.ArticleAttachmentItem
import zendesk.ui.android.conversation.articleviewer.articleheader.ArticleHeaderState

public class BraleZaRendering internal constructor(builder: BraleZaRenderingBuilder) {

    public constructor() : this(BraleZaRenderingBuilder())

    public val onFeedbackOptionClicked: (QuickReplyOption) -> Unit =
        builder.onFeedbackOptionClicked

    public val onMenuItemClicked: (ArticleHeaderState.MenuItem) -> Unit =
        builder.onMenuItemClicked

    public val shouldOverrideUrl: (String) -> Boolean = builder.shouldOverrideUrl

    public val onRetryButtonClicked: () -> Unit = builder.onRetryButtonClicked

    public val onAttachmentItemClicked: (ArticleAttachmentItem) -> Unit =
        builder.onAttachmentItemClicked

    public val state: BraleZaState = builder.state

    /**
     * Only the feedback handler, URL handler and state are carried over. The menu, retry and
     * attachment handlers fall back to the builder defaults.
     */
    public fun toBuilder(): BraleZaRenderingBuilder {
        val builder = BraleZaRenderingBuilder()
        builder.onFeedbackOptionClicked = onFeedbackOptionClicked
        builder.shouldOverrideUrl = shouldOverrideUrl
        builder.state = state
        return builder
    }

    public class BraleZaRenderingBuilder {
        // The defaults only read Log2.level.
        public var onFeedbackOptionClicked: (QuickReplyOption) -> Unit = { Log2.level }
        public var onMenuItemClicked: (ArticleHeaderState.MenuItem)-> Unit = { Log2.level }
        public var onRetryButtonClicked: () -> Unit = { Log2.level }
        public var onAttachmentItemClicked: (ArticleAttachmentItem) -> Unit = { Log2.level }
        public var shouldOverrideUrl: (String) -> Boolean = {
            Log2.level
            false
        }

        /**
         * The update is applied to the current state and the result is stored, so successive calls
         * chain. With no call, the default BraleZaState is used.
         */
        public fun updateState(stateUpdate: BraleZaState.() -> BraleZaState) {
            state = stateUpdate(state)
        }

        public var state: BraleZaState = BraleZaState()
    }
}
