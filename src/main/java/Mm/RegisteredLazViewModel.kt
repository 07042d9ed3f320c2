package Mm

import androidx.lifecycle.viewModelScope
import app.campaign.Campaign
import app.common.usecase.LoadMoreAndNextItem
import app.common.usecase.ZenlavioInfoItem
import app.network.result.ApiState
import campaign.interactor.SearchCampaignsUseCase
import com.alvitec.android.zakat.registeredlazids.presentation.model.RegisteredLazItemViewModel
import kotlinx.coroutines.launch
import mvi.MviViewModel

/**
 * The registered amil zakat organizations (LAZ) to choose from: the zakat campaigns whose ids the
 * remote config lists, searched page by page, each shown as a [RegisteredLazItemViewModel].
 */
class RegisteredLazViewModel(
    private val searchCampaigns: SearchCampaignsUseCase
) : MviViewModel<RegisteredLazViewModel.Intent2, RegisteredLazViewModel.State, RegisteredLazViewModel.IntentBase>(State()) {

    sealed class Intent2 {
        /** The first page for the comma-separated [registeredLazIds]. */
        data class Retrieve(val registeredLazIds: String, val selectedLazId: String) : Intent2()
    }

    sealed class Intent : Intent2() {
        data class LoadNextPage(val registeredLazIds: String, val selectedLazId: String, val next: String) : Intent()
        data class SelectItem(val item: RegisteredLazItemViewModel) : Intent()
    }

    /** The screen's one-time events; the list sends none. */
    sealed class IntentBase

    data class State(
        val lazList: List<RegisteredLazItemViewModel> = listOf(),
        val list: List<ZenlavioInfoItem> = listOf()
    )

    override fun handleIntent(action: Intent2) {
        when (action) {
            is Intent2.Retrieve -> viewModelScope.launch { load(action.registeredLazIds, action.selectedLazId, null) }
            is Intent.LoadNextPage -> viewModelScope.launch { load(action.registeredLazIds, action.selectedLazId, action.next) }
            is Intent.SelectItem -> {
                val lazList = state.lazList.map { it.copy(isSelected = it.id == action.item.id) }
                val list = state.list.map { item ->
                    if (item is RegisteredLazItemViewModel) item.copy(isSelected = item.id == action.item.id) else item
                }
                updateState { copy(lazList = lazList, list = list) }
            }
        }
    }

    /** A null [next] loads the first page; later pages are added after the ones already shown. */
    private suspend fun load(registeredLazIds: String, selectedLazId: String, next: String?) {
        val params = SearchCampaignsUseCase.Params(campaignId = registeredLazIds, next = next)
        when (val result = searchCampaigns.executeCatching(params)) {
            is ApiState.SuccessState.DataState -> {
                val page = result.data.map { it.toLazItem(selectedLazId) }
                val lazList = if (next == null) page else state.lazList + page
                val list: MutableList<ZenlavioInfoItem> = lazList.toMutableList()
                // Another page is offered only when this one had items and the server gave a cursor.
                if (page.isNotEmpty() && result.next.isNotEmpty()) list.add(LoadMoreAndNextItem(result.next))
                updateState { copy(lazList = lazList, list = list.toList()) }
            }
            is ApiState.SuccessState.EmptyState -> if (next == null) updateState { State() } else updateState { copy(list = lazList) }
            is ApiState.ErrorState -> {
            }
        }
    }

    private fun Campaign.toLazItem(selectedLazId: String) = RegisteredLazItemViewModel(
        id = id.toString(),
        title = zenlavio,
        imageUrl = image,
        requestUserData = requestUserData,
        isSelected = id.toString() == selectedLazId
    )
}
