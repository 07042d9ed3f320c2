package com.alvitec.android.campaign.campaigndetail.main

import androidx.lifecycle.viewModelScope
import app.campaign.model2.MedicalCampaign
import app.campaign.screen.CampaignScreenState
import app.donation2.CampaignSchedule
import app.tracking.AppsFlyerEventTracker
import app.tracking.EcommerceEventTracker
import app.tracking.FacebookEventTracker
import app.tracking.InitiativeEventTracker
import app.tracking.MediaSwipeTracker
import banner.PurchasePendingState
import campaign.detail2.CampaignTitleState
import campaign.detail2.ContributorTitleProvider
import campaign.detail2.PofButtonState
import com.alvitec.android.campaign.analytics.TrackCampaignDetailV2Clevertap
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import detail.CampaignButtonState
import donation.DonationStatus
import insurancetracking.TrackInsurance
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import model.CampaignDetail
import mvi.MviViewModel
import norvira.CampaignAction
import norvira.GetCount
import norvira.GetDisplayCampaignDetail
import norvira.MimezoAction
import unnamed.SheetContent
import user.usecase.GetUserSession
import welsator.CampaignQuery
import welsator.GetWelsaTorData

/**
 * The campaign detail page: loads the detail through GetDisplayCampaignDetail, fills its sections
 * through GetWelsaTorData and GetCount, and turns the screen's actions into effects.
 */
