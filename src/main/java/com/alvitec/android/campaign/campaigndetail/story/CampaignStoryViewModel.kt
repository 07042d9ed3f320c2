/*
 * Backs the campaign story screen in an MVI style: the screen sends an Intent to handleIntent,
 * which updates the CampaignStoryState or sends a one-off Effect for navigation, sheets and
 * dialogs. ViewCreated must come first, because it puts the StoryParam into state. Most later
 * intents read state.storyParam and do nothing while it is null. Network work (pending insurance
 * purchase, auto-donation status) and some tracking run in viewModelScope coroutines. Analytics go
 * to the Clevertap, AppsFlyer, Firebase and insurance trackers before or alongside the effect they
 * belong to.
 */
package com.alvitec.android.campaign.campaigndetail.story

import welsator.CampaignQuery
import welsator.GetWelsaTorData
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import app.network.result.ApiState
import program.CodeProgram
import com.alvitec.android.evsaza.api.data.ActivateEvsaZaParam.ActivateSchedule
import com.alvitec.android.evsaza.api.data.ActivateEvsaZaParam.ReactivateSchedule
import com.alvitec.android.campaign.analytics.TrackCampaignDetailV2Clevertap
import com.alvitec.android.campaign.api.model.StoryParam
import com.alvitec.android.donation.api.model.CreateDonationFragmentParam
import com.alvitec.android.donation.api.model.CreateDonationSource
import com.alvitec.android.donation.api.model.PickAmountParam
import com.alvitec.android.payment.api.model.PaymentInstructionParam
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.evsaza.EvsaZaType
import com.alvitec.commonmodel.insurance.DisplayPurchasePending
import app.auth.CampaignInfo
import app.darkmode.TransferController
import donation.params.StoryDonationParamMapper
import donation.params.WakafInput
import formatting.StringFormatter
import app.insurance.mapper.toDisplayPurchasePending
import insurancetracking.TrackInsurance
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import welsator.CampaignUpdate
import mvi.MviViewModel
import app.content.models.UserDetail
import insurance.usecase.membership.PurchasePendingUseCase
import app.common.resource.StringResources
import app.schedule.ScheduleInterval
import app.schedule.ScheduleStatus
import app.user.usecase.GetUserSession
import app.tracking.AppsFlyerEventTracker
import app.tracking.AppsFlyerEventTracker.AppsFlyerEvent
import app.tracking.EcommerceEventTracker
import app.tracking.EcommerceEventTracker.EcommerceEvent

/**
 * The constructor takes the use cases, formatter, trackers and config the intents need. The base
 * class is given a default CampaignStoryState as the starting state, so the state exists before
 * any intent arrives.
 */
class CampaignStoryViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val getWelsaTorData: GetWelsaTorData,
    private val getPurchasePending: PurchasePendingUseCase,
    private val currenfcyFormatter: StringFormatter,
    private val trackInsurance: TrackInsurance,
    private val getCurrentUser: GetUserSession,
    private val trackClevertap: TrackCampaignDetailV2Clevertap,
    private val trackAppsFlyer: AppsFlyerEventTracker,
    private val trackFirebase: EcommerceEventTracker,
    private val campaignConfig: CampaignInfo,
    internal val resourceProvider: StringResources,
    internal val darkModeSetting: TransferController
) : MviViewModel<CampaignStoryViewModel.Intent, CampaignStoryViewModel.CampaignStoryState, CampaignStoryViewModel.Effect>(
    CampaignStoryViewModel.CampaignStoryState()
) {

    /**
     * Events the story screen can send. Apart from ViewCreated, ViewResumed and the pure
     * navigation ones, each is handled using the StoryParam already held in state.
     */
    sealed interface Intent {
        data class ViewCreated(val storyParam: StoryParam) : Intent
        data object ViewResumed : Intent
        data object OnDownloadRiplayClicked : Intent
        data object OnAutoDonateClicked : Intent
        data object OnPurchasePendingClicked : Intent
        data object OnDonateNowClicked : Intent
        data object OnLeftButtonClicked : Intent
        data object OnDisclaimerReportClicked : Intent
        data object OnReportCampaignConfirmed : Intent
        data object OnReloadEvsaZaStatus : Intent

        /**
         * The amount picked in the pick-amount sheet. It is compared with the wakaf minimum to
         * decide certificate eligibility.
         */
        data class OnDonationAmountSelected(
            val selectedAmount: Long
        ) : Intent

        /**
         * Carries the donation param from the earlier sheet together with the donor details typed
         * into the wakaf form. Both are merged into a fresh CreateDonationFragmentParam.
         */
        data class ShowWakafConfirmationSheet(
            val createDonationFragmentParam: CreateDonationFragmentParam,
            val inputFullName: String,
            val inputEmail: String,
            val inputPhoneNumber: String,
            val onBehalfOf: String
        ) : Intent
    }

    /**
     * One-off outputs sent through sendEffect for the screen to act on once, as opposed to the
     * lasting CampaignStoryState.
     */
    sealed interface Effect {
        data class OpenActivateScheduleDialog(
            val param: ActivateSchedule,
        ) : Effect

        data class OpenReactivateScheduleDialog(
            val param: ReactivateSchedule,
        ) : Effect
        /**
         * Relays the intent of the same name unchanged, leaving the screen to do the download.
         */
        data object OnDownloadRiplayClicked : Effect
        data class OpenReportCampaignPage(val campaignId: String, val shortUrl: String) : Effect

        data class ShowPickAmountBottomSheet(
            val param: PickAmountParam
        ) : Effect
        data class ShowCreateDonationFragment(
            val fragmentParam: CreateDonationFragmentParam
        ) : Effect
        data object BackToLastPage : Effect
        data object ShowReportCampaignConfirmation : Effect
        data class OpenPaymentInstructionPage(
            val paymentInstructionParam: PaymentInstructionParam.Insurance
        ) : Effect
        data class ShowWakafConfirmationFragment(
            val fragmentParam: CreateDonationFragmentParam
        ) : Effect
    }

    /**
     * Screen state. By default the display is Init, there is no StoryParam, the summary is empty,
     * the pending purchase is DisplayPurchasePending.EMPTY, and the campaign is not treated as
     * insurance.
     */
    data class CampaignStoryState(
        val displayState: DisplayState = DisplayState.Init,
        val storyParam: StoryParam? = null,
        val productSummary: AnnotatedString = AnnotatedString(""),
        val displayPurchasePending: DisplayPurchasePending = DisplayPurchasePending.EMPTY,
        val isInsuranceCampaign: Boolean = false
    ) {
        /**
         * Init until content is available; ShowContent carries the campaign type, the start date
         * text and the story text to render.
         */
        sealed class DisplayState {
            data object Init: DisplayState()
            data class ShowContent(
                val campaignType: CampaignType,
                val campaignStartDateDisplay: String,
                val campaignStory: String
            ): DisplayState()
        }
    }

    /**
     * Dispatches every intent exhaustively. Branches that need campaign data read state.storyParam
     * at the moment the intent is handled, not a copy captured at ViewCreated.
     */
    override fun handleIntent(intent: Intent) {
        when (intent) {
        is Intent.ViewCreated -> {
            val storyParam = intent.storyParam
            // True only when the config reports paused and the campaign type is INSURANCE. For
            // example, paused with REGULAR gives false. The flag later decides whether a chosen
            // amount opens the create-donation fragment.
            val isInsuranceCampaign = campaignConfig.isPaused() && storyParam.campaignType == CampaignType.INSURANCE

            // The updater is applied before the fetch, because fetchPurchaseDetail reads
            // state.storyParam to decide whether an insurance lookup is needed.
            updateState(StoryTermsUpdater(storyParam, this, isInsuranceCampaign))
            fetchPurchaseDetail()
        }

        is Intent.OnPurchasePendingClicked -> {
            // Work runs in a coroutine so the current user can be loaded before the registration
            // event is tracked.
            viewModelScope.launch {
            val user = getCurrentUser.execute(null) as UserDetail
            // Read at tap time, so if the pending-purchase fetch has not succeeded this is still
            // DisplayPurchasePending.EMPTY.
            val purchasePending = state.displayPurchasePending
            // Needs story and createDonation in the StoryParam; the !! assertions require both.
            // With no StoryParam nothing is tracked or opened.
            state.storyParam?.let { storyParam ->
                trackInsurance.track(
                    TrackInsurance.Event.InsuranceRegistrationEvent(
                        userId = user.id.toString(),
                        amount = purchasePending.amountWithSymbol,
                        campaignId = storyParam.story!!.campaignId,
                        campaignTitle = storyParam.story!!.campaignTitle,
                        zenlavioName = storyParam.createDonation!!.zenlavioName
                    )
                )

                // The payment page gets the pending transaction id plus the campaign id, title,
                // image and category.
                sendEffect(
                    Effect.OpenPaymentInstructionPage(
                        PaymentInstructionParam.Insurance(
                            purchasePending.transactionId,
                            PaymentInstructionParam.Insurance.Campaign(
                                storyParam.story!!.campaignId,
                                storyParam.story!!.campaignTitle,
                                storyParam.story!!.campaignImageUrl,
                                storyParam.createDonation!!.categoryName
                            )
                        )
                    )
                )
            }
            }
        }

        is Intent.ViewResumed -> {
            // Fetches again on every resume; for a non-insurance campaign fetchPurchaseDetail
            // launches nothing.
            fetchPurchaseDetail()
        }

        Intent.OnLeftButtonClicked -> {
            sendEffect(Effect.BackToLastPage)
        }

        Intent.OnDisclaimerReportClicked -> {
            sendEffect(Effect.ShowReportCampaignConfirmation)
        }

        Intent.OnReportCampaignConfirmed -> {
            state.storyParam?.let { storyParam ->
                val story = storyParam.story
                // Without a story the report is dropped silently: no tracking and no report page.
                story ?: return@let

                val campaignId = story.campaignId
                val campaignTitle = story.campaignTitle
                val zenlavioId = story.zenlavioId

                // The report click is tracked before the report page effect is sent.
                trackClevertap.track(
                    TrackCampaignDetailV2Clevertap.Param.ReportCampaignClick(
                        campaignId = campaignId,
                        campaignTitle = campaignTitle,
                        zenlavioId = zenlavioId
                    )
                )

                val shortUrl = story.shortUrl
                sendEffect(Effect.OpenReportCampaignPage(campaignId, shortUrl))
            }
        }

        // Opens the amount picker. Needs both story and createDonation, asserted with !!.
        Intent.OnDonateNowClicked -> {
            state.storyParam?.let { storyParam ->
                val story = storyParam.story!!
                val campaignId = story.campaignId
                val campaignTitle = story.campaignTitle
                val campaign = storyParam.createDonation!!

                val zenlavioName = campaign.zenlavioName
                val campaignImageUrl = story.campaignImageUrl
                val zenlavioId = story.zenlavioId
                val categoryName = campaign.categoryName
                val type = storyParam.campaignType

                // Campaign identity comes partly from story (id, title, image, zenlavio id) and
                // partly from createDonation (zenlavio name, category). The wakaf label and
                // minimum are passed through as stored.
                val pickAmountParam = PickAmountParam(
                    campaign = PickAmountParam.Campaign(
                        type,
                        campaignId,
                        campaignTitle,
                        campaignImageUrl,
                        zenlavioName,
                        zenlavioId,
                        categoryName
                    ),
                    wakafTypeLabel = storyParam.wakafTypeLabel,
                    wakafMinAmount = storyParam.wakafMinAmount
                )

                sendEffect(Effect.ShowPickAmountBottomSheet(pickAmountParam))
            }
        }

        is Intent.OnDonationAmountSelected -> {
            val storyParam = state.storyParam
            val campaign = state.storyParam?.createDonation
            // This return leaves handleIntent entirely, so with no StoryParam or createDonation no
            // tracking happens at all.
            if (campaign == null || storyParam == null) return

            val amount = intent.selectedAmount

            val wakafMinAmount = storyParam.wakafMinAmount
            // Example: with wakafMinAmount 100000, an amount of 50000 gives false and 150000 gives
            // true. An amount equal to the minimum also counts as eligible.
            val eligible = amount >= wakafMinAmount

            trackClevertap.track(
                TrackCampaignDetailV2Clevertap.Param.DonationAmountSelected(
                    amount = amount,
                    campaignId = campaign.campaignId,
                    campaignTitle = campaign.campaignTitle,
                    zenlavioId = campaign.zenlavioId,
                    zenlavioName = campaign.zenlavioName,
                    campaignCategoryName = campaign.categoryName,
                    campaignType = campaign.campaignType,
                    certificateMinimumAmount = wakafMinAmount,
                    eligibleForWakafCertificate = eligible
                )
            )

            // AppsFlyer and Firebase tracking run in a launched coroutine, so the insurance check
            // and effect below do not wait for them.
            viewModelScope.launch {
            trackAppsFlyer.execute(
                AppsFlyerEvent.DonateAmountSelected(
                    campaignCategoryName = campaign.categoryName,
                    campaignTitle = campaign.campaignTitle,
                    campaignId = campaign.campaignId,
                    amount = amount
                )
            )

            // isFundraiser is derived, not stored: it is true whenever parentCampaignId is a
            // non-empty string.
            trackFirebase.execute(
                EcommerceEvent.DonateAmountSelected(
                    EcommerceEvent.DonateAmountSelected.DonatedAmountData(
                        campaignId = campaign.campaignId,
                        campaignTitle = campaign.campaignTitle,
                        campaignType = campaign.campaignType,
                        categoryName = campaign.categoryName,
                        organizationTypeName = campaign.organizationType.name,
                        zenlavioName = campaign.zenlavioName,
                        parentCampaignId = campaign.parentCampaignId,
                        parentCampaignTitle = campaign.parentCampaignTitle,
                        isFundraiser = campaign.parentCampaignId.isNotEmpty(),
                        isRabExist = campaign.isRabExist,
                        amount = amount
                    )
                )
            )
            }

            // Uses the flag computed at ViewCreated. For an insurance campaign a chosen amount is
            // only tracked and no donation fragment opens.
            if (!state.isInsuranceCampaign) {
                val source = CreateDonationSource.CAMPAIGN_DETAIL
                // Missing values fall back to REGULAR for the type, an empty label and a minimum
                // of 0 before mapping.
                val campaignType = storyParam.campaignType ?: CampaignType.REGULAR
                val wakafInput = WakafInput(
                    typeLabel = storyParam.wakafTypeLabel ?: "",
                    minAmount = storyParam.wakafMinAmount ?: 0
                )

                // StoryDonationParamMapper builds the fragment param from the campaign, the fixed
                // CAMPAIGN_DETAIL source, the type, the chosen amount and the wakaf input.
                val fragmentParam = StoryDonationParamMapper.toDonationParam(
                    campaign,
                    source,
                    campaignType,
                    amount,
                    wakafInput
                )

                sendEffect(Effect.ShowCreateDonationFragment(fragmentParam))
            }
        }

        // Reloads auto-donation status. It needs a StoryParam whose createDonation has a campaign
        // id; otherwise nothing is requested.
        Intent.OnReloadEvsaZaStatus -> {
            state.storyParam?.let { storyParam ->
                val campaignId = storyParam.createDonation?.campaignId

                campaignId?.let {
                    CampaignQuery.GetPofEvsaZaStatus(campaignId, false).also { params ->
                        viewModelScope.launch {
                            // flowOn moves the upstream query work to ioDispatcher, while
                            // collection and updateState stay in viewModelScope.
                            getWelsaTorData.execute(params).flowOn(ioDispatcher).collect {
                                // Only a fetched schedule updates state; a failed reload leaves
                                // the current auto-donation data as it is.
                                if (it is CampaignUpdate.UpdatePofEvsaZaStatus && it.evsaZaSchedule != null) {
                                    updateState(AdditionalDataUpdater(it, this@CampaignStoryViewModel))
                                }
                            }
                        }

                    }
                }
            }
        }

        // Decides which auto-donation dialog to open from the existing schedule. Needs
        // createDonation, asserted with !!.
        Intent.OnAutoDonateClicked -> {
            state.storyParam?.let { storyParam ->
                val campaignSchedule = storyParam.campaignSchedule
                val status = campaignSchedule?.status
                val campaign = storyParam.createDonation!!
                // Local integer codes: the schedule status is first mapped to one code, and the
                // code then selects the activate or reactivate branch.
                val neverCreatedSchedule = -1
                val isActiveSchedule = 1
                val isCancelledSchedule = 2
                val isCompletedSchedule = 3
                val isFailedSchedule = 4
                val isEndedSchedule = 5
                val isCreateNewSchedule = 6

                // ACTIVE and PAUSED share the active code. A null status, meaning no schedule, or
                // any other value maps to create-new. For example, null gives 6 and leads to the
                // activate dialog.
                val scheduleStatus = when(status) {
                    ScheduleStatus.ACTIVE, ScheduleStatus.PAUSED -> isActiveSchedule
                    ScheduleStatus.CANCELED -> isCancelledSchedule
                    ScheduleStatus.COMPLETED -> isCompletedSchedule
                    ScheduleStatus.FAILED -> isFailedSchedule
                    ScheduleStatus.ENDED -> isEndedSchedule
                    else -> isCreateNewSchedule
                }

                when(scheduleStatus) {
                    // A new schedule starts from fixed defaults: the campaign as target, CAMPAIGN
                    // type, DAILY interval and CodeProgram.UNKNOWN. Only the user-data flag comes
                    // from the campaign.
                    isCreateNewSchedule, isEndedSchedule, isFailedSchedule, neverCreatedSchedule -> {
                        sendEffect(
                            Effect.OpenActivateScheduleDialog(
                                param = ActivateSchedule(
                                    evsaZaTargetId = campaign.campaignId,
                                    evsaZaTitle = campaign.campaignTitle,
                                    type = EvsaZaType.CAMPAIGN,
                                    isRequestableUserData = campaign.requestUserData,
                                    interval = ScheduleInterval.DAILY,
                                    codeProgram = CodeProgram.UNKNOWN
                                )
                            )
                        )
                    }
                    isCompletedSchedule, isActiveSchedule, isCancelledSchedule -> {
                        // Statuses in this branch were read from campaignSchedule, so reaching it
                        // means a schedule exists; reactivation always sends isCustomizableTime as true.
                        val reactivateParam = if (campaignSchedule != null) ReactivateSchedule(
                            scheduleId = campaignSchedule.id,
                            status = campaignSchedule.status,
                            title = campaignSchedule.title,
                            target = campaign.campaignId,
                            type = EvsaZaType.CAMPAIGN,
                            interval = campaignSchedule.interval,
                            runTime = campaignSchedule.runTime,
                            runDay = campaignSchedule.runDay,
                            runDate = campaignSchedule.runDate,
                            amount = campaignSchedule.amount,
                            paymentMethodId = campaignSchedule.paymentMethodId,
                            isCustomizableTime = true,
                            isUserDataShared = campaignSchedule.isUserDataShared,
                            isRequestableUserData = campaign.requestUserData
                        ) else null

                        // If no param was built, no dialog effect is sent.
                        reactivateParam?.let { sendEffect(Effect.OpenReactivateScheduleDialog(it)) }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }

        // Relays the tap to the screen as an effect without touching state.
        Intent.OnDownloadRiplayClicked -> {
            sendEffect(Effect.OnDownloadRiplayClicked)
        }

        is Intent.ShowWakafConfirmationSheet -> {
            // Rebuilds the param from the current createDonation rather than the sheet's copy of
            // the campaign. The source, type and nominal come from the sheet param, and the donor
            // details come from the typed inputs.
            state.storyParam?.let { storyParam ->
                val campaign = storyParam.createDonation
                campaign ?: return@let

                val fragmentParamFromSheet = intent.createDonationFragmentParam

                // A missing wakaf section in the sheet param falls back to a minimum of 0L and an
                // empty label.
                val fragmentParam = StoryDonationParamMapper.toDonationParam(
                    campaign,
                    fragmentParamFromSheet.source,
                    fragmentParamFromSheet.campaign.type,
                    fragmentParamFromSheet.pickAmountNominal,
                    WakafInput(
                        minAmount = fragmentParamFromSheet.wakaf?.minAmount ?: 0L,
                        typeLabel = fragmentParamFromSheet.wakaf?.typeLabel ?: "",
                        fullName = intent.inputFullName,
                        email = intent.inputEmail,
                        phoneNumber = intent.inputPhoneNumber,
                        onBehalfOf = intent.onBehalfOf
                    )
                )
                sendEffect(Effect.ShowWakafConfirmationFragment(fragmentParam))
            }
        }
        }
    }

    /**
     * Loads the pending insurance purchase for the campaign in state. It checks only the campaign
     * type, not the paused flag that isInsuranceCampaign also requires.
     */
    private fun fetchPurchaseDetail() {
        val isInsuranceCampaign = state.storyParam?.campaignType == CampaignType.INSURANCE

        if (isInsuranceCampaign) {
            viewModelScope.launch {
                // A missing story gives an empty campaign id, since orEmpty turns null into an
                // empty string.
                getPurchasePending.executeInContext(
                    PurchasePendingUseCase.Params(
                        campaignId = state.storyParam?.story?.campaignId.orEmpty()
                    )
                ).let { apiState ->
                    if (apiState is ApiState.SuccessState.DataState) {
                        val purchasePending = apiState.data

                        // The purchase is mapped for display with the campaign image URL and an
                        // amount string from the formatter. Nothing else in state changes.
                        updateState {
                            copy(
                                displayPurchasePending = purchasePending.toDisplayPurchasePending(
                                    state.storyParam?.story?.campaignImageUrl.orEmpty(),
                                    currenfcyFormatter.formatDate(0, purchasePending.amount)
                                )
                            )
                        }
                        // A data result ends handling here, so the later checks apply only to
                        // error or empty results.
                        return@let
                    }
                    if (apiState is ApiState.ErrorState || apiState is ApiState.SuccessState.EmptyState) {
                        // Nothing is shown when there is no pending purchase or the request failed
                    }
                }
            }
        }
    }

    companion object
}
