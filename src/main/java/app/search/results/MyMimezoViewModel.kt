/*
 * Runs the user's own tawasul list screen as an MVI view model: handleIntent receives intents,
 * getMyMimezo fetches pages, and the results become either a new ViewState of display rows and
 * tawasuls or one-off ViewEffects for loading, empty and error. The shared filter holds the sort
 * and is reused by every first-page load. Paging works from the lists each intent carries, and a
 * trailing MimezoLoadMoreItem holds the next cursor. Item clicks, deletes, retries and resumes go
 * to separate callable classes that are given this view model.
 */
package app.search.results

import app.analytics.share.CleverTapEventTracker
import androidx.lifecycle.viewModelScope
import com.alvitec.android.mimezo.api.R
import com.alvitec.android.mimezo.model.MimezoDisplayItem
import app.datetime.DateFormat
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
import app.home.HomeSeeAllSource
import app.braneza.Mimezo

class MyMimezoViewModel(
    private val getMyMimezo: GetMyTawasul,
    val postAamiin: PostAamiinInteractor,
    val deleteMimezo: DeleteMimezo,
    private val trackMimezoShare: ShareEventHandler,
    val trackMimezoFrom: CleverTapEventTracker,
    private val resourceProvider: StringResources,
    private val dateFormatter: DateFormatter
) : MviViewModel<MyMimezoViewModel.Intent2, MyMimezoViewModel.ViewState, MyMimezoViewModel.ViewEffect>(
    initialState = ViewState()
) {
    /**
     * Shared query for first-page loads, starting with no sort and no cursor; FilterChanged
     * rewrites its sort, and LoadMore copies that sort, so later pages follow the last chosen
     * order.
     */
    private val filter = GetMyTawasul.Params(null, null)

    /**
     * dataList holds the display rows, optionally ending in one load-more row; mimezoList holds
     * the matching tawasuls in the same order.
     */
    data class ViewState(
        val dataList: List<MimezoItem?> = emptyList(),
        val mimezoList: List<Mimezo?> = emptyList()
    )

    /**
     * Intents carry the lists as rendered, and the paging, item and delete handlers work from
     * those copies rather than from the current ViewState.
     */
    sealed class Intent2 {
        object ScreenOpened : Intent2()
        object Reload : Intent2()
        class ItemClicked(
            val dataList: List<MimezoItem>,
            val mimezoList: List<Mimezo>,
            val mimezo: MimezoDisplayItem,
            val position: Int
        ) : Intent2()

        class LoadMore(
            val existingDataList: List<MimezoItem>,
            val existingMimezoList: List<Mimezo>,
            val next: String
        ) : Intent2()

        class FilterChanged(val filterType: Int) : Intent2()

        class ListAppended(
            val existingDataList: List<MimezoItem>,
            val next: String = ""
        ) : Intent2()

        class ListUpdated(
            val dataList: List<MimezoItem>,
            val mimezoList: List<Mimezo>,
            val position: Int
        ) : Intent2()

        class DoaShared(
            val position: Int,
            val count: Int,
            val type: Int,
            val userId: String,
            val campaignTitle: String,
            val doa: String
        ) : Intent2()

        data class ViewResumed(val myMimezoFrom: HomeSeeAllSource) : Intent2()
    }

    /**
     * Effects are one-off events separate from ViewState, so showing loading, empty or error
     * leaves the list held in state as it was.
     */
    sealed class ViewEffect {
        data class ShowLoading(val show: Boolean) : ViewEffect()
        object ShowFailedAamiinRetryToast : ViewEffect()
        object ShowEmptyState : ViewEffect()
        object ShowError : ViewEffect()
        object DeleteMimezoSuccess : ViewEffect()
        object ScrollToTopList : ViewEffect()
        data class ToastMessage(val toastMessage: String) : ViewEffect()
    }

    /**
     * Reload, FilterChanged and ScreenOpened start loadInitialData, and DoaShared only tracks an
     * event; the other intents launch their own job in viewModelScope, so two quick intents of one
     * kind run side by side.
     */
    override fun handleIntent(intent: Intent2) {
        when(intent) {
            is Intent2.Reload -> {
                // The scroll effect goes out before the fetch starts, so the reloaded first page
                // is shown from the top.
                sendEffect(ViewEffect.ScrollToTopList)
                loadInitialData()
            }
            is Intent2.FilterChanged -> {
                // Example: filterType 1 gives POPULARITY, while 0 or any other value gives LATEST;
                // SortChoiceListener passes the picked option index here.
                filter.sort = if(intent.filterType == 1) {
                    GetMyTawasul.Params.Sort.POPULARITY
                } else {
                    GetMyTawasul.Params.Sort.LATEST
                }
                loadInitialData()
            }
            is Intent2.ScreenOpened -> loadInitialData()
            is Intent2.ListAppended -> {
                viewModelScope.launch { RetryLoadMore(this@MyMimezoViewModel, intent.existingDataList, intent.next)() }
            }
            is Intent2.ViewResumed -> {

                viewModelScope.launch { OnViewResumed(this@MyMimezoViewModel, intent.myMimezoFrom)() }
            }
            is Intent2.LoadMore -> {
                viewModelScope.launch {
                    // A fresh Params pairs the current sort with the intent's cursor, leaving the
                    // shared filter untouched.
                    getMyMimezo.executeCatching(GetMyTawasul.Params(filter.sort, intent.next)).also { result ->
                        when(result ){
                            is ApiState.SuccessState.DataState -> {
                                // The new tawasul list is the existing one followed by this page;
                                // for example, 20 existing plus 10 fetched gives 30.
                                val mutableList = intent.existingMimezoList.toMutableList().also { list -> list.addAll(result.data) }
                                // The display rows are rebuilt from all the merged tawasuls, not
                                // only the new page, so the old load-more row drops out and the
                                // rows stay aligned with mimezoList.
                                val mutableDataList = mutableListOf<MimezoItem>().also { list ->
                                    list.addAll(
                                        mutableList.map {
                                            MimezoDisplayItem.fromMimezo(
                                                mimezo = it,
                                                displayName = if(it.isAnonymous) resourceProvider.getString(R.string.anonymous)
                                                else it.fullName,
                                                createdTimeLabel = dateFormatter.formatTimestamp(it.created, DateFormat.DATE_ONLY)
                                            )
                                        }
                                    )
                                    // A new load-more row is added only when a cursor came back
                                    // and this page had data, so an empty page ends paging even if
                                    // a cursor is present.
                                    if(result.next.isNotEmpty() && result.data.isNotEmpty()) {
                                        list.add(MimezoLoadMoreItem(result.next))
                                    }
                                }

                                // The state is replaced as a whole with the merged lists,
                                // discarding whatever it held before.
                                updateState {
                                    ViewState(mutableDataList, mutableList)
                                }
                            }
                            is ApiState.SuccessState.EmptyState, is ApiState.ErrorState -> {
                                // Keep only the mimezo rows, dropping any other list items
                                val emptyList = intent.existingDataList.filterIsInstance<MimezoDisplayItem>()
                                // On empty or error the mimezo rows are kept but the load-more
                                // row is removed, which stops further paging; mimezoList comes
                                // from the current state, so the stored tawasuls are unchanged.
                                updateState {
                                    ViewState(emptyList, mimezoList)
                                }
                            }
                        }
                    }
                }
            }
            is Intent2.ItemClicked -> {
                viewModelScope.launch { OnAaamiinButtonClicked(intent.mimezo, this@MyMimezoViewModel, intent.dataList, intent.position, intent.mimezoList)() }
            }
            is Intent2.ListUpdated -> {
                viewModelScope.launch { OnDeleteMimezo(intent.dataList, intent.position, this@MyMimezoViewModel, intent.mimezoList)() }
            }
            is Intent2.DoaShared -> {
                // The sender fills position with the campaign id, count with the tawasul id and type
                // with its aamiin count.
                ShareEventHandler.ShareEvent.ShareClick(
                    doaCount = intent.type,
                    userId = intent.userId,
                    campaignId = intent.position.toString(),
                    campaignTitle = intent.campaignTitle,
                    doaId = intent.count.toString(),
                    doa = intent.doa
                ).also { trackMimezoShare.trackEvent(it)}
            }
        }
    }

    /**
     * Loads the first page with the shared filter, with ShowLoading true before the fetch and
     * ShowLoading false after any of the three result branches.
     */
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
                                val fullName = when(it.isAnonymous) {
                                    true -> resourceProvider.getString(R.string.anonymous)
                                    false -> it.fullName
                                }
                                MimezoDisplayItem.fromMimezo(it, fullName, dateFormatter.formatTimestamp(it.created, DateFormat.DATE_ONLY))
                            }
                        )
                        // Same rule as in paging: a load-more row only when a cursor came back and
                        // at least one row was built.
                        if(result.next.isNotEmpty() && displayListItems.isNotEmpty()) {
                            displayListItems.add(MimezoLoadMoreItem(result.next))
                        }
                        // A DataState with no tawasuls leaves the list empty, because the
                        // load-more row needs rows, so it shows the empty state and keeps the
                        // previous ViewState.
                        if(displayListItems.size > 0) {
                            updateState {
                                // This replaces any pages loaded before, so a reload or a sort
                                // change starts the list over.
                                ViewState(displayListItems, tawasuls)
                            }
                        } else {
                            sendEffect(ViewEffect.ShowEmptyState)
                        }
                    }
                    is ApiState.ErrorState -> {
                        // On error the state is left as it was; only the error effect is sent.
                        sendEffect(ViewEffect.ShowError)
                    }
                    is ApiState.SuccessState.EmptyState -> {
                        sendEffect(ViewEffect.ShowEmptyState)
                    }
                }
                sendEffect(ViewEffect.ShowLoading(false))
            }
        }
    }

    companion object
}
