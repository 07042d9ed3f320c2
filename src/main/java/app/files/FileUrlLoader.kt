/*
 * Launches each batch of URL fetches as its own coroutine and tracks the running jobs in a shared
 * list, guarded by a lock on that list.
 */
package app.files

import app.ui.compose.DispatchingLambda
import dispatcher.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import resource.FileResourceProvider

internal class FileUrlLoader(
    private val fileResourceProvider: FileResourceProvider
) {
    private val dispatchers = DispatcherProvider()
    private val jobs: ArrayList<Job> = ArrayList()

    fun fetchUrls(
        urls: ArrayList<String>,
        successBlock: DispatchingLambda
    ) {
        val job = CoroutineScope(dispatchers.dispatcher()).launch {
            internalFetchUrls(
                urls = urls,
                fileUrlLoader = this@FileUrlLoader,
                successBlock = successBlock
            )
        }
        synchronized(jobs) { jobs.add(job) }
        // Registered after the add, so even a job that has already finished is removed, because
        // the handler then runs immediately.
        job.invokeOnCompletion { synchronized(jobs) { jobs.remove(job) } }
    }
}
