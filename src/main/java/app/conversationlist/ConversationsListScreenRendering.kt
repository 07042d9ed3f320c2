/*
 * Holds the callbacks and state that drive the conversations list screen, taken from a mutable
 * Builder. The constructor copies each Builder property into a val once, so reassigning builder
 * properties afterwards does not change an already built rendering. Every callback defaults to a
 * private object that does nothing, so a rendering built without setting a handler ignores that
 * event.
 */
package app.conversationlist

import conversation.ConversationEntry

/**
 * The constructor is internal, so only code in this module can build a rendering; called with no
 * argument it uses a fresh Builder, giving all no-op handlers and the default state.
 */
public class ConversationsListScreenRendering internal constructor(
    builder: Builder = Builder(),
) {
    public val onButtonClicked: () -> Unit = builder.onButtonClicked
    public val onRetryClicked: () -> Unit = builder.onRetryClicked
    public val onListItemClicked: (ConversationEntry.ConversationItem) -> Unit = builder.onListItemClicked
    public val onBannerDismissed: () -> Unit = builder.onBannerDismissed
    public val onRetryItemClicked: (ConversationEntry.RetryItem) -> Unit = builder.onRetryItemClicked
    public val onErrorDismissed: () -> Unit = builder.onErrorDismissed
    public val onLastItemScrolled: () -> Unit = builder.onLastItemScrolled
    public val onCreateConversationClicked: () -> Unit = builder.onCreateConversationClicked
    /**
     * With the default Builder this is ConversationsListScreenState() from the secondary
     * constructor: empty texts, no conversations and IDLE load state.
     */
    public val state: ConversationsListScreenState = builder.state

    /**
     * Set the vars before passing the builder to the constructor; only the values present at
     * construction time are read.
     */
    public class Builder {
        public var onButtonClicked: () -> Unit = DefaultButtonClick
        public var onRetryClicked: () -> Unit = DefaultRetryClick
        public var onListItemClicked: (ConversationEntry.ConversationItem) -> Unit = DefaultListItemClick
        public var onBannerDismissed: () -> Unit = DefaultBannerDismiss
        public var onRetryItemClicked: (ConversationEntry.RetryItem) -> Unit = DefaultRetryItemClick
        public var onErrorDismissed: () -> Unit = DefaultErrorDismiss
        public var onLastItemScrolled: () -> Unit = DefaultLastItemScrolled
        public var onCreateConversationClicked: () -> Unit = DefaultCreateConversationClick
        public var state: ConversationsListScreenState = ConversationsListScreenState()

        /**
         * Each default handler is a singleton object; the list-item and retry-item defaults
         * receive their entry argument and ignore it.
         */
        private object DefaultButtonClick : () -> Unit {
            override fun invoke() {
                // nothing to do
            }
        }

        private object DefaultRetryClick : () -> Unit {
            override fun invoke() {
                // nothing to do
            }
        }

        private object DefaultCreateConversationClick : () -> Unit {
            override fun invoke() {
                // nothing to do
            }
        }

        private object DefaultListItemClick : (ConversationEntry.ConversationItem) -> Unit {
            override fun invoke(conversationItem: ConversationEntry.ConversationItem) {
                // nothing to do
            }
        }

        private object DefaultErrorDismiss : () -> Unit {
            override fun invoke() {
                // nothing to do
            }
        }

        private object DefaultBannerDismiss : () -> Unit {
            override fun invoke() {
                // nothing to do
            }
        }

        private object DefaultRetryItemClick : (ConversationEntry.RetryItem) -> Unit {
            override fun invoke(conversationRetryEntry: ConversationEntry.RetryItem) {
                // nothing to do
            }
        }

        private object DefaultLastItemScrolled : () -> Unit {
            override fun invoke() {
                // nothing to do
            }
        }
    }
}
