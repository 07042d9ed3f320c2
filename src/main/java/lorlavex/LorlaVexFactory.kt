/*
 * Assembles a working LorlaVex from a Context, settings and config. create builds the shared
 * components first. It then builds the socket handler, the attachment receiver and downloader, and
 * the connectivity tracker. Those feed an EffectProcessor, and the processor goes into a
 * LorlaVexStore that starts in a ReadyState. The socket handler then gets a back-reference to the
 * store. Next come two dispatches, Init then ReadReceipt, and the store is wrapped in
 * DefaultLorlaVex.
 */
package lorlavex

import actions.ConversationActions
import android.content.Context
import android.net.ConnectivityManager
import app.attachments.AttachmentDownloader
import app.attachments.AttachmentsDownloadReceiver
import app.conversation.LorlaVexConfig
import app.socket.SocketHandler
import conversation.metadata.ConversationStoreCleaner
import lorlavex.storage.AccessLevelBuilder
import lorlavex.storage.ConnectivityTracker
import lorlavex.storage.LorlaVexComponents
import lorlavex.storage.LorlaVexStore
import lorlavex.storage.EffectMapper
import lorlavex.storage.EffectProcessor
import lorlavex.storage.ReadyState
import lorlavex.storage.UserAction

/**
 * Builds one LorlaVex, wiring its store, socket, attachment and connectivity components
 * around a single Context.
 */
class LorlaVexFactory(
    private val context: Context
) {

    /**
     * Each call builds a fresh LorlaVexComponents and a new store, so separate calls share no
     * state.
     */
    suspend fun create(
        settings: AmountItem,
        config: LorlaVexConfig
    ): LorlaVex {
        val dependencies = LorlaVexComponents(context, config, settings)
        val socketConnection = SocketHandler(dependencies.scopeProvider())
        // This receiver is handed to the downloader and to AccessLevelBuilder, so both report
        // through the same instance.
        val delegate = AttachmentsDownloadReceiver(dependencies.scopeProvider())
        val attachmentsDownloader = AttachmentDownloader(
            context = context,
            authHeader = config.baseUrl,
            scopeProvider = dependencies.scopeProvider(),
            conversationStoreDelegate = delegate
        )
        // The `as` cast throws ClassCastException if the value is not a ConnectivityManager.
        val connectivityManager = dependencies.connectivityManager.value as ConnectivityManager
        // The same tracker goes to AccessLevelBuilder and to the store, so both observe one
        // network view.
        val deviceNetwork = ConnectivityTracker(connectivityManager)
        val effectMapper = EffectMapper()
        val service = dependencies.metadataStorage()
        val restClientFactory = dependencies.restClientFactory
        val storage = dependencies.storage
        val fileCache = dependencies.fileCache
        val locale = dependencies.locale
        // AccessLevelBuilder runs the effects; it gets the socket handler, downloader, receiver
        // and tracker built above.
        val effectProcessor = EffectProcessor(
            effectMapper = effectMapper,
            asyncMessagingExecutor = AccessLevelBuilder(
                restClientFactory = restClientFactory,
                socketHandler = socketConnection,
                storageFactory = storage,
                visitorAuthHolder = dependencies.visitorAuthHolder,
                fileCache = fileCache,
                deviceNetwork = deviceNetwork,
                metadataService = service,
                attachmentsDownloader = attachmentsDownloader,
                downloadReceiver = delegate,
                context = context,
                amountItem = settings,
                appConfig = config,
                locale = locale
            ),
            localeResolver = dependencies.localeResolver
        )
        // The same user store instance is shared by the actions and the initial state.
        val userStore = dependencies.storage.userStore()
        // The initial ReadyState holds ConversationActions with a rest client made from
        // config.app.appId and config.baseUrl.
        val conversationStore = LorlaVexStore(
            settings = settings,
            config = config,
            effectProcessor = effectProcessor,
            scopeProvider = dependencies.scopeProvider(),
            initialState = ReadyState(
                actions = ConversationActions(
                    locale = settings,
                    config = config,
                    appRestClient = dependencies.restClientFactory
                        .createAppRestClient(config.app.appId, config.baseUrl),
                    visitorAuthHolder = dependencies.visitorAuthHolder,
                    visitorStore = dependencies.storage.visitorStore(config.app.appId),
                    userStore = userStore,
                    clientIdProvider = dependencies.storage.clientIdProvider(),
                    metadataService = dependencies.metadataStorage()
                ),
                userStore = userStore
            ),
            deviceNetwork = deviceNetwork,
            attachmentsDownloader = attachmentsDownloader
        )
        // The handler was built before the store existed, so the link is set here, before the
        // first dispatch.
        socketConnection.store = conversationStore
        // Init is dispatched first; the ReadReceipt carrying settings.id follows only after Init's
        // dispatch returns.
        conversationStore.dispatch(UserAction.Init)
        conversationStore.dispatch(
            UserAction.ReadReceipt(settings.id)
        )
        // The cleaner wraps this same store, so metadata clearing acts on the instance the facade
        // dispatches to.
        return DefaultLorlaVex(
            lorlaVexStore = conversationStore,
            conversationMetadataService = ConversationStoreCleaner(conversationStore)
        )
    }
}
