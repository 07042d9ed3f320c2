package help.interactor

import app.common.usecase.UseCase
import app.help3.HelpApi
import faq.FaqCategory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetFaqCategories(
        private val helpRepository: HelpApi,
        private val ioDispatcher: CoroutineDispatcher
): UseCase<List<FaqCategory>, Unit>() {
    /**
     * params is ignored; the fetch runs on ioDispatcher, and the caller resumes on its own
     * context.
     */
    override suspend fun execute(params: Unit?): List<FaqCategory> {
        return withContext(ioDispatcher) {
            helpRepository.getHelpTopics()
        }
    }
}
