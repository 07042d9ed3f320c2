/*
 * Drives the campaign detail page in an MVI loop: the screen sends CampaignDetailAction values to
 * handleIntent, which either writes a new immutable CampaignDetailState through updateState or
 * sends a one-shot CampaignDetailEffect for navigation and sheets. Loading, resuming and counts
 * run in helper coroutine classes that receive this view model and call back into its public
 * members. Section queries go through getWelsaTorData, and their results come back through
 * collector objects that replace sections with updateCampaignScreen, under the shared mutex when
 * they read the screens first. Most clicks need the loaded CampaignDetail, so they are ignored
 * until setCampaignDetail has stored one.
 */
package com.alvitec.android.campaign.campaigndetail.main

import androidx.lifecycle.viewModelScope
import app.campaign.model2.CampaignDetail
import app.campaign.model2.DonationType2
import app.campaign.model2.MedicalCampaign
import app.campaign.model2.ShareOptions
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
import com.alvitec.android.campaign.api.model.CampaignUpdateIntentParam
import com.alvitec.android.campaign.api.model.StoryParam
import com.alvitec.android.campaign.campaigndetail.fragment.patient.CampaignPatientDataIntentParam
import com.alvitec.android.campaign.campaigndetail.viewholders.CampaignSummaryV2EpoxyHolder.CampaignSummaryEvent
import com.alvitec.android.campaign.campaigndetail.viewholders.FundraiserEpoxyHolder.FundraiserEvent
import com.alvitec.android.campaign.campaigndetail.viewholders.MimezoEvent
import com.alvitec.android.campaign.campaigndetail.viewholders.PoolOfFundImpactViewHolder
import com.alvitec.android.campaign.campaigndetail.viewholders.ShareEpoxyHolder.ShareEvent
import com.alvitec.android.campaign.campaigndetail.viewholders.ZenlavioInfoV2EpoxyHolder
import com.alvitec.android.campaign.rabv2.CampaignRabFragmentParam
import com.alvitec.android.donation.api.model.CreateDonationSource
import com.alvitec.android.donation.api.model.PickAmountParam
import com.alvitec.android.evsaza.api.data.ActivateEvsaZaParam
import com.alvitec.android.payment.api.model.PaymentInstructionParam
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.WakafType
import com.alvitec.commonmodel.evsaza.EvsaZaType
import campaign.detail2.CampaignPhase
import program.CodeProgram
import donation.params.DonationParamFactory
import donation.params.WakafInput
import campaign.detail2.DonationFlow
import insurancetracking.TrackInsurance
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import mvi.MviViewModel
import norvira.CampaignAction
import norvira.GetCount
import norvira.GetDisplayCampaignDetail
import norvira.MimezoAction
import unnamed.SheetContent
import app.user.usecase.GetUserSession
import welsator.CampaignQuery
import welsator.GetWelsaTorData
import app.schedule.ScheduleInterval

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

    /**
     * Null until setCampaignDetail runs; withDetail reads it, so every click routed through
     * withDetail is silently dropped before the first load stores a detail. Outside code reads it
     * only through campaignDetail().
     */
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
        val imageUrls: List<String> = emptyList(),
        val multimedia: List<CampaignDetail.Item> = emptyList(),
        val state: PurchasePendingState = PurchasePendingState.Hide,
        val isLoading: Boolean = false,
        val loadingState: Boolean = false,
        val donationState: DonationFlow? = null,
        val isLoaded: Boolean = false,
        val evsaZaSchedule: CampaignSchedule? = null,
        val buttonState: PofButtonState = PofButtonState.DISABLED,
        val sheetContent: SheetContent = SheetContent.Hidden,
        val donationAmount: Long = 0L,
        val isMultimediaVisible: Boolean = true,
    ) {
        /**
         * Sets the section list and moves the page to CONTENT in one copy, so the screen never
         * shows the new sections under an old loading or error page state.
         */
        fun setupCampaignDisplayItems(items: List<CampaignScreenState>) =
            copy(screens = items, pageState = PageState.CONTENT)

        /**
         * Wraps the plain text in CampaignTitleState.Default; the initial Unset value stays until
         * this or setupToolbarOnError is applied.
         */
        fun setupToolbarTitle(title: String) = copy(toolbarTitleState = CampaignTitleState.Default(title))

        fun setupToolbarOnError() = copy(toolbarTitleState = CampaignTitleState.Error)

        /**
         * Stores the donate flow for the sticky button; null, the default, means no flow has been
         * set.
         */
        fun setupStickyDonateButton(buttonState: DonationFlow) = copy(donationState = buttonState)

        fun setupCampaignImages(urls: List<String>) = copy(imageUrls = urls)

        fun setupCampaignMultimedia(items: List<CampaignDetail.Item>) = copy(multimedia = items)

        /**
         * This and the three page-state setters below change only pageState and keep the current
         * screens, so sections from an earlier load stay in state underneath a BLOCKED, ERROR,
         * NOT_FOUND or LOADING page.
         */
        fun setupMainDisplayAsBlock() = copy(pageState = PageState.BLOCKED)

        fun setupPageAsError() = copy(pageState = PageState.ERROR)

        fun setupPageAsEmpty() = copy(pageState = PageState.NOT_FOUND)

        fun setupPageAsLoading() = copy(pageState = PageState.LOADING)
    }

    /**
     * Only setupCampaignDisplayItems reaches CONTENT; each of the other values has its own setter,
     * and LOADING is also the starting value.
     */
    enum class PageState { LOADING, CONTENT, BLOCKED, ERROR, NOT_FOUND }

    /**
     * Every branch returns at once: work that waits is launched in viewModelScope, which cancels
     * it when the view model is cleared, and the rest either updates state or sends an effect.
     */
    override fun handleIntent(action: CampaignDetailAction) {
        when (action) {
            is CampaignDetailAction.OnViewCreated -> load(action.param)
            is CampaignDetailAction.OnReloadPageClick -> load(action.param)
            is CampaignDetailAction.OnViewResumed -> viewModelScope.launch {
                // The resume logic is given both this view model and the screen's param, so it can
                // read state and call back into the members below.
                ViewResumedCoroutine(this@CampaignDetailViewModel, action.param).invoke()
            }
            CampaignDetailAction.OnBackToLastPage -> sendEffect(CampaignDetailEffect.ClosePage)
            // Passes openPickAmount as a function reference, so the amount sheet opens only once a
            // detail is stored.
            CampaignDetailAction.DonateClicked -> withDetail(::openPickAmount)
            CampaignDetailAction.EvsaZaClicked -> withDetail(::openEvsaZaSchedule)
            // Unlike the clicks around it, this needs no loaded detail; the request goes straight
            // to CampaignAction.
            CampaignDetailAction.OnEvsaZaCoachMarkClosed ->
                runCampaignAction(CampaignAction.Action.CloseEvsaZaCoachMark)
            CampaignDetailAction.OnDisclaimerReportClick ->
                sendEffect(CampaignDetailEffect.ShowReportCampaignConfirmation)
            CampaignDetailAction.HideWakafNazirBottomSheets -> updateState(HideSheetReducer.instance)
            is CampaignDetailAction.OnDonationAmountSelected -> {
                // The chosen amount goes into state first and unconditionally, so it is kept even
                // when no detail is loaded yet or the campaign is an insurance campaign and
                // openCreateDonation returns early.
                updateState { copy(donationAmount = action.amount) }
                withDetail { openCreateDonation(it, action.amount) }
            }
            is CampaignDetailAction.UpdateScrollingMultimediaVisibility ->
                updateState { copy(isMultimediaVisible = action.isVisible) }
            is CampaignDetailAction.ShowWakafConfirmationSheet -> {
                // Only the nested wakaf data receives the name, email, phone and on-behalf-of
                // input; when param.wakaf is null the safe call yields null, so that input is
                // dropped and the sheet is shown with no wakaf data.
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
            // The toolbar menu uses the General share type; the share row below picks WhatsApp or
            // Facebook instead.
            CampaignDetailAction.OnMenuShareClick -> share(ShareOptions.SocialMediaType.General)
            CampaignDetailAction.OnReportCampaignConfirmed -> withDetail {
                sendEffect(CampaignDetailEffect.OpenReportCampaignPage(it.id, it.shortUrl))
            }
            CampaignDetailAction.OnBlockZenlavioConfirmed -> withDetail {
                // The block request carries the zenlavio id as a string, taken from the stored
                // detail rather than from the action.
                runCampaignAction(CampaignAction.Action.BlockZenlavio(it.zenlavio.id.toString()))
            }
            is CampaignDetailAction.PurchasePendingClick -> withDetail {
                // The transaction and campaign ids come from the action; name, image, category and
                // short URL come from the stored detail, so the payment page opens only after a
                // load.
                sendEffect(
                    CampaignDetailEffect.OpenPaymentInstruction(
                        PaymentInstructionParam.Insurance(
                            transactionId = action.transactionId,
                            campaign = PaymentInstructionParam.Insurance.Campaign(
                                id = action.campaignId,
                                name = it.title,
                                imageUrl = it.imageUrl,
                                categoryName = it.category.name,
                                shortUrl = it.shortUrl
                            )
                        )
                    )
                )
            }
            is CampaignDetailAction.OnSummaryEvent -> withDetail { onSummaryEvent(it, action.event) }
            CampaignDetailAction.OnZenlavioClick -> withDetail {
                sendEffect(CampaignDetailEffect.OpenZenlavioPage(it.zenlavio.secondaryId))
            }
            // Passes the view model itself to the state updater instead of a lambda, so the
            // updater can read more than the current state.
            CampaignDetailAction.OnWakafLabelClick -> updateState(SetNazirTitleStateUpdater(this))
            is CampaignDetailAction.OnPofImpactEvent -> when (val event = action.event) {
                is PoolOfFundImpactViewHolder.Event.OnRequestFundClick ->
                    sendEffect(CampaignDetailEffect.ShowWebPage(event.typeformUrl))
                // The initiative page is opened with the current campaign's id, not with any id
                // carried by the event.
                PoolOfFundImpactViewHolder.Event.SeeAllClick -> withDetail {
                    sendEffect(CampaignDetailEffect.OpenInitiativePage(it.id.toString()))
                }
            }
            is CampaignDetailAction.OnStoryClick -> withDetail { openStory(it, action.story) }
            is CampaignDetailAction.OnZenlavioInfoEvent -> withDetail { onZenlavioInfoEvent(it, action.event) }
            CampaignDetailAction.OnNewsUpdateSeeAllClick -> withDetail(::openNewsUpdate)
            is CampaignDetailAction.OnSectionTitleClick -> withDetail { onSectionTitleClick(it, action.sectionTitle) }
            is CampaignDetailAction.OnFundraiserEvent -> when (val event = action.event) {
                // Opening a single fundraiser needs no loaded detail, because both ids it uses
                // come from the click event.
                FundraiserEvent.OnSeeAllClick -> withDetail(::openFundraisers)
                is FundraiserEvent.OnFundraiserClick -> sendEffect(
                    CampaignDetailEffect.OpenAnotherCampaign(
                        CampaignDetailIntentParam.Fundraiser(event.campaignId, event.fundraiserIndex)
                    )
                )
            }
            is CampaignDetailAction.OnShareEvent -> when (action.event) {
                // The share row maps each button to its own share type; both go through share, so
                // they do nothing before a detail is loaded.
                ShareEvent.WhatsAppShare -> share(ShareOptions.SocialMediaType.Whatsapp)
                ShareEvent.FacebookShare -> share(ShareOptions.SocialMediaType.Facebook)
            }
            is CampaignDetailAction.OnMimezoEvent -> when (val event = action.event) {
                // Reloads the mimezo section for the current campaign, with its id and the type
                // mapped by type(); the result returns through CampaignDetailStateCollector like
                // any other section.
                MimezoEvent.NoArgClick -> withDetail {
                    loadMimezo(CampaignQuery.GetMimezo(campaignId = it.id.toString(), campaignType = it.type()))
                }
                is MimezoEvent.OnAmeenClick -> runMimezoAction(
                    MimezoAction.Action.SendAmin(event.selectedMimezo.mimezoId, !event.selectedMimezo.isAmen)
                )
                is MimezoEvent.OnShareMimezoClick -> runMimezoAction(MimezoAction.Action.ShareMimezo(event.selectedMimezo))
                is MimezoEvent.OnOptionClick -> runMimezoAction(MimezoAction.Action.CardOptionClick(event.selectedMimezo))
                is MimezoEvent.OnSeeReportedMimezoClick -> Unit
            }
            is CampaignDetailAction.OnMimezoOptionSelected ->
                runMimezoAction(MimezoAction.Action.OptionSelected(action.mimezo, action.optionType))
            is CampaignDetailAction.OnDeleteMimezoConfirmed -> runMimezoAction(MimezoAction.Action.SendDeleteMimezo(action.doaId))
            is CampaignDetailAction.OnBlockMimezoConfirmed ->
                runMimezoAction(MimezoAction.Action.BlockMimezo(action.userSecondaryId, action.doaId))
            is CampaignDetailAction.OnReportMimezoConfirmed ->
                runMimezoAction(MimezoAction.ReportRequest(action.doaId, action.comment))
        }
    }

    /** Clicks that need the campaign do nothing until its detail has loaded. */
    private inline fun withDetail(block: (CampaignDetail) -> Unit) {
        campaignDetail?.let(block)
    }

    /**
     * Used as an expression with no else branch, so a new DonationType2 case fails to compile here
     * until it is mapped to a CampaignType.
     */
    private fun CampaignDetail.type(): CampaignType = when (donationType) {
        is DonationType2.Insurance -> CampaignType.INSURANCE
        is DonationType2.PoolOfFund -> CampaignType.POOL_OF_FUND
        is DonationType2.Wakaf -> CampaignType.WAKAF
        // Object cases are matched by equality and cases that carry data by is, so the data on
        // Insurance, PoolOfFund and Wakaf is ignored here.
        DonationType2.ManyBeneficiaries -> CampaignType.MANY_BENEFICIARIES
        DonationType2.Regular -> CampaignType.REGULAR
    }

    /**
     * Returns the wakaf minimum only for wakaf campaigns; a regular or insurance campaign gives 0,
     * as does a wakaf campaign whose minAmount is null.
     */
    private fun CampaignDetail.wakafMinAmount(): Long = (donationType as? DonationType2.Wakaf)?.minAmount ?: 0L

    /**
     * Non-wakaf campaigns and wakaf campaigns with a null type both fall back through orEmpty, so
     * callers never receive null.
     */
    private fun CampaignDetail.wakafTypeLabel(): String = (donationType as? DonationType2.Wakaf)?.type.orEmpty()

    /** Read from the summary row, the only section that knows it. */
    private fun isRepaymentCampaign(): Boolean =
        state.screens.filterIsInstance<CampaignScreenState.CampaignRegularSummary>().firstOrNull()?.isRepaymentCampaign
            ?: false

    /**
     * Shares the stored detail with the chosen social media type; before a load nothing happens.
     */
    private fun share(type: ShareOptions.SocialMediaType) = withDetail {
        runCampaignAction(CampaignAction.Action.ShareCampaign(it, type))
    }

    /**
     * Campaign fields come from the detail, but the repayment flag is read from the current
     * screens, so it is false whenever the summary section is not in state yet.
     */
    private fun openPickAmount(detail: CampaignDetail) {
        sendEffect(
            CampaignDetailEffect.ShowPickAmountBottomSheet(
                PickAmountParam(
                    campaign = PickAmountParam.Campaign(
                        detail.type(),
                        detail.id.toString(),
                        detail.title,
                        detail.imageUrl,
                        detail.zenlavio.name,
                        detail.zenlavio.id.toString(),
                        detail.category.name
                    ),
                    isRepaymentCampaign = isRepaymentCampaign(),
                    wakafTypeLabel = detail.wakafTypeLabel(),
                    wakafMinAmount = detail.wakafMinAmount()
                )
            )
        )
    }

    /** Insurance campaigns are paid through their own footer, so the amount opens no donation sheet. */
    private fun openCreateDonation(detail: CampaignDetail, amount: Long) {
        if (detail.donationType is DonationType2.Insurance) return
        // Builds the donation form from the detail, using the shared source CAMPAIGN_DETAIL, the
        // mapped campaign type, the chosen amount and the wakaf label and minimum, which are 0 and
        // the fallback label for non-wakaf campaigns.
        val fragmentParam = DonationParamFactory.fromCampaignDetail(
            detail,
            CreateDonationSource.CAMPAIGN_DETAIL,
            detail.type(),
            amount,
            WakafInput(typeLabel = detail.wakafTypeLabel(), minAmount = detail.wakafMinAmount())
        )
        // The repayment flag is read from the screens at click time, not at load time.
        sendEffect(CampaignDetailEffect.ShowCreateDonationFragment(fragmentParam, isRepaymentCampaign()))
    }

    /** Without a schedule the schedule is created; an existing one is offered again. */
    private fun openEvsaZaSchedule(detail: CampaignDetail) {
        // Read from state when the button is clicked, so a schedule loaded after the page opened
        // is already taken into account.
        val schedule = state.evsaZaSchedule
        if (schedule == null) {
            // A new schedule starts as DAILY with CodeProgram.UNKNOWN and targets this campaign by
            // its id.
            sendEffect(
                CampaignDetailEffect.OpenActivateScheduleDialog(
                    ActivateEvsaZaParam.ActivateSchedule(
                        evsaZaTargetId = detail.id.toString(),
                        evsaZaTitle = detail.title,
                        type = EvsaZaType.CAMPAIGN,
                        isRequestableUserData = detail.isRequiredUserData,
                        interval = ScheduleInterval.DAILY,
                        codeProgram = CodeProgram.UNKNOWN
                    )
                )
            )
        } else {
            // The reactivate dialog copies every timing, amount and payment field from the
            // existing schedule; only the target, type, customizable-time flag and user-data
            // requirement come from here.
            sendEffect(
                CampaignDetailEffect.OpenReactivateScheduleDialog(
                    ActivateEvsaZaParam.ReactivateSchedule(
                        scheduleId = schedule.id,
                        status = schedule.status,
                        title = schedule.title,
                        target = detail.id.toString(),
                        type = EvsaZaType.CAMPAIGN,
                        interval = schedule.interval,
                        runTime = schedule.runTime,
                        runDay = schedule.runDay,
                        runDate = schedule.runDate,
                        amount = schedule.amount,
                        paymentMethodId = schedule.paymentMethodId,
                        isCustomizableTime = true,
                        isRequestableUserData = detail.isRequiredUserData,
                        isUserDataShared = schedule.isUserDataShared
                    )
                )
            )
        }
    }

    /**
     * Handles the summary row's events with the already loaded detail; news, donors and
     * disbursement reuse the same helpers as the section title clicks.
     */
    private fun onSummaryEvent(detail: CampaignDetail, event: CampaignSummaryEvent) {
        when (event) {
            CampaignSummaryEvent.OnButtonLoveClick -> runCampaignAction(
                CampaignAction.Action.UpdateLoveStatus(
                    campaignType = detail.type(),
                    isCampaignLoved = state.loadingState,
                    campaignId = detail.id.toString(),
                    campaignTitle = detail.title,
                    campaignCategoryName = detail.category.name,
                    zenlavioId = detail.zenlavio.id.toString()
                )
            )
            // For a fundraiser this opens the parent campaign's updates, as openNewsUpdate
            // decides.
            CampaignSummaryEvent.OnNewsUpdateClick -> openNewsUpdate(detail)
            CampaignSummaryEvent.OnDonationClick -> openDonors(detail)
            CampaignSummaryEvent.OnManyBeneficiaryBadgeClick ->
                sendEffect(CampaignDetailEffect.ShowManyBeneficiaryBottomSheetPage)
            CampaignSummaryEvent.OnDisbursementClick ->
                sendEffect(CampaignDetailEffect.OpenDisbursementActivity(detail.id.toString()))
            is CampaignSummaryEvent.OnPoolOfFundBadgeClick ->
                sendEffect(CampaignDetailEffect.ShowPoolOfFundBottomSheet(event.badgeType))
            // Asks again for the remaining pool of fund at PHASE_2; the fresh section comes back
            // through sendEvent's collector rather than from a return value.
            CampaignSummaryEvent.OnPoolOfFundRefreshClick ->
                sendEvent(CampaignQuery.GetRemainingPoolOfFund(detail.id.toString(), CampaignPhase.PHASE_2))
        }
    }

    /**
     * Handles the zenlavio info section's events; every branch except the patient click uses the
     * detail passed in.
     */
    private fun onZenlavioInfoEvent(detail: CampaignDetail, event: ZenlavioInfoV2EpoxyHolder.Event) {
        when (event) {
            // Retry requests the medical campaign section again through sendEvent.
            ZenlavioInfoV2EpoxyHolder.Event.RetryClick -> sendEvent(CampaignQuery.GetMedicalCampaign(detail))
            ZenlavioInfoV2EpoxyHolder.Event.ZenlavioInfoClick ->
                sendEffect(CampaignDetailEffect.OpenZenlavioPage(detail.zenlavio.secondaryId))
            // Nothing opens while medicalCampaign is null; the patient sheet is built only from
            // the kept medical data, with the treatment mapped only when present.
            ZenlavioInfoV2EpoxyHolder.Event.PatientInfoClick -> medicalCampaign?.let {
                sendEffect(
                    CampaignDetailEffect.OpenPatientDataBottomSheetPage(
                        CampaignPatientDataIntentParam(
                            medicalType = it.medicalType,
                            patientName = it.patientName,
                            patientDiagnosis = it.patientDiagnosis,
                            patientVerificationStatus = it.patientVerificationStatus,
                            patientAndBeneficiaryStatus = it.patientAndBeneficiaryStatus,
                            patientTreatment = it.patientTreatment?.let { treatment ->
                                CampaignPatientDataIntentParam.PatientTreatment(
                                    treatment.zenlavioName, treatment.zenlavioSecondaryId
                                )
                            },
                            beneficiaryName = it.beneficiaryName,
                            isBeneficiaryBankAccountVerified = it.isBeneficiaryBankAccountVerified,
                            familyCardStatus = it.familyCardStatus,
                            fundIntermediatorName = it.fundIntermediatorName,
                            isIntermediatorBankAccountVerified = it.isIntermediatorBankAccountVerified,
                            isShowPatientSection = it.isShowPatientSection,
                            isShowBeneficiarySection = it.isShowBeneficiarySection
                        )
                    )
                )
            }
            // Opens the budget plan sheet focused on the plan, carrying the tracking data that the
            // sheet sends when it is viewed.
            ZenlavioInfoV2EpoxyHolder.Event.BudgetPlanClick -> sendEffect(
                CampaignDetailEffect.OpenCampaignRABBottomSheetPage(
                    CampaignRabFragmentParam(
                        campaignId = detail.id.toString(),
                        campaignStart = detail.campaignStart,
                        campaignEnd = detail.campaignEnd,
                        feePercentage = detail.feePercentage,
                        isOpenForDonation = detail.isOpenForDonation,
                        isFundraiser = detail.isFundraiser(),
                        shouldFocusOnRAB = true,
                        budgetPlanViewedTrackingParam = TrackCampaignDetailV2Clevertap.Param.BudgetPlanViewed(
                            campaignId = detail.id.toString(),
                            campaignTitle = detail.title,
                            campaignCategoryName = detail.category.name,
                            zenlavioId = detail.zenlavio.id.toString(),
                            badges = ArrayList(detail.badges.map { it.name }),
                            isFundraiser = detail.isFundraiser()
                        )
                    )
                )
            )
            is ZenlavioInfoV2EpoxyHolder.Event.OnAdditionalInfoClick -> when (val relation = event.campaignType) {
                // A parent campaign lists its fundraisers; a child opens its parent, and a partner
                // campaign also uses the ChildCampaign param, filled with the partner's id.
                CampaignScreenState.CampaignRelation.ParentCampaign -> openFundraisers(detail)
                is CampaignScreenState.CampaignRelation.ChildCampaign -> sendEffect(
                    CampaignDetailEffect.OpenAnotherCampaign(CampaignDetailIntentParam.ChildCampaign(relation.parentCampaignId))
                )
                is CampaignScreenState.CampaignRelation.PartnerCampaign -> sendEffect(
                    CampaignDetailEffect.OpenAnotherCampaign(CampaignDetailIntentParam.ChildCampaign(relation.partnerCampaignId))
                )
            }
        }
    }

    /**
     * Each section title maps to the same page its section's own buttons open, so the two entry
     * points stay in step.
     */
    private fun onSectionTitleClick(detail: CampaignDetail, title: CampaignScreenState.CampaignTitled) {
        when (title) {
            is CampaignScreenState.CampaignFundraiserTitle -> openFundraisers(detail)
            is CampaignScreenState.CampaignDonorTitle -> openDonors(detail)
            is CampaignScreenState.CampaignNewsUpdateTitle -> openNewsUpdate(detail)
            is CampaignScreenState.CampaignMimezoTitle ->
                sendEffect(CampaignDetailEffect.OpenMimezoBottomActivity(detail.id.toString(), detail.type()))
            is CampaignScreenState.CampaignDisbursementTitle ->
                sendEffect(CampaignDetailEffect.OpenDisbursementActivity(detail.id.toString()))
        }
    }

    /** A fundraiser shows its parent's updates. */
    private fun openNewsUpdate(detail: CampaignDetail) {
        // Chooses by the detail's own fundraiser flag: a fundraiser opens the parent's updates by
        // parent id, any other campaign opens its own.
        if (detail.isFundraiser()) {
            sendEffect(CampaignDetailEffect.OpenFundraiserNewsUpdateActivity(detail.parentCampaign.id.toString()))
        } else {
            sendEffect(
                CampaignDetailEffect.OpenNewsUpdateActivity(
                    CampaignUpdateIntentParam(detail.id.toString(), detail.title, detail.zenlavio.id.toString(), detail.shortUrl)
                )
            )
        }
    }

    /**
     * A campaign with no wakaf type is sent as NON_WAKAF, so the donor page always receives a
     * value.
     */
    private fun openDonors(detail: CampaignDetail) {
        sendEffect(
            CampaignDetailEffect.OpenDonorActivity(
                campaignType = detail.type(),
                wakafType = detail.wakafType() ?: WakafType.NON_WAKAF,
                campaignId = detail.id.toString(),
                donationCount = detail.donationCount,
                isRepaymentCampaign = isRepaymentCampaign(),
                wakafMinAmount = detail.wakafMinAmount()
            )
        )
    }

    /**
     * The repayment flag comes from the current summary section and is false until that section is
     * in state.
     */
    private fun openFundraisers(detail: CampaignDetail) {
        sendEffect(
            CampaignDetailEffect.ShowFundraiserActivity(detail.type(), detail.id.toString(), detail.title, isRepaymentCampaign())
        )
    }

    /**
     * Mixes two sources: the story text, ids and short URL come from the clicked story section,
     * while the donation data, image and wakaf values come from the stored detail.
     */
    private fun openStory(detail: CampaignDetail, story: CampaignScreenState.CampaignStoryV2) {
        sendEffect(
            CampaignDetailEffect.OpenCampaignStoryPage(
                StoryParam(
                    story = StoryParam.StoryData(
                        story.campaignStartDateDisplay,
                        story.campaignStory,
                        story.campaignId,
                        story.campaignTitle,
                        detail.imageUrl,
                        story.zenlavioId,
                        story.shortUrl
                    ),
                    createDonation = StoryParam.CreateDonationData(
                        campaignId = detail.id.toString(),
                        campaignTitle = detail.title,
                        campaignType = detail.campaignType(),
                        campaignImageUrl = detail.imageUrl,
                        zenlavioId = detail.zenlavio.id.toString(),
                        zenlavioName = detail.zenlavio.name,
                        categoryId = detail.category.id,
                        categoryName = detail.category.name,
                        feePercentage = detail.feePercentage,
                        isRabExist = detail.isRabExist,
                        isOpenForDonation = detail.isOpenForDonation,
                        requestUserData = detail.isRequiredUserData,
                        organizationType = detail.zenlavio.organizationType,
                        parentCampaignId = if (detail.isFundraiser()) detail.parentCampaign.id.toString() else "",
                        parentCampaignTitle = detail.parentCampaign.title
                    ),
                    campaignSchedule = state.evsaZaSchedule?.let {
                        // Positional arguments, so the order of the schedule's fields here must
                        // match the constructor of StoryParam.CampaignSchedule.
                        StoryParam.CampaignSchedule(
                            it.id, it.title, it.status, it.interval, it.runDay, it.runDate, it.runTime,
                            it.amount, it.paymentMethodId, it.isUserDataShared
                        )
                    },
                    campaignType = story.campaignType,
                    isEvsaZaButton = state.evsaZaSchedule != null,
                    isRepaymentCampaign = story.isRepaymentCampaign,
                    wakafTypeLabel = detail.wakafTypeLabel(),
                    wakafMinAmount = detail.wakafMinAmount()
                )
            )
        )
    }

    /**
     * Used by both the first load and the reload button; each call starts a new coroutine and does
     * not cancel one that is still running.
     */
    private fun load(param: CampaignDetailIntentParam) {
        viewModelScope.launch { ViewCreatedCoroutine(this@CampaignDetailViewModel, param).invoke() }
    }

    /** The mimezo section's clicks; the answers come back through CampaignDetailActionCollector. */
    private fun runMimezoAction(request: MimezoAction.Action) {
        // No flowOn is applied here, unlike runCampaignAction, so the mimezo flow runs on
        // viewModelScope's dispatcher.
        viewModelScope.launch {
            mimezoAction.execute(request).collect(CampaignDetailActionCollector(this@CampaignDetailViewModel))
        }
    }

    private fun runCampaignAction(request: CampaignAction.Action) {
        viewModelScope.launch {
            // flowOn moves only the upstream work to ioDispatcher; collection, and so the
            // collector's calls into this view model, stays in viewModelScope.
            campaignAction.execute(request).flowOn(ioDispatcher).collect(CampaignDetailEventCollector(this@CampaignDetailViewModel))
        }
    }

    /**
     * Public wrapper that lets the coroutine helpers reach the private detail use case with the
     * same param.
     */
    suspend fun getDisplayCampaignDetail(param: CampaignDetailIntentParam): Flow<GetDisplayCampaignDetail.CampaignDetailAction> =
        getDisplayCampaignDetailUseCase.execute(param)

    /**
     * Public wrapper over the count use case; loadCount is what starts the actual request.
     */
    suspend fun getCount(countData: GetCount.CountRequest): Flow<GetCount.CountDisplay> =
        getCountUseCase.execute(countData)

    /**
     * Each request starts its own coroutine, so several counts can load at the same time.
     */
    fun loadCount(request: GetCount.CountRequest) {
        viewModelScope.launch { GetCountDataCoroutine(this@CampaignDetailViewModel, request).invoke() }
    }

    /** Loads one section; its result comes back through CampaignDetailStateCollector. */
    fun sendEvent(query: CampaignQuery) {
        viewModelScope.launch {
            // The query runs on ioDispatcher while the collector receives results in
            // viewModelScope; concurrent queries finish in any order.
            getWelsaTorData.execute(query).flowOn(ioDispatcher).collect(CampaignDetailStateCollector(this@CampaignDetailViewModel))
        }
    }

    /**
     * Kept as a separate name, but behaves exactly like sendEvent with a mimezo query.
     */
    fun loadMimezo(request: CampaignQuery.GetMimezo) = sendEvent(request)

    /**
     * Only sets the isLoading flag; pageState and the sections are not changed.
     */
    fun setLoading(isLoading: Boolean) = updateState { copy(isLoading = isLoading) }

    /**
     * Until this runs, every click routed through withDetail is ignored.
     */
    fun setCampaignDetail(detail: CampaignDetail) {
        campaignDetail = detail
    }

    fun campaignDetail(): CampaignDetail? = campaignDetail

    /**
     * Returns the first mimezo section in the screens, or null when the page has none.
     */
    fun campaignMimezoV2(): CampaignScreenState.CampaignMimezoV2? =
        state.screens.filterIsInstance<CampaignScreenState.CampaignMimezoV2>().firstOrNull()

    /**
     * Puts the section in place of the one of the same class; a section the page doesn't show is
     * dropped. Callers that read the screens first hold the mutex.
     */
    fun updateCampaignScreen(displayItem: CampaignScreenState) {
        // Matches by runtime class, so every section of the same class is replaced; for example, a
        // new CampaignMimezoV2 replaces the old one, and with no match the list stays as it was.
        updateState {
            // Keeps the order and length of the list, so sections keep their places on the page.
            copy(screens = screens.map { if (it.javaClass == displayItem.javaClass) displayItem else it })
        }
    }
}
