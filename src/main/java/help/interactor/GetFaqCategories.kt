/*
 * Loads the FAQ category list by calling HelpApi.getHelpTopics on the supplied dispatcher and
 * returns its ApiState unchanged; params is ignored, so null is accepted.
 */
package help.interactor

import app.common.usecase.UseCase
import app.help3.HelpApi
import app.network.result.ApiState
import faq.FaqCategory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetFaqCategories(
        private val helpRepository: HelpApi,
        private val ioDispatcher: CoroutineDispatcher
): UseCase<ApiState<List<FaqCategory>>, Unit>() {
    override suspend fun execute(params: Unit?): ApiState<List<FaqCategory>> {
        return withContext(ioDispatcher) {
            helpRepository.getHelpTopics()
        }
    }
}
