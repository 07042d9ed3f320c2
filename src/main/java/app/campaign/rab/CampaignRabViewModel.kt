package app.campaign.rab

import androidx.lifecycle.viewModelScope
import app.campaign.items.CampaignRABClick
import app.campaign.items.PageModel
import campaign.detail.GetDisplayCampaignRAB
import com.alvitec.android.campaign.rabv2.CampaignRabFragmentParam
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import mvi.MviViewModel

/**
 * The fund usage (RAB) sheet: Load builds the items through [ViewCreatedAction], a Click on an item
 * is handled by [AdapterViewEventAction].
 */
class CampaignRabViewModel(
    val campaignDetailViewModel: GetDisplayCampaignRAB,
    val dispatcher: CoroutineDispatcher,
) : MviViewModel<CampaignRabViewModel.Action, CampaignRabViewModel.State, CampaignRabViewModel.Effect>(State()) {

    override fun handleIntent(action: Action) {
        viewModelScope.launch {
            when (action) {
                is Action.Load -> ViewCreatedAction.run(action.param, this@CampaignRabViewModel)
                is Action.Click -> AdapterViewEventAction.run(action.click, this@CampaignRabViewModel)
            }
        }
    }

    /** Puts item in place of the shown item with the same id; an item not shown changes nothing. */
    fun replaceDisplayItem(item: PageModel) {
        val index = state.items.indexOfFirst { it.adapterUniqueId == item.adapterUniqueId }
        if (index == -1) return
        val items = ArrayList(state.items)
        items[index] = item
        updateState(DisplayItemsReducer(items))
    }

    data class State(
        val status: Status = Status.LOADING,
        val items: List<PageModel> = emptyList(),
    )

    enum class Status { LOADING, ERROR, WITH_CONTENT }

    sealed interface Action {
        data class Load(val param: CampaignRabFragmentParam) : Action
        data class Click(val click: CampaignRABClick) : Action
    }

    sealed interface Effect {
        /** A description link, opened in the browser. */
        data class OpenWeb(val url: String) : Effect
        /** A FAQ action link, opened by whichever app handles it. */
        data class OpenUrl(val url: String) : Effect
        data class ScrollTo(val position: Int) : Effect
        /** Scrolls once the list has laid out the item at position. */
        data class ScrollAfterLayout(val position: Int) : Effect
    }
}
