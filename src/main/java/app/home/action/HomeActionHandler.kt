/*
 * Turns each home-screen SectionAction into a cold flow of HomeProducerEffect values that the
 * caller collects to update the screen. execute picks a branch by action type inside a flow
 * builder. The private helpers are FlowCollector extensions, so they can emit effects directly,
 * often several per action in a fixed order. Network-backed actions (block, delete, report,
 * aamiin, zakat cancel, section dismiss) emit toasts or state updates depending on the result,
 * while tracker actions only call a tracker and emit nothing. No work runs until the flow is
 * collected, and each collection repeats the calls.
 */
package app.home.action

import analytics5.HomeEventTracker
import analytics5.IslamicCornerTracker
import analytics5.ZakatTracker
import app.common.resource.StringResources
import app.common.usecase.SuspendInvoker
import app.home.ActivityState
import app.home.BottomNavbarMenuState
import app.doa.ScreenState
import app.home.DismissSectionResult
import app.home.LoadState
import app.home.VisibilityState
import app.home.action.HomeProducerEffect.DeleteDoa
import app.home.action.HomeProducerEffect.DismissReportDoaDialog
import app.home.action.HomeProducerEffect.DismissZakatReasonDialog
import app.home.action.HomeProducerEffect.GoToSummaryPage
import app.home.action.HomeProducerEffect.ReloadDoaSection
import app.home.action.HomeProducerEffect.RemoveSection
import app.home.action.HomeProducerEffect.ShowReportDoaSuccessDialog
import app.home.action.HomeProducerEffect.ShowToast
import app.home.action.HomeProducerEffect.UpdateDoa
import app.home.action.HomeProducerEffect.UpdateHomeCoachMarkState
import app.home.action.HomeProducerEffect.UpdateIslamicCoachMarkState
import app.home.action.HomeProducerEffect.UpdateIslamicPrayerTimeReminderState
import app.home.action.HomeProducerEffect.UpdateToggleDismissIslamicCorner
import app.network.result.ApiState
import app.wallet.GetWalletSettings
import app.wallet.IsWalletEnabled
import com.alvitec.android.mimezo.api.R
import com.alvitec.android.home.R as HomeR
import com.alvitec.android.commonandroid.R as CommonR
import com.alvitec.android.mimezo.service.data.request.BlockMimezoFromUserRequest
import page.PageType
import home.reward.DeleteSavedHomeTemplateUseCase
import home.reward.HomeStateResolverUseCase
import home.reward.RefreshHomeUseCase
import home.reward.UnsupportedHomeUseCase
import app.home.section.SectionType
import home.usecase.HomeDataStateMapper
import home.usecase.HomeStateUseCase
import home.usecase.SetHomeStartFlag
import home.usecase.SetPrayerStartFlag
import islamic.location.IslamicLocationListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import payment.mapper.toSummaryParcel
import personalization.domain.CancelZakat
import prayer.PrayerState
import labels.LabelFormatter
import mimezo.interactor.BlockMimezoFromUser
import mimezo.interactor.DeleteMimezo
import mimezo.interactor.PostAamiinInteractor
import mimezo.interactor.ReportMimezoInteractor

/**
 * Every field is a val, so the handler keeps no state between actions. Each result depends only on
 * the action passed in and on the injected use cases, trackers and repositories.
 */
