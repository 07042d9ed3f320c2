/*
 * Builds an image-capture intent through coordinator.g, then passes it with the stored upload
 * source and a false flag to coordinator.b; nothing happens between the two calls.
 */
package app.conversation.screen

import android.content.Intent
import uploads.UploadSource
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenCoordinator

internal class ImageCaptureCoroutine(
    val coordinator: ConversationScreenCoordinator,
    val uploadSource: UploadSource
) {
    suspend operator fun invoke() {
        val imageCaptureIntent: Intent = coordinator.g.createImageCaptureIntent()

        coordinator.b(
            uploadSource,
            false,
            imageCaptureIntent
        )
    }
}
