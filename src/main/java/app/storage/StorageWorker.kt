/*
 * Runs storage fetches on one dedicated thread, so fetches from any coroutine reach storage one at
 * a time, in submission order.
 */
package app.storage

import datastore.Storage
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

class StorageWorker(val storage: Storage) {

    val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    suspend fun fetch(addr: Int) = withContext(dispatcher) {
        storage.fetch(addr)
    }
}
