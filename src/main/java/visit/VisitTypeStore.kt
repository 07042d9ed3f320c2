package visit

import kotlinx.coroutines.CoroutineDispatcher
import storage.PersistentStorage

/**
 * Where the visit type (new or repeat visit) is kept: [persistentStorage], read and written on
 * [dispatcherIO]. app.deeplink2.ProviderFactory builds it; nothing reads it yet.
 */
class VisitTypeStore(
    val persistentStorage: PersistentStorage,
    val dispatcherIO: CoroutineDispatcher,
)
