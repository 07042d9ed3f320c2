/*
 * Holds the callbacks, image loader, URI handler, screen state and enabled flag that the
 * conversation form screen is given, and assembles them through a mutable builder. A caller sets
 * the builder's internal fields, then passes the builder to the constructor, which copies each
 * value once into a read-only property. Any field left unset keeps its default. The builder's own
 * private objects ignore their argument and do nothing, while the other defaults come from
 * DefaultCallbacks, DefaultUriHandler and DefaultImageLoader.
 */
package app.conversation.screen

import app.conversation.FormField
import app.conversation.Message
import app.conversation.QuickReplyContent.QuickReplyOptionModel
import app.link.Link
import app.messagelog.MessagingLogItem.Option
import app.messagelog.render.DefaultCallbacks
import app.messaging2.DefaultImageLoader
import app.messaging2.DefaultUriHandler
import app.messaging2.ImageLoader
import app.messaging2.UriHandler
import zendesk.ui.android.conversation.form.DisplayedField

/**
 * The builder is a plain constructor parameter, not a property, so the finished config keeps no
 * reference to it.
 */
class ConversationFormConfig(builder: ConversationFormConfigBuilder) {
    /**
     * Builds a config where every value is the builder's default, so isEnabled is false.
     */
    constructor() : this(ConversationFormConfigBuilder())

    /**
     * Each field is an internal var, so only code in this module can replace a default before the
     * builder is handed to the constructor.
     */
    class ConversationFormConfigBuilder {
        // This initializer runs once per builder, so each builder starts from its own call to
        // ConversationScreenState() with no arguments.
        internal var displayConfig: ConversationScreenState = ConversationScreenState()
        internal var onRetry: () -> Unit = DefaultRetryAction
        internal var onEvent: (Message) -> Unit = DefaultCallbacks.defaultOnMessageHandler
        internal var onFieldUpdate: (QuickReplyOptionModel) -> Unit = DefaultCallbacks.defaultOnActionHandler
        internal var onTextChange: (String) -> Unit = DefaultTextConsumer
        internal var onScrollToBottom: () -> Unit = DefaultCallbacks.defaultOnEmptyAction
        internal var onIndexSelected: (Int) -> Unit = DefaultIndexConsumer
        internal var strings: UriHandler = DefaultUriHandler
        internal var imageLoader: ImageLoader = DefaultImageLoader
        internal var onLinkClick: (Link) -> Unit = DefaultCallbacks.defaultOnEventHandler
        internal var onOptionsChange: (List<FormField>, Option) -> Unit = DefaultCallbacks.defaultFormatter
        internal var onToggle: (Boolean) -> Unit = DefaultBooleanConsumer
        internal var onInputSubmit: (String) -> Unit = DefaultInputSubmitConsumer
        internal var onPrimaryAction: () -> Unit = DefaultPrimaryAction
        internal var onSecondaryAction: () -> Unit = DefaultSecondaryAction
        internal var onFieldChanged: (DisplayedField, String) -> Unit = DefaultFieldChangeConsumer
        internal var onRatingChange: (Double) -> Unit = DefaultRatingConsumer
        internal var onNumberChange: (Double) -> Unit = DefaultNumberConsumer
        internal var onKeyValueChange: (String, String) -> Unit = DefaultCallbacks.defaultOnStringPairHandler
        internal var onMessageChange: (String) -> Unit = DefaultCallbacks.defaultOnStringHandler
        internal var onCancel: () -> Unit = DefaultCancelAction
        internal var onDismiss: () -> Unit = DefaultDismissAction
        internal var onSubmit: () -> Unit = DefaultSubmitAction;
        internal var onClose: () -> Unit = DefaultCloseAction
        internal var onMessageAction: (Message) -> Unit = DefaultCallbacks.defaultOnMessageActionHandler
        // Stays false unless set, so a config built from an untouched builder reports isEnabled as
        // false.
        internal var isEnabled: Boolean = false



