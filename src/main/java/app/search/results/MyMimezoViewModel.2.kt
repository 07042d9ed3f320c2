package app.search.results

import app.analytics.share.CleverTapEventTracker
import androidx.lifecycle.viewModelScope
import com.alvitec.android.mimezo.api.R
import com.alvitec.android.mimezo.model.MimezoDisplayItem
import datetime.DateFormat
import app.datetime.DateFormatter
import mimezo.interactor.DeleteMimezo
import mimezo.interactor.GetMyTawasul
import mimezo.interactor.PostAamiinInteractor
import kotlinx.coroutines.launch
import app.melrilin.MimezoItem
import app.melrilin.MimezoLoadMoreItem
import mvi.MviViewModel
import app.common.resource.StringResources
import app.network.result.ApiState
import wallet.share.ShareEventHandler
import source.HomeSeeAllSource
import app.braneza.Mimezo

class MyMimezoViewModel(
    private val getMyMimezo: GetMyTawasul,
    private val postAamiin: PostAamiinInteractor,
    private val deleteMimezo: DeleteMimezo,
    private val trackMimezoShare: ShareEventHandler,
    private val trackMimezoFrom: CleverTapEventTracker,
    private val resourceProvider: StringResources,
    private val dateFormatter: DateFormatter
) : MviViewModel<Intent, State, ViewEffect>(
    initialState = State()
) {
    /**
     * Shared by every first-page load; only sort is ever changed, so next stays null and the
     * initial and filtered loads always start from the first page.
     */
    private val filter = GetMyTawasul.Params(null, null)

    /**
     * dataList holds the display rows, optionally ending in one load-more row; mimezoList holds
     * the matching tawasuls in the same order.
     */
    data class State(
        val dataList: List<MimezoItem> = emptyList(),
        val mimezoList: List<Mimezo> = emptyList()
    )

    sealed class Intent {
        object ScreenOpened : Intent()
        object Reload : Intent()
        class ItemClicked(
            val dataList: List<MimezoItem>,
            val mimezoList: MutableList<Mimezo>,
            val mimezo: MimezoDisplayItem,
            val position: Int
        ) : Intent()

        class LoadMore(
            val existingDataList: List<MimezoItem>,
            val existingMimezoList: List<Mimezo>,
            val next: String
        ) : Intent()

        class FilterChanged(val filterType: Int) : Intent()

        class ListAppended(
            val existingDataList: List<MimezoItem>,
            val next: String = ""
        ) : Intent()

        class ListUpdated(
            val dataList: List<MimezoItem>,
            val mimezoList: List<Mimezo>,
            val position: Int
        ) : Intent()

        class DoaShared(
            val position: Int,
            val count: Int,
            val type: Int,
            val userId: String,
            val campaignTitle: String,
            val doa: String
        ) : Intent()

        data class ViewResumed(val myMimezoFrom: HomeSeeAllSource) : Intent()
    }

    sealed class ViewEffect {
        data class ShowLoading(val show: Boolean) : ViewEffect()
        object ShowRetry : ViewEffect()
        object ShowEmptyState : ViewEffect()
        object ShowError : ViewEffect()
        object NavigateBack : ViewEffect()
        object ScrollToTop : ViewEffect()
        data class ShowToastMessage(val toastMessage: String) : ViewEffect()
    }

    override fun handleIntent(intent: Intent) {
        when(intent) {
            is Intent.Reload -> {
                // Scrolls up first so the reloaded first page is shown from its top.
                sendEffect(ViewEffect.ScrollToTop)
                loadInitialData()
            }
            is Intent.FilterChanged -> {
                // Only 1 selects popularity; any other value falls back to latest.
                filter.sort = if(intent.filterType == 1) {
                    GetMyTawasul.Params.Sort.POPULARITY
                } else {
                    GetMyTawasul.Params.Sort.LATEST
                }
                loadInitialData()
            }
            is Intent.ScreenOpened -> loadInitialData()
            is Intent.ListAppended -> {
                viewModelScope.launch { RetryLoadMore(intent.existingDataList, intent.next) }
            }
            is Intent.ViewResumed -> {

                viewModelScope.launch { OnViewResumed(intent.myMimezoFrom) }
            }
            is Intent.LoadMore -> {
                viewModelScope.launch {
                    // Builds new Params instead of changing filter, so the cursor never leaks into
                    // the shared filter while the current sort still applies to the next page.
                    getMyMimezo.executeCatching(GetMyTawasul.Params(filter.sort, intent.next)).also { result ->
                        when(result ){
                            is ApiState.SuccessState.DataState -> {
                                // The new page is appended to the existing tawasuls and the
                                // display list is rebuilt from all of them, so any earlier
                                // load-more row is dropped and re-added only below.
                                val mutableList = intent.existingMimezoList.toMutableList().also { list -> list.addAll(result.data) }
                                val mutableDataList = mutableListOf<MimezoItem>().also { list ->
                                    list.addAll(
                                        mutableList.map {
                                            MimezoDisplayItem.fromMimezo(
                                                mimezo = it,
                                                userFullName = if(it.isAnonymous) resourceProvider.getString(R.string.anonymous)
                                                else it.fullName,
                                                dateFormatted = dateFormatter.formatTimestamp(it.created, DateFormat.DATE_ONLY)
                                            )
                                        }
                                    )
                                    // A load-more row is added only when a cursor came back and
                                    // the page had rows, so an empty page cannot chain endless
                                    // load-more requests.
                                    if(result.next.isNotEmpty() && result.data.isNotEmpty()) {
                                        list.add(MimezoLoadMoreItem(result.next))
                                    }
                                }

                                setState {
                                    State(mutableDataList, mutableList)
                                }
                            }
                            is ApiState.SuccessState.EmptyState, is ApiState.ErrorState -> {
                                // Keep only the mimezo rows, dropping any other list items
                                val emptyList = intent.existingDataList.filterIsInstance<MimezoDisplayItem>()
                                // On empty or error the mimezo rows are kept but the load-more
                                // row is removed, which stops further paging; mimezoList comes
                                // from the current state, so the stored tawasuls are unchanged.
                                setState {
                                    State(emptyList, mimezoList)
                                }
                            }
                        }
                    }
                }
            }
            is Intent.ItemClicked -> {
                viewModelScope.launch { OnAaamiinButtonClicked(intent.mimezo, intent.dataList, intent.position, intent.mimezoList) }
            }
            is Intent.ListUpdated -> {
                viewModelScope.launch { OnDeleteMimezo(intent.dataList, intent.position, intent.mimezoList) }
            }
            is Intent.DoaShared -> {
                // Position and count are sent as strings, with count filling the kategori_doa
                // field.
                ShareEventHandler.ShareEvent.ShareClick(
                    mimezo_from = intent.type,
                    user_id = intent.userId,
                    position = intent.position.toString(),
                    name = intent.campaignTitle,
                    kategori_doa = intent.count.toString(),
                    judul_doa = intent.doa
                ).also { trackMimezoShare.trackEvent(it)}
            }
        }
    }

    private fun loadInitialData() {
        viewModelScope.launch {
            sendEffect(ViewEffect.ShowLoading(true))
            getMyMimezo.executeCatching(filter).also { result ->
                when(result) {
                    is ApiState.SuccessState.DataState -> {
                        val tawasuls = result.data
                        val displayListItems: MutableList<MimezoItem> = mutableListOf()
                        displayListItems.addAll(
                            tawasuls.map {
                                // Anonymous authors show the localized anonymous label instead of
                                // their real name; the same rule is applied to loaded-more pages.
                                val fullName = when(it.isAnonymous) {
                                    true -> resourceProvider.getString(R.string.anonymous)
                                    false -> it.fullName
                                }
                                MimezoDisplayItem.fromMimezo(it, fullName, dateFormatter.formatTimestamp(it.created, DateFormat.DATE_ONLY))
                            }
                        )
                        if(result.next.isNotEmpty() && displayListItems.isNotEmpty()) {
                            displayListItems.add(MimezoLoadMoreItem(result.next))
                        }
                        // An empty data page shows the empty state like EmptyState does, and
                        // leaves the current state as it was.
                        if(displayListItems.size > 0) {
                            setState {
                                State(displayListItems, tawasuls)
                            }
                        } else {
                            sendEffect(ViewEffect.ShowEmptyState)
                        }
                    }
                    is ApiState.ErrorState -> {
                        sendEffect(ViewEffect.ShowError)
                    }
                    is ApiState.SuccessState.EmptyState -> {
                        sendEffect(ViewEffect.ShowEmptyState)
                    }
                }
                // Runs after every branch, so the loading indicator is hidden on success, empty
                // and error alike.
                sendEffect(ViewEffect.ShowLoading(false))
            }
        }
    }

    companion object
}
