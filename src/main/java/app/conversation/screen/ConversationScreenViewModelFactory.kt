/*
 * A saved-state ViewModel factory that builds ConversationScreenViewModel from the dependencies
 * given at construction. It adds the SavedStateHandle supplied for each creation and a shared
 * screen tracker. The constructor values are kept as public fields and passed straight through, so
 * one factory yields view models that share the same repository, scope and services.
 */
package app.conversation.screen

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.messaging2.ConversationTitleProvider
import app.messaging2.LastMessageTimes
import app.messaging2.UploadFileResourceProvider
import app.messaging2.VisibleScreenTracker
import featureflags.FeatureFlagManager
import settings.MessagingSettings
import waittime.WaitTimeBannerService
import kotlinx.coroutines.CoroutineScope
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel
import zendesk.messaging.android.internal.conversationscreen.TypingEvents

class ConversationScreenViewModelFactory(
    val messagingSettings: MessagingSettings,
    val messageLogEntryMapper: MessageLogBuilder,
    val newMessagesDividerHandler: LastMessageTimes,
    val sdkCoroutineScope: CoroutineScope,
    val conversationId: String?,
    val uploadFileResourceProvider: UploadFileResourceProvider,
    val conversationScreenRepository: ConversationScreenRepository,
    val typingEvents: TypingEvents,
    val conversationTitleProvider: ConversationTitleProvider,
    val featureFlagManager: FeatureFlagManager,
    val waitTimeBannerService: WaitTimeBannerService,
    owner: ComponentActivity,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * Refers to the single VisibleScreenTracker instance instead of creating a new one, so every
     * factory and view model sees the same tracker.
     */
    val visibleScreenTracker = VisibleScreenTracker

    /**
     * Ignores key and modelClass and always builds a ConversationScreenViewModel, cast to T
     * without a check. Arguments are positional, with handle fourth. Their order must match the
     * view model's constructor, or values of the same type could be swapped silently.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ) = ConversationScreenViewModel(
        messagingSettings,
        messageLogEntryMapper,
        newMessagesDividerHandler,
        handle,
        visibleScreenTracker,
        sdkCoroutineScope,
        conversationId,
        uploadFileResourceProvider,
        conversationScreenRepository,
        typingEvents,
        conversationTitleProvider,
        featureFlagManager,
        waitTimeBannerService
    ) as T
}