class CampaignDetailViewModel(
    val ioDispatcher: CoroutineDispatcher,
    private val getDisplayCampaignDetailUseCase: GetDisplayCampaignDetail,
    private val getWelsaTorData: GetWelsaTorData,
    private val getCountUseCase: GetCount,
    private val mimezoAction: MimezoAction,
    private val campaignAction: CampaignAction,
    private val getUserSession: GetUserSession,
    val contributorTitleProvider: ContributorTitleProvider,
    private val trackInsurance: TrackInsurance,
    private val mediaSwipeTracker: MediaSwipeTracker,
    private val facebookEventTracker: FacebookEventTracker,
    private val trackClevertap: TrackCampaignDetailV2Clevertap,
    private val appsFlyerEventTracker: AppsFlyerEventTracker,
    private val ecommerceEventTracker: EcommerceEventTracker,
    private val initiativeEventTracker: InitiativeEventTracker,
) : MviViewModel<CampaignDetailAction, CampaignDetailViewModel.CampaignDetailState, CampaignDetailEffect>(
    CampaignDetailViewModel.CampaignDetailState()
) {
    /** Section updates that read the screens and write one back hold this lock. */
    val mutex = Mutex()

    /** Kept for the patient data sheet; it is not a section of the screen. */
    var medicalCampaign: MedicalCampaign? = null

    /** Set when a reload is asked for while the page shows; the next resume clears it. */
    var isRefreshPending = false

    private var campaignDetail: CampaignDetail? = null

    /**
     * What the page shows: its sections in order, the toolbar, the sticky donate button and the
     * pending insurance payment.
     */
    data class CampaignDetailState(
        val pageState: PageState = PageState.LOADING,
        val screens: List<CampaignScreenState> = emptyList(),
        val toolbarTitleState: CampaignTitleState = CampaignTitleState.Unset,
        val isToolbarShown: Boolean = true,
        val stickyButtonState: CampaignButtonState? = null,
        val imageUrls: List<String> = emptyList(),
        val multimedia: List<CampaignDetail.Item> = emptyList(),
        val state: PurchasePendingState = PurchasePendingState.Hide,
        val isLoading: Boolean = false,
        val loadingState: Boolean = false,
        val donationState: DonationStatus? = null,
        val evsaZaSchedule: CampaignSchedule? = null,
        val buttonState: PofButtonState = PofButtonState.DISABLED,
        val sheetContent: SheetContent = SheetContent.Hidden,
        val donationAmount: Long = 0L,
        val isMultimediaVisible: Boolean = true,
    ) {
        fun setupCampaignDisplayItems(items: List<CampaignScreenState>) =
            copy(screens = items, pageState = PageState.CONTENT)

        fun setupToolbarTitle(title: String) = copy(toolbarTitleState = CampaignTitleState.Default(title))

        fun setupToolbarOnError() = copy(toolbarTitleState = CampaignTitleState.Error)

        fun setupStickyDonateButton(buttonState: CampaignButtonState) = copy(stickyButtonState = buttonState)

        fun setupCampaignImages(urls: List<String>) = copy(imageUrls = urls)

        fun setupCampaignMultimedia(items: List<CampaignDetail.Item>) = copy(multimedia = items)

        fun setupMainDisplayAsBlock() = copy(pageState = PageState.BLOCKED)

        fun setupPageAsError() = copy(pageState = PageState.ERROR)

        fun setupPageAsEmpty() = copy(pageState = PageState.NOT_FOUND)

        fun setupPageAsLoading() = copy(pageState = PageState.LOADING)
    }

    enum class PageState { LOADING, CONTENT, BLOCKED, ERROR, NOT_FOUND }

    override fun handleIntent(action: CampaignDetailAction) {
        when (action) {
            is CampaignDetailAction.OnViewCreated -> load(action.param)
            is CampaignDetailAction.OnReloadPageClick -> load(action.param)
            is CampaignDetailAction.OnViewResumed -> viewModelScope.launch {
                ViewResumedCoroutine(this@CampaignDetailViewModel, action.param).invoke()
            }
            CampaignDetailAction.OnBackToLastPage -> sendEffect(CampaignDetailEffect.ClosePage)
            CampaignDetailAction.DonateClicked -> sendEffect(CampaignDetailEffect.ShowDonationDialog)
            CampaignDetailAction.EvsaZaClicked -> sendEffect(CampaignDetailEffect.ShowEvsaZaDialog)
            CampaignDetailAction.OnEvsaZaCoachMarkClosed ->
                runCampaignAction(CampaignAction.Action.CloseEvsaZaCoachMark)
            CampaignDetailAction.OnDisclaimerReportClick ->
                sendEffect(CampaignDetailEffect.ShowReportCampaignConfirmation)
            CampaignDetailAction.HideWakafNazirBottomSheets -> updateState(HideSheetReducer.instance)
            is CampaignDetailAction.OnDonationAmountSelected ->
                updateState { copy(donationAmount = action.amount) }
            is CampaignDetailAction.UpdateScrollingMultimediaVisibility ->
                updateState { copy(isMultimediaVisible = action.isVisible) }
            is CampaignDetailAction.ShowWakafConfirmationSheet -> {
                val param = action.fragmentParam
                sendEffect(
                    CampaignDetailEffect.ShowWakafConfirmationFragment(
                        param.copy(
                            wakaf = param.wakaf?.copy(
                                inputFullName = action.fullName,
                                inputEmail = action.email,
                                inputPhoneNumber = action.phoneNumber,
                                onBehalfOf = action.onBehalfOf
                            )
                        )
                    )
                )
            }
            else -> Unit
        }
    }

    private fun load(param: CampaignDetailIntentParam) {
        viewModelScope.launch { ViewCreatedCoroutine(this@CampaignDetailViewModel, param).invoke() }
    }

    private fun runCampaignAction(request: CampaignAction.Action) {
        viewModelScope.launch {
            campaignAction.execute(request).flowOn(ioDispatcher).collect(CampaignDetailEventCollector(this@CampaignDetailViewModel))
        }
    }

    suspend fun getDisplayCampaignDetail(param: CampaignDetailIntentParam): Flow<GetDisplayCampaignDetail.CampaignDetailAction> =
        getDisplayCampaignDetailUseCase.execute(param)

    suspend fun getCount(countData: GetCount.CountRequest): Flow<GetCount.CountDisplay> =
        getCountUseCase.execute(countData)

    fun loadCount(request: GetCount.CountRequest) {
        viewModelScope.launch { GetCountDataCoroutine(this@CampaignDetailViewModel, request).invoke() }
    }

    /** Loads one section; its result comes back through CampaignDetailStateCollector. */
    fun sendEvent(query: CampaignQuery) {
        viewModelScope.launch {
            getWelsaTorData.execute(query).flowOn(ioDispatcher).collect(CampaignDetailStateCollector(this@CampaignDetailViewModel))
        }
    }

    fun loadMimezo(request: CampaignQuery.GetMimezo) = sendEvent(request)

    fun setLoading(isLoading: Boolean) = updateState { copy(isLoading = isLoading) }

    fun setCampaignDetail(detail: CampaignDetail) {
        campaignDetail = detail
    }

    fun campaignDetail(): CampaignDetail? = campaignDetail

    fun campaignMimezoV2(): CampaignScreenState.CampaignMimezoV2? =
        state.screens.filterIsInstance<CampaignScreenState.CampaignMimezoV2>().firstOrNull()

    /**
     * Puts the section in place of the one of the same class; a section the page doesn't show is
     * dropped. Callers that read the screens first hold the mutex.
     */
    fun updateCampaignScreen(displayItem: CampaignScreenState) {
        updateState {
            copy(screens = screens.map { if (it.javaClass == displayItem.javaClass) displayItem else it })
        }
    }
}