        // Each private default object below implements a function type directly and returns Unit
        // without reading its argument, so invoking one has no effect.
        private object DefaultBooleanConsumer : (Boolean) -> Unit {
            override fun invoke(value: Boolean) = Unit
        }

        private object DefaultIndexConsumer : (Int) -> Unit {
            override fun invoke(index: Int) = Unit
        }

        private object DefaultTextConsumer : (String) -> Unit {
            override fun invoke(value: String) = Unit
        }

        private object DefaultNumberConsumer : (Double) -> Unit {
            override fun invoke(value: Double) = Unit
        }

        private object DefaultRatingConsumer : (Double) -> Unit {
            override fun invoke(value: Double) = Unit
        }

        private object DefaultInputSubmitConsumer : (String) -> Unit {
            override fun invoke(value: String) = Unit
        }
        private object DefaultFieldChangeConsumer : (DisplayedField, String) -> Unit {
            override fun invoke(field: DisplayedField, value: String) = Unit
        }
        // The no-argument defaults are separate objects, one per action, and each does nothing
        // when invoked.
        private object DefaultDismissAction : () -> Unit {
            override fun invoke() = Unit
        }
        private object DefaultCloseAction : () -> Unit {
            override fun invoke() = Unit
        }
        private object DefaultRetryAction : () -> Unit {
            override fun invoke() = Unit
        }
        private object DefaultCancelAction : () -> Unit {
            override fun invoke() = Unit
        }
        private object DefaultPrimaryAction : () -> Unit {
            override fun invoke() = Unit
        }
        private object DefaultSecondaryAction : () -> Unit {
            override fun invoke() = Unit
        }
        private object DefaultSubmitAction : () -> Unit {
            override fun invoke() = Unit
        }

    }

    /**
     * These properties are read from the builder in declaration order while the constructor runs.
     * The config is therefore a snapshot: reassigning a builder field afterwards leaves this
     * object unchanged.
     */
    internal val displayConfig: ConversationScreenState = builder.displayConfig
    internal val onRetry: () -> Unit = builder.onRetry
    internal val onEvent: (Message) -> Unit = builder.onEvent
    internal val onFieldUpdate: (QuickReplyOptionModel) -> Unit = builder.onFieldUpdate
    internal val onTextChange: (String) -> Unit = builder.onTextChange
    internal val onScrollToBottom: () -> Unit = builder.onScrollToBottom
    internal val onIndexSelected: (Int) -> Unit = builder.onIndexSelected
    internal val strings: UriHandler = builder.strings
    internal val imageLoader: ImageLoader = builder.imageLoader
    internal val onLinkClick: (Link) -> Unit = builder.onLinkClick
    internal val onOptionsChange: (List<FormField>, Option) -> Unit = builder.onOptionsChange
    internal val onToggle: (Boolean) -> Unit = builder.onToggle
    internal val onInputSubmit: (String) -> Unit = builder.onInputSubmit
    internal val onPrimaryAction: () -> Unit = builder.onPrimaryAction
    internal val onSecondaryAction: () -> Unit = builder.onSecondaryAction
    internal val onFieldChanged: (DisplayedField, String) -> Unit = builder.onFieldChanged
    internal val onRatingChange: (Double) -> Unit = builder.onRatingChange
    internal val onNumberChange: (Double) -> Unit = builder.onNumberChange
    internal val onKeyValueChange: (String, String) -> Unit = builder.onKeyValueChange
    internal val onMessageChange: (String) -> Unit = builder.onMessageChange
    internal val onCancel: () -> Unit = builder.onCancel
    internal val onDismiss: () -> Unit = builder.onDismiss
    internal val onSubmit: () -> Unit = builder.onSubmit
    internal val onClose: () -> Unit = builder.onClose
    internal val onMessageAction: (Message) -> Unit = builder.onMessageAction
    /**
     * The flag is copied as a value, so it stays fixed for the life of this config.
     */
    internal val isEnabled: Boolean = builder.isEnabled
}