class HomeActionHandler constructor(
    private val checkIslamicPrayerTimeReminderActive: HomeStateUseCase,
    private val setIslamicPrayerTimeReminderActive: SetHomeStartFlag,
    private val isWalletNewInfoDialogNeverShow: IsWalletEnabled,
    private val isIslamicCoachMarkState: HomeDataStateMapper,
    private val setPrayerReminderService: SetPrayerStartFlag,
    private val deleteSavedHomeTemplate: DeleteSavedHomeTemplateUseCase,
    private val getDismissSectionStatus: RefreshHomeUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val mimezoLabelFormatter: LabelFormatter,
    private val getCurrentTopUpDetail: GetWalletSettings,
    private val requestDismissSection: UnsupportedHomeUseCase,
    private val blockMimezoFromUser: BlockMimezoFromUser,
    private val isHomeCoachMarkState: HomeStateResolverUseCase,
    private val trackPrayLocation: IslamicLocationListener,
    private val resourceProvider: StringResources,
    private val trackZakat: ZakatTracker,
    private val reportMimezo: ReportMimezoInteractor,
    private val deleteMimezo: DeleteMimezo,
    private val cancelZakat: CancelZakat,
    private val trackIslamic: IslamicCornerTracker,
    private val trackHome: HomeEventTracker,
    private val postAmin: PostAamiinInteractor,
) : SuspendInvoker<SectionAction, Flow<HomeProducerEffect>>() {
    /**
     * requireNotNull throws IllegalArgumentException before any flow is built, so a null action
     * fails at this call rather than at collection. The body of flow { } runs on each collect, in
     * the collector's context, apart from the top-up fetch, which switches to ioDispatcher.
     */
    override suspend fun execute(param: SectionAction?): Flow<HomeProducerEffect> {
        requireNotNull(param)
        return flow {
            // Branches that only call a tracker or listener produce a flow that completes without
            // emitting anything.
            when (param) {
                is SectionAction.SetIslamicPrayerReminderEnableToggle -> setPrayerReminder(param)
                is SectionAction.SetIslamicHomeSectionEnableToggle -> setIslamicCornerSectionVisibility(param)
                is SectionAction.CloseDismissZakat -> cancelZakat(param)
                is SectionAction.CloseDismissSection -> dismissSection(param)
                is SectionAction.ReportDoa -> reportMimezo(param)
                is SectionAction.BlockDoa -> blockMimezoFromUser(param)
                is SectionAction.DeleteDoa -> deleteMimezo(param)
                is SectionAction.PostAmin -> postAmin(param)
                // The doa shows again as not reported by the user.
                is SectionAction.SeeReportedDoa -> emit(
                    UpdateDoa(param.sectionId, param.doa.copy(isReportedByUser = false))
                )
                // A pending top-up opens its payment summary; a new one opens the top-up page.
                is SectionAction.WalletActionClicked -> when (param.action) {
                    // No effect is emitted until the top-up detail call returns, and then exactly
                    // one effect follows: a summary page or a toast.
                    ScreenState.WalletAction.PENDING -> loadCurrentTopUpDetail()
                    ScreenState.WalletAction.TOP_UP -> emit(HomeProducerEffect.ShowTopUpPage)
                }
                is SectionAction.SendLocationTracker -> trackPrayLocation.onLocationChanged(param.trackParam)
                is SectionAction.SendHomeTracker -> trackHome(param.trackParams)
                is SectionAction.SendIslamicTracker -> trackIslamic(param.trackParams)
                is SectionAction.SendZakatTracker -> trackZakat(param.trackParam)
                // The inbox button has no parameters of its own, so it maps to a fixed home event.
                SectionAction.SendInboxTracker -> trackHome(HomeEventTracker.HomeEvent.InboxButtonClick)
                // This action reads the Islamic corner's dismiss status through
                // checkIslamicPrayerReminder, not the prayer reminder flag.
                SectionAction.CheckDismissSectionStatus -> checkIslamicPrayerReminder()
                // Passing null asks the resolver for the current coach-mark state without
                // recording a closed navbar menu state.
                SectionAction.CheckHomeCoachMarkState -> updateHomeCoachMarkState(null)
                is SectionAction.UpdateHomeCoachMarkClosed -> updateHomeCoachMarkState(param.state)
                SectionAction.CheckIslamicCoachMarkState -> updateIslamicCoachMarkState(null)
                // Any non-null state passed here is treated as hidden by
                // updateIslamicCoachMarkState.
                SectionAction.HideIslamicCoachMarkState -> updateIslamicCoachMarkState(VisibilityState.HiddenState.INSTANCE)
                // This only reads the stored reminder state; setPrayerReminder writes it first and
                // then emits the same kind of effect.
                SectionAction.CheckIslamicPrayerReminderActiveState -> emit(
                    UpdateIslamicPrayerTimeReminderState(checkIslamicPrayerTimeReminderActive.invoke(Unit))
                )
            }
        }
    }

    /**
     * Because blockMimezoFromUser is written without parentheses, it refers to the injected
     * interactor and not to this function. On success a toast is followed by a reload of the same
     * section; on error the toast carries the result's error message.
     */
    private suspend fun FlowCollector<HomeProducerEffect>.blockMimezoFromUser(effect: SectionAction.BlockDoa) {
        blockMimezoFromUser.executeCatching(
            BlockMimezoFromUserRequest(
                secondaryId = effect.doa.userSecondaryId,
                doaId = effect.doa.doaId
            )
        ).onSuccess {
            emit(ShowToast(resourceProvider.getString(R.string.mimezo_dialog_block_success_message)))
            emit(ReloadDoaSection(effect.sectionId))
        }.onError {
            emit(ShowToast(it.errorMessage))
        }
    }

    /**
     * The SettingClick event is tracked before the status request, so it is recorded whatever the
     * result is.
     */
    private suspend fun FlowCollector<HomeProducerEffect>.checkIslamicPrayerReminder() {
        trackIslamic(IslamicCornerTracker.Event.SettingClick)
        val result = getDismissSectionStatus.execute(null)
        // The toggle is the inverse of the dismissed flag: isDismissed false gives Enabled and
        // true gives Disabled. Any result other than Success or Failed emits nothing.
        if (result is DismissSectionResult.Success) {
            val resultToggleState =
                if (!result.dismissSection.isDismissed) PrayerState.Enabled else PrayerState.Disabled
            emit(
                UpdateToggleDismissIslamicCorner(
                    toggleState = resultToggleState,
                    sectionId = result.dismissSection.sectionId
                )
            )
        } else if (result == DismissSectionResult.Failed) {
            // On failure the toggle shows Disabled, and because no section is known, the section
            // id is sent empty.
            emit(
                UpdateToggleDismissIslamicCorner(
                    toggleState = PrayerState.Disabled,
                    sectionId = ""
                )
            )
        }
    }

    private suspend fun FlowCollector<HomeProducerEffect>.deleteMimezo(action: SectionAction.DeleteDoa) {
        // Unlike the other mimezo calls, delete takes the doa id as a string.
        deleteMimezo.executeCatching(DeleteMimezo.Params(action.doa.doaId.toString())).onSuccess {
            // The doa is removed from its section before the success toast is shown; on error the
            // list stays unchanged and only a toast appears.
            emit(DeleteDoa(action.sectionId, action.doa))
            emit(ShowToast(resourceProvider.getString(R.string.mimezo_success_delete_toast)))
        }.onError {
            emit(ShowToast(it.errorMessage))
        }
    }

    private suspend fun FlowCollector<HomeProducerEffect>.dismissSection(action: SectionAction.CloseDismissSection) {
        // The click is tracked before the request, so it is counted even when the dismiss fails.
        trackIslamic(IslamicCornerTracker.Event.DismissCardIslamicClick)
        // isDismissed is always true here. A failed result emits nothing, so the section stays on
        // screen.
        when (requestDismissSection.repository.dismissSection(sectionId = action.sectionId, isDismissed = true)) {
            is LoadState.SuccessState -> {
                // The saved home template is deleted only on success, and before the section is
                // removed from the screen.
                deleteSavedHomeTemplate.build(PageType.HOME)
                emit(RemoveSection(action.sectionType, action.sectionId))
                // Only the Islamic corner gets a confirmation toast; other section types are
                // removed silently.
                if (action.sectionType == SectionType.ISLAMIC_CORNER) emit(
                    ShowToast(
                        resourceProvider.getString(
                            HomeR.string.islamic_corner_section_dismiss
                        )
                    )
                )
            }
            else -> Unit // LoadState.FailedState
        }
    }

    private suspend fun FlowCollector<HomeProducerEffect>.cancelZakat(action: SectionAction.CloseDismissZakat) {
        // The close is tracked with hasSetZakat and the reason before the cancel request, so it is
        // recorded even if the request fails.
        trackZakat(
            ZakatTracker.Event.TrackHomeZakatSectionDoneClose(
                action.hasSetZakat, action.reason
            )
        )
        // The period is sent by its name. Only DataState counts as success; EmptyState and
        // ErrorState emit nothing, so the reason dialog is not dismissed and the section stays.
        when (
            cancelZakat.executeCatching(
                CancelZakat.Params(
                    period = action.period.name, year = action.year, month = action.month, reason = action.reason
                )
            )
        ) {
            is ApiState.SuccessState.DataState -> {
                emit(DismissZakatReasonDialog)
                deleteSavedHomeTemplate.build(PageType.HOME)
                // The removed section is always given the REMINDER type, whatever section the
                // zakat card was in.
                emit(RemoveSection(SectionType.REMINDER, action.sectionId))
            }
            is ApiState.SuccessState.EmptyState -> Unit
            is ApiState.ErrorState -> Unit
        }
    }

    private suspend fun FlowCollector<HomeProducerEffect>.postAmin(action: SectionAction.PostAmin) {
        val doaContent = action.doa
        // The request asks for the opposite of the current aamiin state, so the same action both
        // adds and withdraws an aamiin.
        postAmin.executeCatching(
            PostAamiinInteractor.Params(
                doaId = doaContent.doaId, amen = !doaContent.isAminByUser
            )
        ).onError {
            // The failure toast uses a fixed string, not the error's own message, and the doa is
            // left as it was.
            emit(ShowToast(resourceProvider.getString(R.string.mimezo_failed_aamiin_toast)))
        }.onSuccess {
            val isAminableValue = !doaContent.isAminByUser
            // The new count is derived locally from the doa passed in, not read back from the
            // server. For example, isAminByUser false with aminCount 4 gives isAminableValue true
            // and count 5; isAminByUser true with count 5 gives false and 4.
            val aminCount =
                if (isAminableValue) doaContent.aminCount + 1 else doaContent.aminCount - 1
            // The label is built from both the new count and the new flag, so it follows the
            // toggled state.
            val aminLabel = mimezoLabelFormatter.formatLabel(aminCount, isAminableValue)
            val newDoaContent = doaContent.copy(isAminByUser = isAminableValue, aminLabel = aminLabel, aminCount = aminCount)
            emit(UpdateDoa(action.sectionId, newDoaContent))
        }
    }

    private suspend fun FlowCollector<HomeProducerEffect>.reportMimezo(action: SectionAction.ReportDoa) {
        // On error only a toast is emitted, and the report dialog is not dismissed.
        reportMimezo.executeCatching(
            ReportMimezoInteractor.Params(
                doaId = action.doa.doaId, comment = action.reportContent
            )
        ).onError {
            emit(ShowToast(it.errorMessage))
        }.onSuccess {
            val newReportDoa = action.doa.copy(
                isReportedByUser = true
            )
            // The order of these three effects matters: the doa is marked reported first, then the
            // report dialog closes, then the success dialog opens.
            emit(UpdateDoa(action.sectionId, newReportDoa))
            emit(DismissReportDoaDialog)
            emit(ShowReportDoaSuccessDialog)
        }
    }

    private suspend fun updateDisimssStatusWallet() {
    }

    /* Updates the Islamic corner section's dismiss status from its home toggle */
    private suspend fun FlowCollector<HomeProducerEffect>.setIslamicCornerSectionVisibility(action: SectionAction.SetIslamicHomeSectionEnableToggle) {
        // The switch change is tracked before the repository call, so it is recorded even when the
        // update fails.
        trackIslamic(
            IslamicCornerTracker.Event.IslamicHomeSectionSwitchToggleUpdate(
                action.isEnable
            )
        )
        // The dismissed flag is the inverse of the switch: enabling sends isDismissed = false.
        val result = requestDismissSection.repository.dismissSection(sectionId = action.sectionId, isDismissed = !action.isEnable)
        val resultToggleState = if (action.isEnable) PrayerState.Enabled else PrayerState.Disabled
        // Results are compared by equality with the singleton instances. A result that is neither
        // instance emits nothing.
        if (result == LoadState.SuccessState.INSTANCE) {
            emit(UpdateToggleDismissIslamicCorner(toggleState = resultToggleState, sectionId = action.sectionId))
            val toastMessage =
                if (action.isEnable) resourceProvider.getString(HomeR.string.islamic_corner_section_show_in_home)
                else resourceProvider.getString(HomeR.string.islamic_corner_section_dismiss)
            emit(ShowToast(toastMessage))
        } else if (result == LoadState.FailedState.INSTANCE) {
            // On failure the toggle is set back to the state it had before the tap. For example,
            // isEnable true that fails emits Disabled.
            val previousToggleState = if (action.isEnable) PrayerState.Disabled else PrayerState.Enabled
            emit(UpdateToggleDismissIslamicCorner(toggleState = previousToggleState, sectionId = action.sectionId))
        }
    }

    /* Turns the prayer time reminder and its service on or off */
    private suspend fun FlowCollector<HomeProducerEffect>.setPrayerReminder(action: SectionAction.SetIslamicPrayerReminderEnableToggle) {
        // The switch change is tracked before either stored value is written.
        trackIslamic(IslamicCornerTracker.Event.NotificationSwitchToggleUpdate(action.isEnable))
        val prayState = if (action.isEnable) ActivityState.ActiveState.INSTANCE else ActivityState.InactiveState.INSTANCE
        // The reminder flag is written before the service is told to start or stop.
        setIslamicPrayerTimeReminderActive(prayState)
        setPrayerReminderService(
            if (prayState == ActivityState.ActiveState.INSTANCE) SetPrayerStartFlag.PrayerEvent.IsStart
            else SetPrayerStartFlag.PrayerEvent.IsStop
        )
        // The emitted state is read back from storage after both writes, so it reflects what was
        // stored rather than the requested toggle.
        val islamicPrayerViewMode = checkIslamicPrayerTimeReminderActive.invoke(Unit)
        emit(UpdateIslamicPrayerTimeReminderState(islamicPrayerViewMode))
        // The toast text follows the requested state, while the emitted reminder state comes from
        // the read-back value, so the two can differ.
        val message = when (prayState) {
            ActivityState.ActiveState.INSTANCE -> resourceProvider.getString(HomeR.string.islamic_landing_setting_bottomsheet_pray_time_on)
            else -> resourceProvider.getString(HomeR.string.islamic_landing_setting_bottomsheet_pray_time_off)
        }
        emit(ShowToast(message))
    }

    private suspend fun FlowCollector<HomeProducerEffect>.loadCurrentTopUpDetail() {
        // Only the fetch runs on ioDispatcher. The emit happens after withContext returns, because
        // a flow must emit in its collector's context. DataState opens the summary page with the
        // mapped parcel, ErrorState shows its message, and EmptyState shows the default
        // empty-response text.
        when (val result = withContext(ioDispatcher) { getCurrentTopUpDetail.execute(null) }) {
            is ApiState.SuccessState.DataState -> emit(GoToSummaryPage(result.data.toSummaryParcel()))
            is ApiState.ErrorState -> emit(ShowToast(result.errorMessage))
            is ApiState.SuccessState.EmptyState -> emit(
                ShowToast(resourceProvider.getString(CommonR.string.default_empty_response_message))
            )
        }
    }

    private suspend fun FlowCollector<HomeProducerEffect>.updateHomeCoachMarkState(state: BottomNavbarMenuState?) {
        // A null state gives null params, which asks the resolver for the current state without
        // marking the menu closed.
        val resolvedState = state?.let {
            HomeStateResolverUseCase.Params(state)
        }
        emit(UpdateHomeCoachMarkState(isHomeCoachMarkState(resolvedState)))
    }

    private suspend fun FlowCollector<HomeProducerEffect>.updateIslamicCoachMarkState(state: VisibilityState?) {
        // A given state marks the coach mark hidden, then the stored flag decides what is shown
        // Any non-null state marks the coach mark hidden, whatever that state's value is. The
        // displayed state is then taken from the repository's isHidden flag.
        val res = isIslamicCoachMarkState(state?.let { HomeDataStateMapper.Params(VisibilityState.HiddenState.INSTANCE) })
        // The emitted coach-mark state is whatever the mapper returns, not the state passed in.
        emit(UpdateIslamicCoachMarkState(state = res))
    }
}
