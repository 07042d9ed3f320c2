package app.detail

import app.di10.DependencyProvider
import com.alvitec.android.inbox.feature.v2.newsupdate.detail.InboxUpdateDetailV2ViewModel
import inbox.interactor.ReadOneInbox
import javax.inject.Provider
import newsupdate.GetUpdatesDisplay

/**
 * Builds a new news-update detail view model on every get() from the updates display and the
 * read-one use case; [kind] 1 (the inbox component) is the only kind that callers ask for.
 */
class DetailProviderFactory(
    private val updatesDisplay: Provider<*>,
    private val readOneInbox: Provider<*>,
    private val kind: Int,
) : DependencyProvider<InboxUpdateDetailV2ViewModel> {
    override fun get(): InboxUpdateDetailV2ViewModel =
        InboxUpdateDetailV2ViewModel(updatesDisplay.get() as GetUpdatesDisplay, readOneInbox.get() as ReadOneInbox)
}
