/*
 * Pairs persistent storage with a coroutine dispatcher that runs on one dedicated executor thread.
 */
package actionprocessor

import storage.PersistentStorage
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher

class UserActionContext(
    val storage : PersistentStorage
) {

    val scope = Executors.newSingleThreadExecutor()
        .asCoroutineDispatcher()

}
