/*
 * Holds the MVI state for the zenlavio info screen and turns intents into coroutine loads.
 * ViewCreated records an entry event and then loads. Retry loads again without tracking, and
 * LoadMore fetches a further page using the stored secondaryId. Each load starts two independent
 * coroutines in viewModelScope, one for the user detail and one for the zenlavio, passing the view
 * model to helper functions.
 */
package com.alvitec.android.campaign.campaignerinfo

import androidx.lifecycle.viewModelScope
import app.campaign.Zenlavio
import com.alvitec.android.campaign.api.model.ZenlavioDetailIntentParam
import campaign.interactor.GetZenlavioCampaigns
import campaign.interactor.GetZenlavioInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.content.models.UserDetail
import mvi.MviViewModel
import app.common.resource.StringResources
import app.tracking.CampaignAnalyticsTracker
import app.common.usecase.ZenlavioInfoItem
import app.user.usecase.GetAndSaveUserDetail

/**
 * Loads the zenlavio, the user detail and paged campaign lists, and records screen entry.
 */
class ZenlavioInfoViewModel constructor(


    internal val getZenlavioInfo: GetZenlavioInfo,

    internal val getCampaignsByZenlavio: GetZenlavioCampaigns,

    internal val getAndSaveUserDetail: GetAndSaveUserDetail,

    internal val trackZenlavioDetail: CampaignAnalyticsTracker,

    internal val resourceProvider: StringResources,

    internal val ioDispatcher: CoroutineDispatcher,

    ) : MviViewModel<ZenlavioInfoViewModel.Intent, ZenlavioInfoViewModel.State, ZenlavioInfoViewModel.Effect>(
    State()
) {

    /**
     * The defaults make the first render show Loading with no zenlavio, an empty campaign list and
     * an empty secondaryId.
     */
    data class State(
        val displayState: DisplayState = DisplayState.Loading,
        val zenlavio: Zenlavio? = null,
        val userDetail: UserDetail? = null,
        val campaignList: List<ZenlavioInfoItem> = listOf(),
        val secondaryId: String = "",
        val errorMessage: String = "",

        ) {

        sealed class DisplayState {
            object Loading : DisplayState()
            object Content : DisplayState()
            object Error : DisplayState()
        }

    }

    sealed class Effect

    sealed class Intent {
        data class ViewCreated(
            val activityName: String,
            val intentParam: ZenlavioDetailIntentParam
        ) : Intent()

        data class Retry(
            val intentParam: ZenlavioDetailIntentParam
        ) : Intent()

        /**
         * next is passed unchanged to loadCampaignCoroutine, together with the current
         * secondaryId.
         */
        data class LoadMore(
            val next: String
        ) : Intent()

    }

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.ViewCreated -> {
                trackZenlavioDetail.track(CampaignAnalyticsTracker.TrackingParams.EnterZenlavioInfo(intent.activityName))
                loadZenlavio(intent.intentParam)
            }
            is Intent.Retry -> {
                loadZenlavio(intent.intentParam)
            }
            is Intent.LoadMore -> {
                // secondaryId is read before launching, so the coroutine uses the value current
                // when the intent arrived, not a later one.
                val secondaryId = state.secondaryId
                viewModelScope.launch {
                    loadCampaignCoroutine(secondaryId, intent.next, this@ZenlavioInfoViewModel)
                }
            }
        }
    }

    /**
     * The two coroutines run concurrently and can finish in either order. A Retry reruns both, the
     * user detail load included.
     */
    private fun loadZenlavio(intentParam: ZenlavioDetailIntentParam) {
        viewModelScope.launch {
            loadUserDetailCoroutine(this@ZenlavioInfoViewModel)
        }
        viewModelScope.launch {
            loadZenlavioCoroutine(intentParam, this@ZenlavioInfoViewModel)
        }
    }
}
