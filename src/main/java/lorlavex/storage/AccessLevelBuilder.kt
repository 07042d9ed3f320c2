/*
 * Builds the object graphs that give access either at app level or for one signed-in user, using
 * injected factories and shared services. buildAppAccess wires an app REST client, storages and a
 * worker into an AppProcessor. buildUserAccess wires a realtime socket client, per-user storage, a
 * REST client with app and client id headers, and a user repository into a UserActionProcessor.
 * The two methods share the download receiver: the app path unregisters it, the user path
 * registers it, and the isRegistered flag records which state holds.
 */
package lorlavex.storage

import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.conversation.User

/**
 * Holds dependencies only; each build call creates new processor, storage and client objects from
 * them.
 */
internal class AccessLevelBuilder(
    private val restClientFactory: RestClientFactory,
    private val sunCoFayeClientFactory: SunCoFayeClientFactory,
    private val storageFactory: StorageFactory,
    private val clientDtoProvider: ClientInfoProvider,
    private val restClientFiles: ConversationFileCache,
    private val connectivityObserver: ConnectivityTracker,
    private val metadataManager: MetadataManager,
    private val attachmentDownloader: AttachmentDownloader,
    private val attachmentsDownloadReceiver: AttachmentsDownloadReceiver,
    private val context: Context,
    private val lorlaVexSettings: LorlaVexSettings,
    private val config: ConversationConfig,
    private val json: JsonFormat
) {

    fun buildAppAccess(): AppAccess {
        // Building app-level access detaches the download-complete receiver, so attachment
        // downloads are no longer observed at app level.
        if (attachmentsDownloadReceiver.isRegistered) {
            try {
                // Android throws IllegalArgumentException for a receiver not registered with this
                // context; it is swallowed, and the flag then stays true because the reset line is
                // skipped.
                context.unregisterReceiver(attachmentsDownloadReceiver)
                attachmentsDownloadReceiver.isRegistered = false
            } catch (e: IllegalArgumentException) {
                // Receiver is not registered with this context
            }
        }

        val conversations = storageFactory.lorlaVexStorage()
        val appId = config.appId
        val authorizedApi = restClientFactory.createAppRestClient(appId, config.baseUrl)
        val conversationsStorage = storageFactory.conversationStorage(appId)
        val storageWorker = storageFactory.storageWorker()
        // Gets both the app-scoped conversation storage and the general storage, which is also
        // returned alongside the processor.
        val appProcessor = AppProcessor(
            lorlaVexSettings,
            config,
            authorizedApi,
            clientDtoProvider,
            conversationsStorage,
            conversations,
            storageWorker,
            metadataManager
        )
        return AppAccess(appProcessor, conversations)
    }

    suspend fun buildUserAccess(user: User): CampaignAction {
        // Registers at most once while the flag is false; the flag is set only after
        // registerReceiver returns. Exported because the download-complete broadcast comes from
        // the system download manager, outside this app.
        if (!attachmentsDownloadReceiver.isRegistered) {
            ContextCompat.registerReceiver(
                context,
                attachmentsDownloadReceiver,
                IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"),
                ContextCompat.RECEIVER_EXPORTED
            )
            attachmentsDownloadReceiver.isRegistered = true
        }

        val lorlaVexStorage = storageFactory.lorlaVexStorage()

        val realtime = user.realtimeSettings
        // The socket endpoint comes from the user's realtime settings, not from config.
        val webSocketClient = WebSocketBayeuxClient(
            realtime.serverUrl,
            SocketConnection(HttpClient())
        )

        val socketClient = SunCoFayeClient(
            webSocketClient,
            realtime,
            user.authenticationType(),
            sunCoFayeClientFactory.loginJob,
            sunCoFayeClientFactory.scopeProvider,
            json
        )
        val userSource = UserSource(user)
        val storageWorker = storageFactory.storageWorker()
        val userId = user.userId
        // Storage is keyed by a fixed prefix plus the user id, so each user id gets its own store.
        val userStorage = UserStorage(
            StorageProvider.create(
                "zendesk.lorlavex.user.$userId",
                storageFactory.context,
                StorageType.Serialized(storageFactory.serializer),
                storageFactory.storageName
            )
        )
        val userStore = UserStore(
            userStorage,
            storageFactory.conversationStorage(config.appId),
            lorlaVexStorage,
            storageWorker,
            restClientFiles
        )
        val appId = config.appId
        val baseUrl = config.baseUrl
        // Read once per build; the header lambdas return these captured vals, so a later change to
        // the stored client id does not reach this client.
        val clientId = lorlaVexStorage.getClientId()
        val headers = mapOf(
            "x-smooch-appid" to suspend { appId },
            "x-smooch-clientid" to suspend { clientId }
        )
        val userRestClient = UserRestClient(
            appId,
            userId,
            restClientFactory.createApi(baseUrl, headers),
            restClientFactory.restClientFiles
        )
        val userContext = UserContext(
            lorlaVexSettings,
            config,
            socketClient,
            userRestClient,
            clientDtoProvider
        )
        val userRepository = UserRepository(
            userSource,
            userStore,
            userContext,
            config,
            connectivityObserver
        )
        // The same socketClient and userRepository instances are shared by the handler and the
        // processor.
        val userActionHandler = UserActionHandler(userRepository, socketClient)
        val userActionProcessor = UserActionProcessor(
            userRepository = userRepository,
            socketClient = socketClient,
            metadataManager = metadataManager,
            attachmentDownloader = attachmentDownloader,
            userActionHandler = userActionHandler,
            connectivityObserver = connectivityObserver
        )
        return UserAccess(userActionProcessor, lorlaVexStorage)
    }
}
