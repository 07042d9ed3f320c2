/*
 * Routes each home section action to its handler or to an effect, running inside the caller's
 * FlowCollector so every effect lands in one HomeProducerEffect stream. Handlers that need to emit
 * receive this collector as an argument, while tracker calls take only the tracking payload and
 * emit nothing from here. A few branches call a use case themselves and turn its result into an
 * effect on the spot. The whole when is the function's value, so its branches are expressions.
 */
package app.home.action

import app.home.VisibilityState
import app.home.action.HomeProducerActionEventProvider.SectionAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles one section action. This collector is passed to the handlers so they can emit their own
 * effects. Actions not listed reach the empty else and do nothing. SeeReportedDoa emits the doa
 * with its report flag cleared.
 */
internal suspend fun FlowCollector<HomeProducerEffect>.buildActionEvent(
    event: HomeProducerActionEventProvider.SectionAction,
    actionHandler: HomeProducerActionEvent,
) = when (event) {
    is SectionAction.SendHomeTracker -> actionHandler.trackHome.handleEvent(event.trackParams)
    is SectionAction.SendZakatTracker -> actionHandler.trackZakat.handle(event.trackParam)
    is SectionAction.SendIslamicTracker -> actionHandler.trackIslamic.handle(event.trackParams)
    is SectionAction.WalletActionClicked -> when (event.action) {
        // Having no else, this inner when must cover every NavigationState value, so a new state
        // will not compile until it gets a branch here.
        WalletActionNavigationEventState.NavigationState.SHOW_WALLET_PENDING ->
            actionHandler.walletPendingClicked(this)

        WalletActionNavigationEventState.NavigationState.SHOW_WALLET_TOPUP -> {
            // Null is passed as the request data, and the boolean result alone picks which of the
            // two effects is emitted.
            val canTopUp = actionHandler.walletTopUpUseCase.execute(null)
            // The wallet info dialog is emitted when the use case denies the top-up
            if (canTopUp) {
                emit(HomeProducerEffect.ShowTopUpPage)
            } else {
                emit(HomeProducerEffect.ShowWalletInfoDialog)
            }
        }
    }
    is SectionAction.PostAmin -> actionHandler.postAmin(
        collector = this,
        postAmin = event,
    )
    is SectionAction.ReportDoa -> actionHandler.reportMimezo(
        collector = this,
        reportDoa = event,
    )
    is SectionAction.BlockDoa -> actionHandler.blockMimezoFromUser(
        collector = this,
        blockDoa = event,
    )
    is SectionAction.DeleteDoa -> actionHandler.deleteMimezo(
        collector = this,
        deleteDoa = event,
    )
    is SectionAction.SeeReportedDoa -> emit(
        HomeProducerEffect.UpdateDoa(
            sectionId = event.sectionId,
            doa = event.doa.copy(
                isReportedByUser = false,
            ),
        )
    )
    is SectionAction.CloseDismissSection -> actionHandler.dismissSection(
        collector = this,
        event = event,
    )
    is SectionAction.CloseDismissZakat -> actionHandler.cancelZakat(
        collector = this,
        event = event,
    )
    is SectionAction.SetIslamicHomeSectionEnableToggle -> actionHandler.setIslamicCornerSectionVisibility(
        collector = this,
        event = event,
    )
    is SectionAction.SendLocationTracker -> actionHandler.trackPrayLocation.onLocationChanged(
        prayLocationTrackItem = event.trackParam,
    )
    is SectionAction.SetIslamicPrayerReminderEnableToggle -> actionHandler.setPrayerReminder(
        collector = this,
        event = event,
    )
    is SectionAction.UpdateHomeCoachMarkClosed -> actionHandler.updateHomeCoachMarkState(
        collector = this,
        event.state,
    )
    // These object actions match by equality rather than by is; this one goes to the prayer
    // reminder check even though its name mentions dismissal.
    SectionAction.CheckDismissSectionStatus -> actionHandler.checkIslamicPrayerReminder(collector = this)
    // Null is passed where UpdateHomeCoachMarkClosed supplies event.state, and
    // HideIslamicCoachMarkState below supplies HiddenState for the Islamic mark instead.
    SectionAction.CheckHomeCoachMarkState -> actionHandler.updateHomeCoachMarkState(this, null)
    SectionAction.CheckIslamicCoachMarkState -> actionHandler.updateIslamicCoachMarkState(this, null)
    // The reminder-active use case runs with null input and its result is wrapped straight into
    // the effect, with no handler in between.
    SectionAction.CheckIslamicPrayerReminderActiveState ->
        emit(
            HomeProducerEffect.UpdateIslamicPrayerTimeReminderState(
                state = actionHandler.checkIslamicPrayerTimeReminderActive.execute(null)
            )
        )
    SectionAction.HideIslamicCoachMarkState -> actionHandler.updateIslamicCoachMarkState(this, VisibilityState.HiddenState)
    // Inbox clicks reuse the home tracker with a fixed InboxClicked event, since this object
    // action carries no tracking parameters.
    SectionAction.SendInboxTracker -> actionHandler.trackHome.handleEvent(HomeEventTracker.HomeEvent.InboxClicked)
    else -> {}
}
