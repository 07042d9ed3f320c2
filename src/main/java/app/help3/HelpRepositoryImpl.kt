/*
 * Turns HelpService results into ApiState values for help topics, help submissions and attachment
 * uploads. Each method makes one remote call and maps its NetworkResult to a success, empty or
 * error state. Success payloads are unpacked with extractData into the expected entity and reduced
 * to domain values. Empty and error results go straight through toEmptyState and toErrorState.
 */
package app.help3

import app.collections3.extractData
import app.help.remote.HelpService
import app.network.result.ApiState
import app.network.result.toEmptyState
import app.network.result.toErrorState
import app.network.result.toSuccessState
import com.alvitec.android.help.service.data.entity.FaqCategoriesEntity
import com.alvitec.android.help.form.data.UploadAttachmentEntity
import com.alvitec.android.help.service.data.request.SubmitHelpRequest
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import faq.FaqCategory
import java.io.File

class HelpRepositoryImpl constructor(private val helpRemoteDataSource: HelpService) : HelpApi {
    override suspend fun submitHelp(request: SubmitHelpRequest): ApiState<Unit> {
        // Any payload is discarded, so every data response becomes a Unit success. Because the
        // when has no else branch and is used as a value, these three branches must cover every
        // result type for it to compile.
        return when (val it = helpRemoteDataSource.submitHelp(request)) {
            is NetworkResult.Success.WithData<*> -> Unit.toSuccessState()
            is NetworkResult.Success.EmptyData -> it.toEmptyState()
            is ErrorNetworkResult -> it.toErrorState()
        }
    }

    override suspend fun getHelpTopics(): ApiState<List<FaqCategory>> {
        // Null entries and null fields get defaults instead of failing: a missing name becomes
        // empty, a missing id becomes 0 and missing subcategories become an empty list. For
        // example, an entity with id 5, a null category and a null subCategory maps to
        // FaqCategory(name = "", id = 5, subcategories = []). A null faqCategories list still
        // gives a success holding an empty list, not the empty state.
        return when (val it = helpRemoteDataSource.fetchHelpStatus()) {
            is NetworkResult.Success.WithData<*> -> extractData<FaqCategoriesEntity>(it.value).faqCategories?.map { entity ->
                FaqCategory(
                    name = entity?.category.orEmpty(),
                    id = entity?.id ?: 0,
                    subcategories = entity?.subCategory?.map {
                        // Subcategories use the same defaults: a null entry or id gives id 0, and
                        // a null desc gives an empty description.
                        FaqCategory.FaqSubcategory(
                            id = it?.id ?: 0,
                            description = it?.desc.orEmpty()
                        )
                    } ?: listOf()
                )
            }.orEmpty().toSuccessState()
            is NetworkResult.Success.EmptyData -> it.toEmptyState()
            is ErrorNetworkResult -> it.toErrorState()
        }
    }

    override suspend fun uploadHelpFile(name: String, file: File): ApiState<String> {
        // Only the token from the upload response is returned as the success value.
        return when (val it = helpRemoteDataSource.uploadAttachment(name, file)) {
            is NetworkResult.Success.WithData<*> ->
                extractData<UploadAttachmentEntity>(it.value).token.toSuccessState()
            is NetworkResult.Success.EmptyData -> it.toEmptyState()
            is ErrorNetworkResult -> it.toErrorState()
        }
    }
}
