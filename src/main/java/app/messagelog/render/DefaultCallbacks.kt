/*
 * Supplies do-nothing callbacks, one for each function type, which MessageLogConfig.Builder uses
 * as starting values so that a config built without a handler still holds a non-null, callable
 * one. Each private object implements a Kotlin function type with an empty invoke, and a public
 * val exposes it under that type. Objects are singletons, so every Builder that keeps a default
 * holds the same instance.
 */
package app.messagelog.render

import app.conversation.FormField
import app.conversation.Message
import app.conversation.QuickReplyContent.QuickReplyOptionModel
import app.event.MessagingEvent
import zendesk.messaging.android.internal.model.MessageLogEntry.LogChange
import zendesk.ui.android.conversation.form.DisplayedField

internal object DefaultCallbacks {
    val defaultOnActionHandler: (QuickReplyOptionModel) -> Unit = DefaultOnActionHandler
    val defaultOnMessageHandler: (Message) -> Unit = DefaultOnMessageHandler
    /**
     * Despite its name, this is a no-op for the (List<FormField>, LogChange) signature, and
     * Builder uses it as the default for onMessagesChanged.
     */
    val defaultFormatter: (List<FormField>, LogChange) -> Unit = DefaultOnMessagesChangedHandler
    val defaultOnEventHandler: (MessagingEvent) -> Unit = DefaultOnEventHandler
    val defaultOnStringPairHandler: (String, String) -> Unit = DefaultOnStringPairHandler
    val defaultOnStringHandler: (String) -> Unit = DefaultOnStringHandler
    val defaultOnEmptyAction: () -> Unit = DefaultOnEmptyAction
    val defaultOnBooleanHandler: (Boolean) -> Unit = DefaultOnBooleanHandler
    val defaultOnFieldValueHandler: (DisplayedField, String) -> Unit = DefaultOnFieldValueHandler
    /**
     * It has the same signature as defaultOnMessageHandler but is a separate object, so the two
     * defaults are never the same reference, even though both ignore their argument.
     */
    val defaultOnValueHandler: (Message) -> Unit = DefaultOnValueHandler

    private object DefaultOnActionHandler : (QuickReplyOptionModel) -> Unit {
        override fun invoke(p1: QuickReplyOptionModel) {}
    }

    private object DefaultOnMessageHandler : (Message) -> Unit {
        override fun invoke(p1: Message) {}
    }

    private object DefaultOnBooleanHandler : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {}
    }

    private object DefaultOnFieldValueHandler : (DisplayedField, String) -> Unit {
        override fun invoke(p1: DisplayedField, p2: String) {}
    }

    private object DefaultOnEmptyAction : () -> Unit {
        override fun invoke() {}
    }

    private object DefaultOnStringPairHandler : (String, String) -> Unit {
        override fun invoke(p1: String, p2: String) {}
    }

    private object DefaultOnStringHandler : (String) -> Unit {
        override fun invoke(p1: String) {}
    }

    private object DefaultOnValueHandler : (Message) -> Unit {
        override fun invoke(p1: Message) {}
    }

    private object DefaultOnMessagesChangedHandler : (List<FormField>, LogChange) -> Unit {
        override fun invoke(p1: List<FormField>, p2: LogChange) {}
    }

    private object DefaultOnEventHandler : (MessagingEvent) -> Unit {
        override fun invoke(p1: MessagingEvent) {}
    }
}
