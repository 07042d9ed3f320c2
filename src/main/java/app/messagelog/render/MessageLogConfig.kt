/*
 * Gathers the message log's callbacks, a UriHandler, a ButtonVariant and the current
 * MessageLogState into one snapshot. A Builder starts every field at a no-op or default value, and
 * callers overwrite only the vars they need before passing it in. The constructor copies each
 * builder var into a val once, so changing the builder afterwards does not affect a config that is
 * already built. Calling MessageLogConfig() with no argument yields all no-ops and an empty state.
 */
package app.messagelog.render

import app.conversation.FormField
import app.conversation.Message
import app.conversation.QuickReplyContent.QuickReplyOptionModel
import app.event.MessagingEvent
import app.messaging2.ButtonVariant
import app.messaging2.DefaultButtonVariant
import app.messaging2.DefaultUriHandler
import app.messaging2.UriHandler
import zendesk.messaging.android.internal.model.MessageLogEntry.LogChange
import zendesk.ui.android.conversation.form.DisplayedField

internal class MessageLogConfig(builder: Builder = Builder()) {
    val onActionHandler: (QuickReplyOptionModel) -> Unit = builder.onActionHandler
    val onMessageHandler: (Message) -> Unit = builder.onMessageHandler
    val onStringPairHandler: (String, String) -> Unit = builder.onStringPairHandler
    val onBooleanChanged: (Boolean) -> Unit = builder.onBooleanChanged
    val onDismissAction: () -> Unit = builder.onDismissAction
    val onRetryAction: () -> Unit = builder.onRetryAction
    /**
     * Typed as UriHandler despite its name; it takes builder.formatter, which defaults to
     * DefaultUriHandler.
     */
    val formatter: UriHandler = builder.formatter
    /**
     * Typed as ButtonVariant and filled from builder.timestampFormatter, not from
     * DefaultCallbacks.defaultFormatter.
     */
    val defaultFormatter: ButtonVariant = builder.timestampFormatter
    val onEventHandler: (MessagingEvent) -> Unit = builder.onEventHandler
    val onMessagesChanged: (List<FormField>, LogChange) -> Unit = builder.onMessagesChanged
    val onScrollStateChanged: (Boolean) -> Unit = builder.onScrollStateChanged
    /**
     * The config keeps the state object it was given, and ScrollToLatestRunnable and
     * UnreadMessagesStateMapper read it through messageLogConfig.state.
     */
    val state: MessageLogState = builder.state
    val onFieldValueHandler: (DisplayedField, String) -> Unit = builder.onFieldValueHandler
    val onStringHandler: (String) -> Unit = builder.onStringHandler
    val onValueHandler: (Message) -> Unit = builder.onValueHandler

    class Builder {
        var onActionHandler: (QuickReplyOptionModel) -> Unit =
            DefaultCallbacks.defaultOnActionHandler
        var onMessageHandler: (Message) -> Unit =
            DefaultCallbacks.defaultOnMessageHandler
        var onStringPairHandler: (String, String) -> Unit =
            DefaultCallbacks.defaultOnStringPairHandler
        /**
         * These three defaults are private to Builder rather than taken from DefaultCallbacks.
         * onScrollStateChanged has the same type but starts from
         * DefaultCallbacks.defaultOnBooleanHandler, which is a different object.
         */
        var onBooleanChanged: (Boolean) -> Unit = DefaultOnBooleanChangeHandler
        var onDismissAction: () -> Unit = DefaultOnDismissAction
        var onRetryAction: () -> Unit = DefaultOnRetryAction
        var formatter: UriHandler = DefaultUriHandler
        var timestampFormatter: ButtonVariant = DefaultButtonVariant
        var onMessagesChanged: (List<FormField>, LogChange) -> Unit =
            DefaultCallbacks.defaultFormatter
        var onEventHandler: (MessagingEvent) -> Unit =
            DefaultCallbacks.defaultOnEventHandler
        var onScrollStateChanged: (Boolean) -> Unit =
            DefaultCallbacks.defaultOnBooleanHandler
        /**
         * Each Builder creates its own MessageLogState, so every default state starts with a
         * fresh, empty mutable map.
         */
        var state: MessageLogState =
            MessageLogState()
        var onFieldValueHandler: (DisplayedField, String) -> Unit =
            DefaultCallbacks.defaultOnFieldValueHandler
        var onStringHandler: (String) -> Unit =
            DefaultCallbacks.defaultOnStringHandler
        var onValueHandler: (Message) -> Unit =
            DefaultCallbacks.defaultOnValueHandler

        private object DefaultOnRetryAction : () -> Unit {
            override fun invoke() {}
        }

        private object DefaultOnDismissAction : () -> Unit {
            override fun invoke() {}
        }

        private object DefaultOnBooleanChangeHandler : (Boolean) -> Unit {
            override fun invoke(p1: Boolean) {}
        }
    }
}
