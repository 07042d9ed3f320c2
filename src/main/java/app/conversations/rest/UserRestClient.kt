/*
 * Uploads a file to a conversation for one app user. The source URI is first copied into
 * ConversationFileCache and then streamed from that copy as a multipart part. The cache entry is
 * deleted once the call ends, whether it succeeded or threw.
 */
package app.conversations.rest

import conversation.rest.model.FileUploadResponseDto
import conversation.rest.model.UploadFileRequestDto
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

internal class UserRestClient(
    private val appId: String,
    private val appUserId: String,
    private val sunshineConversationsApi: SunshineConversationsApi,
    private val restClientFiles: ConversationFileCache
) {
    suspend fun uploadFile(
        token: String,
        conversationId: String,
        request: UploadFileRequestDto
    ): FileUploadResponseDto {
        val file = request.file
        val path = file.uri
        // Copying first gives a plain file whose length is known in advance for the request body.
        val cacheFile = restClientFiles.copyToCache(path, file.name)
        val body = object : RequestBody() {
            private val contentLength = cacheFile.length()
            /**
             * Written in place of the file content when the cached file is empty.
             */
            private val emptyFileBytes = byteArrayOf(0)
            private val contentType = file.mimeType.toMediaType()

            // A cached file of length 0 reports a length of 1 here, which matches the single zero
            // byte that writeTo sends.
            override fun contentLength(): Long = if (contentLength <= 0L) emptyFileBytes.size.toLong() else contentLength
            override fun contentType() = contentType
            override fun writeTo(sink: BufferedSink) {
                if (contentLength > 0L) {
                    cacheFile.source().use { sink.writeAll(it) }
                } else {
                    sink.write(emptyFileBytes)
                }
            }
        }

        // The form field is named source and carries the original file name.
        val part = MultipartBody.Part.createFormData("source", file.name, body)
        return try {
            sunshineConversationsApi.uploadFile(
                authorization = token,
                appId = appId,
                conversationId = conversationId,
                authorDto = request.author,
                metadataDto = request.metadata,
                file = part
            )
        } finally {
            // Deleting by the same name that was passed to copyToCache removes the copy even if
            // the upload threw.
            restClientFiles.deleteCacheEntry(request.file.name)
        }
    }
}
