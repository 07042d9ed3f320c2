/*
 * Models the screen as four immutable variants: idle, loading, error and a loaded guide article.
 * Every variant carries the same back stack, current URL and theme. The renderings in this package
 * read the theme colors and back stack from one variant to build rendering state.
 */
package braleza

import theme.MessagingTheme
import ui.attachment.carousel.ArticleAttachmentItem

/**
 * Each subclass overrides these properties, so a read through the base type returns the subclass's
 * values.
 */
internal sealed class BraleZaState(
    open val backStack: List<String>,
    open val url: String,
    open val messagingTheme: MessagingTheme
) {

    /** Returns this state with the given back stack, url and theme, keeping its other values. */
    abstract fun copyWith(
        backStack: List<String>,
        url: String,
        messagingTheme: MessagingTheme
    ): BraleZaState

    data class Idle(
        override val backStack: List<String>,
        override val url: String,
        override val messagingTheme: MessagingTheme
    ) : BraleZaState(
        backStack,
        url,
        messagingTheme
    ) {
        /**
         * Uses the generated data-class copy, so the result stays Idle; the Loading and Error
         * variants repeat this pattern.
         */
        override fun copyWith(
            backStack: List<String>,
            url: String,
            messagingTheme: MessagingTheme
        ): BraleZaState = copy(backStack = backStack, url = url, messagingTheme = messagingTheme)
    }

    data class Loading(
        override val backStack: List<String>,
        override val url: String,
        override val messagingTheme: MessagingTheme
    ) : BraleZaState(
        backStack,
        url,
        messagingTheme
    ) {
        override fun copyWith(
            backStack: List<String>,
            url: String,
            messagingTheme: MessagingTheme
        ): BraleZaState = copy(backStack = backStack, url = url, messagingTheme = messagingTheme)
    }

    data class Error(
        override val backStack: List<String>,
        override val url: String,
        override val messagingTheme: MessagingTheme
    ) : BraleZaState(
        backStack,
        url,
        messagingTheme
    ) {
        override fun copyWith(
            backStack: List<String>,
            url: String,
            messagingTheme: MessagingTheme
        ): BraleZaState = copy(backStack = backStack, url = url, messagingTheme = messagingTheme)
    }

    /**
     * The only variant with article content. Title, body and attachments sit beside the shared
     * fields.
     */
    data class SuccessGuideArticle(
        override val backStack: List<String>,
        override val url: String,
        val title: String,
        val htmlBody: String,
        val attachments: List<ArticleAttachmentItem>,
        override val messagingTheme: MessagingTheme
    ) : BraleZaState(
        backStack,
        url,
        messagingTheme
    ) {
        /**
         * Keeps title, htmlBody and attachments as they are. For example, changing only the url
         * leaves the old body in place until the state is replaced.
         */
        override fun copyWith(
            backStack: List<String>,
            url: String,
            messagingTheme: MessagingTheme
        ): BraleZaState = copy(backStack = backStack, url = url, messagingTheme = messagingTheme)
    }
}
