/*
 * Implements HelpService on top of HelpApi, mapping each response to a NetworkResult with
 * toNetworkResultFromBody. Attachments are read fully into memory and sent as an octet-stream
 * body; the upload and status calls are wrapped in safeApiCall, while submitHelp is not.
 */
package app.help.remote

import help.api.HelpApi
import app.network.resultmap.safeApiCall
import app.network.resultmap.toNetworkResultFromBody
import com.alvitec.android.help.service.data.entity.SubmitHelpEntity
import com.alvitec.android.help.service.data.request.SubmitHelpRequest
import com.alvitec.common.entities.NetworkResult
import java.io.File
import java.io.FileInputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class HelpRemoteDataSourceImpl(
    private val helpService: HelpApi,
) : HelpService {

    override suspend fun submitHelp(request: SubmitHelpRequest): NetworkResult<SubmitHelpEntity> =
        helpService.submitHelpReport(request).toNetworkResultFromBody()

    override suspend fun uploadAttachment(fileName: String, file: File): NetworkResult<Any?> {
        val fileReader = FileInputStream(File(file.path))
        // use closes the stream once the bytes are read, and also when a read throws.
        val buffer = fileReader.use {
            val size = fileReader.available()
            val buffer = ByteArray(size)
            // Fill the buffer until it is full or the stream ends
            var offset = 0
            while (offset < size) {
                // A read may return fewer bytes than asked, so the offset moves by the count
                // actually read; -1 marks the end of the stream.
                val read = fileReader.read(buffer, offset, size - offset)
                if (read == -1) break
                offset += read
            }
            buffer
        }

        val requestFile = buffer.toRequestBody("application/octet-stream".toMediaType())

        return safeApiCall {
            helpService.uploadAttachment(fileName, requestFile).toNetworkResultFromBody()
        }
    }

    override suspend fun fetchHelpStatus(): NetworkResult<Any?> {
        // Calls getFaqCategories and returns its result untyped, as Any?.
        return safeApiCall { helpService.getFaqCategories().toNetworkResultFromBody() }
    }
}
