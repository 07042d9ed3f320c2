/*
 * Wraps one inbox page load as a suspend call, binding the view model and page parameters up
 * front.
 */
package app.inbox6

import com.alvitec.android.inbox.feature.v3.InboxMainViewModel
import inbox.interactor.LoadInboxPage

class FetchInboxNewsCoroutine(
    private val viewModel: InboxMainViewModel,
    private val params: LoadInboxPage.Params
) {

    suspend operator fun invoke() = viewModel.inboxNews.execute(params)
}
