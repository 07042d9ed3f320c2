/*
 * Runs a paged list of campaign updates and a few screen actions, turning each view intent into a
 * new State or a one-off ViewEffect. ViewCreated must come first: it stores the intent parameters
 * and seeds the list with one load-more item. Each LoadUpdates fetches the next page on the IO
 * dispatcher with the saved page token. It swaps the load-more item for the mapped updates and
 * ends the list with either a fresh load-more item or the disclaimer. A busy flag, the stored
 * parameters and the page token carry paging progress between intents.
 */
package campaign.detail3

import app.campaign.screen.CampaignUpdatesItemViewModel
import app.campaign.screen.DisclaimerItem
import app.campaign.screen.LoadMoreItem
import app.common.resource.StringResources
import app.network.result.ApiState
import androidx.lifecycle.viewModelScope
import campaign.interactor.CampaignPageInteractor
import com.alvitec.android.campaign.analytics.TrackCampaignDetailV2Clevertap
import com.alvitec.android.campaign.api.model.CampaignUpdateIntentParam
import norvira.CampaignDetailFormatters
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.campaign.model2.CampaignUpdate
import mvi.MviViewModel

class CampaignUpdateListViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val getCampaignUpdates: CampaignPageInteractor,
    private val campaignListItemMapper: CampaignDetailFormatters,
    private val resourceProvider: StringResources,
    private val trackClevertap: TrackCampaignDetailV2Clevertap
) : MviViewModel<CampaignUpdateListViewModel.ViewIntent, CampaignUpdateListViewModel.State, CampaignUpdateListViewModel.ViewEffect>(
    CampaignUpdateListViewModel.State()
) {
    /**
     * Set before each fetch and cleared in every result branch, so at most one page request is in
     * flight. A LoadUpdates that arrives meanwhile is dropped, not queued.
     */
    private var isRetrieving = false
    /**
     * Assigned only by ViewCreated. If LoadUpdates or ReportClicked reads it before that, Kotlin
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var intentParam: CampaignUpdateIntentParam
    /**
     * Null for the first request. After each successful page it holds that page's next token, and
     * a null or empty token means no further page.
     */
    private var nextPageToken: String? = null

    override fun handleIntent(intent: ViewIntent) {
        when (intent) {
            ViewIntent.BackPressed -> {
                sendEffect(ViewEffect.NavigateBack)
            }

            ViewIntent.LoadUpdates -> {
                viewModelScope.launch {
                    // Ignore the request while a page is still being fetched
                    if (isRetrieving) return@launch
                    isRetrieving = true
                    // The fetch runs on ioDispatcher, and handling resumes in viewModelScope,
                    // where the state and the busy flag are updated.
                    val apiState = withContext(ioDispatcher) {
                        getCampaignUpdates.executeCatching(
                            CampaignPageInteractor.Params(
                                intentParam.campaignId,
                                nextPageToken
                            )
                        )
                    }

                    when (apiState) {
                        is ApiState.SuccessState.DataState -> {
                            isRetrieving = false
                            nextPageToken = apiState.next
                            val updates = apiState.data as List<CampaignUpdate>
                            // Replace the trailing load-more item with the new page, then append
                            // either another load-more item or the disclaimer at the end
                            val newDisplayList =
                                state.displayList.filterNot { it is LoadMoreItem }.toMutableList()
                                    .apply {
                                        // isEmpty() is read while mapIndexed builds its result,
                                        // before addAll appends anything, so it sees only earlier
                                        // pages with the load-more item already removed. On the
                                        // first page the seeded list [LoadMoreItem] filters to
                                        // empty, so index 0 gets isFirstUpdate true. On a later
                                        // page the earlier items remain, so no item is first.
                                        addAll(updates.mapIndexed { index, update ->
                                            val isFirst = index == 0 && isEmpty()
                                            // Indices restart with each page, so index 0 is first only
                                            // when no earlier page is shown, and a page's last item is
                                            // last only when no next token follows it.
                                            val isAchievement = index == updates.size - 1 && nextPageToken.isNullOrEmpty()

                                            campaignListItemMapper.mapToCampaignUpdatesVm(
                                                news = update,
                                                isFirstUpdate = isFirst,
                                                isLastUpdate = isAchievement
                                            )
                                        })

                                        // A load-more item follows only when the token is non-null
                                        // and non-empty and this page had items. For example,
                                        // token "abc" with 10 updates adds LoadMoreItem. Token
                                        // "abc" with 0 updates, or a null or empty token, adds the
                                        // disclaimer.
                                        if (nextPageToken != null && nextPageToken!!.isNotEmpty()
                                                .and(updates.isNotEmpty()) == true
                                        ) {
                                            add(LoadMoreItem.INSTANCE)
                                        } else {
                                            add(DisclaimerItem.INSTANCE)
                                        }
                                    }

                            // The new page and its trailing item reach the view in a single state
                            // update.
                            updateState {
                                copy(
                                    displayList = newDisplayList
                                )
                            }
                        }

                        is ApiState.ErrorState -> {
                            // The list is left unchanged, so the load-more item stays and the next
                            // LoadUpdates retries with the same token.
                            isRetrieving = false
                            sendEffect(ViewEffect.ShowToast(apiState.errorMessage))
                        }

                        is ApiState.SuccessState.EmptyState -> {
                            // As with an error, the token and list stay unchanged, and only a
                            // generic message from resources is shown.
                            isRetrieving = false
                            sendEffect(
                                ViewEffect.ShowToast(
                                    resourceProvider.getString(
                                        com.alvitec.android.commonui.R.string.error_state_message
                                    )
                                )
                            )
                        }
                    }

                }
            }

            is ViewIntent.ViewCreated -> {
                // Replaces any earlier list with a single placeholder. The page token and busy
                // flag are not reset.
                intentParam = intent.intentParam
                updateState {
                    copy(
                        displayList = listOf(LoadMoreItem.INSTANCE)
                    )
                }
            }

            ViewIntent.HideBottomSheet -> {
                updateState {
                    copy(
                        bottomSheetState = State.BottomSheetState.Hidden
                    )
                }
            }

            is ViewIntent.ShowBottomsheet -> {
                updateState {
                    copy(
                        bottomSheetState = State.BottomSheetState.Show(
                            selectedUpdate = intent.selectedUpdate
                        )
                    )
                }
            }

            // Only emits an effect. bottomSheetState keeps its value until HideBottomSheet sets it
            // to Hidden.
            ViewIntent.BottomSheetDismissed -> {
                sendEffect(
                    ViewEffect.CloseBottomSheet
                )
            }

            // Both the analytics event and the report page use the parameters stored by
            // ViewCreated.
            ViewIntent.ReportClicked -> {
                trackClevertap.track(
                    TrackCampaignDetailV2Clevertap.Param.ReportCampaignClick(
                        intentParam.campaignId,
                        intentParam.campaignTitle,
                        intentParam.zenlavioId
                    )
                )
                sendEffect(
                    ViewEffect.OpenReportCampaignPage(intentParam.campaignId, intentParam.shortUrl)
                )
            }
        }
    }

    sealed class ViewIntent {
        object LoadUpdates : ViewIntent()
        object BackPressed : ViewIntent()
        object BottomSheetDismissed : ViewIntent()
        object HideBottomSheet : ViewIntent()
        object ReportClicked : ViewIntent()
        data class ViewCreated(val intentParam: CampaignUpdateIntentParam) : ViewIntent()
        data class ShowBottomsheet(val selectedUpdate: CampaignUpdatesItemViewModel) : ViewIntent()
    }

    data class State(
        val bottomSheetState: BottomSheetState = BottomSheetState.Hidden,
        val displayList: List<CampaignDetailItem> = emptyList()
    ) {
        sealed class BottomSheetState {
            data class Show(val selectedUpdate: CampaignUpdatesItemViewModel) : BottomSheetState()
            object Hidden : BottomSheetState()
        }
    }

    /**
     * These one-off events go out through sendEffect and are not kept in State.
     */
    sealed class ViewEffect {
        object CloseBottomSheet : ViewEffect()
        object NavigateBack : ViewEffect()
        data class OpenReportCampaignPage(val campaignId: String, val shortUrl: String) :
            ViewEffect()

        data class ShowToast(val message: String) : ViewEffect()
    }
}
