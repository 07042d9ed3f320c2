/*
 * Flow collector that, for each emitted value, treats it as a list of URIs, launches the block
 * built by f_2 from that list and the coordinator on coordinator.h, and then cancels the upload
 * source's pending results.
 */
package app.conversation.screen

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import uploads.UploadSource
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenCoordinator
import zendesk.messaging.android.internal.conversationscreen.f_2

internal class UploadsCollector<T>(
    val coordinator: ConversationScreenCoordinator,
    val uploadSource: UploadSource
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val uploadFiles = value as List<Uri>
        val uploadsHandler = f_2(uploadFiles, coordinator, null)
        coordinator.h.launch(block = uploadsHandler)
        // Cancellation runs as soon as launch returns, not after the launched block finishes.
        uploadSource.cancelPendingResults()
    }
}
