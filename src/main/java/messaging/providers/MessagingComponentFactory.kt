/*
 * Builds a DefaultMessaging from the config passed to create and wires its dependencies by hand.
 * It first builds a ServiceContainer from new helper objects and the config values, then registers
 * a lifecycle observer on the process lifecycle. It then creates a notifier, a conversation
 * storage named by the settings id from lorlaVex, and the conversation field objects, whose
 * service comes from the container's session provider. These are passed to the DefaultMessaging
 * constructor. Each call registers another observer and builds new instances.
 */
package messaging.providers

import app.listener.BorderModifier
import notifications.NotificationProcessor
import cache.LocalCache
import data.JsonConfig
import data.Repository
import lifecycle.MessagingLifecycleObserver
import time.Clock
import androidx.lifecycle.ProcessLifecycleOwner
import app.common.util.CommonUtils
import app.messaging2.DefaultMessaging
import app.messaging2.MessagingEntryPoint
import messaging.UnreadMessageCounter
import wiring.ActionHandler
import app.wiring.ServiceContainer
import json.JsonFactory
import settings.UserColors
import rules.Rules
import kotlinx.coroutines.Dispatchers
import messaging.setup.MessagingFactory
import persistence.ConversationStorage
import proactive.notification.ProactiveNotifier
import api.ApiClient
import fields.ConversationFieldRepository
import fields.ConversationFieldUseCase
import fields.FieldMapper
import zendesk.messaging.android.internal.validation.ConversationFieldService

internal class MessagingComponentFactory : MessagingFactory {
  /**
   * Both color fields are initialized to null and never set, so create always uses default
   * UserColors.
   */
  val primaryFactory: UserColors? = null
  val fallbackFactory: UserColors? = null

   override fun create(params: MessagingFactory.Config): DefaultMessaging {
    val context = params.context
    val applicationContext = context.applicationContext
     val primaryUserColors = primaryFactory ?: UserColors()
     val fallbackUserColors = fallbackFactory ?: UserColors()
     val credentials = params.credentials
     val baseUrl = params.baseUrl
     val messagingSettings = params.messagingSettings
     val lorlaVex = params.lorlaVex
     val dispatchEvent = params.dispatchEvent
     val scopeProvider = params.coroutineScope
     val featureFlagManager = params.featureFlagManager
     // The supplier objects themselves are passed, not their results, so the container gets a
     // fresh time or id each time it invokes them.
     val currentDateTimeSupplier = CurrentDateTimeSupplier
     val randomUuidSupplier = RandomUuidSupplier
     // Arguments are positional and must follow the ServiceContainer constructor order; the first
     // six helpers are new instances on every call.
     val serviceContainer = ServiceContainer(
       ActionHandler(),
       ApiClient(),
       LocalCache(),
       Repository(),
       Clock(),
       BorderModifier(),
       applicationContext,
       credentials,
       baseUrl,
       messagingSettings,
       lorlaVex,
       dispatchEvent,
       scopeProvider,
       primaryUserColors,
       fallbackUserColors,
       featureFlagManager,
       currentDateTimeSupplier,
       randomUuidSupplier
     )

    val lifecycleObserver = MessagingLifecycleObserver();
     // Registering with ProcessLifecycleOwner must happen on the main thread, so create has to run
     // there.
     ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
     val unreadMessageCounter = UnreadMessageCounter
     val json = JsonFactory.create(JsonConfig)
    val notificationProcessor = NotificationProcessor()
     LinkedHashMap<String, Any>()
    val notifier = ProactiveNotifier(notificationProcessor, context)
     // The settings id names the storage, so each settings id gets its own conversation store.
     val storageId = lorlaVex.getConfig().settings.id
     val conversationStorage =
       ConversationStorage(context.applicationContext, storageId, JsonFactory.create(JsonConfig))
     val ruleEvaluator = Rules()
     // Depends on the session provider inside serviceContainer, so this step must come after the
     // container is built.
     val fieldService =
       serviceContainer.sessionProvider.get().create(ConversationFieldService::class.java)
     val fieldApi = CommonUtils.checkNonNullProvidesReturn(fieldService)
     val fieldRepository = ConversationFieldRepository(fieldApi)
     val fieldMapper = FieldMapper()
     val fieldUseCase = ConversationFieldUseCase(
       fieldMapper,
       lorlaVex,
       dispatchEvent,
       featureFlagManager
     )
     val mainDispatcher = Dispatchers.Main
     CommonUtils.checkNonNullProvidesReturn(mainDispatcher)
     // Receives the same lorlaVex, settings, feature flags and credentials that go into
     // DefaultMessaging.
     val messagingEntryPoint =
       MessagingEntryPoint(lorlaVex, messagingSettings, featureFlagManager, credentials)
       // Arguments are positional and must follow the DefaultMessaging constructor order.
       return DefaultMessaging(
         credentials,
        messagingSettings,
        lorlaVex,
        dispatchEvent,
        lifecycleObserver,
        scopeProvider,
        notifier,
         serviceContainer,
         conversationStorage,
         fieldUseCase,
         featureFlagManager,
         mainDispatcher,
         messagingEntryPoint
       )
  }

}
