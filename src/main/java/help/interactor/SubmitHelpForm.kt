/*
 * Uploads each attached file in turn, then sends the form fields and upload results to
 * HelpApi.submitHelp as one SubmitHelpRequest, all on the given dispatcher.
 */
package help.interactor

import app.common.usecase.UseCase
import app.help3.HelpApi
import app.network.result.ApiState
import com.alvitec.android.help.service.data.request.SubmitHelpRequest
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SubmitHelpForm(
        private val helpRepository: HelpApi,
        private val ioDispatcher: CoroutineDispatcher
): UseCase<Unit, SubmitHelpForm.Params>() {

    override suspend fun execute(params: Params?): Unit {
        // Null params fail with IllegalArgumentException before any upload starts.
        if (params == null) throw IllegalArgumentException("Params should not be null")

        return withContext(ioDispatcher) {
            val attachments = params.attachments.map {
                // Any result other than a data state becomes an empty string, so attachments keeps
                // one entry per file in the same order; three files with the second failing give a
                // list of three whose middle entry is empty.
                when (val result = helpRepository.uploadHelpFile(params.email, it)) {
                    is ApiState.SuccessState.DataState -> result.data
                    else -> ""
                }
            }

            // Runs only after all uploads finish; its result is discarded because the block
            // returns Unit.
            helpRepository.submitHelp(
                    SubmitHelpRequest(
                            name = params.name,
                            email = params.email,
                            phoneNumber = params.phoneNumber,
                            categoryId = params.categoryId,
                            body = params.body,
                            attachments = attachments,
                            optionalTags = params.optionalTags
                    )
            )
        }
    }

    /**
     * With an empty attachments list, no upload call is made.
     */
    data class Params(
            val name: String,
            val email: String,
            val phoneNumber: String,
            val categoryId: String,
            val body: String,
            val attachments: List<File>,
            val optionalTags: List<String>
    )
}
