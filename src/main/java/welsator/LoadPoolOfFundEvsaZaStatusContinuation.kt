/*
 * Checks a campaign's schedule and sends one pool-of-fund status update. Its button is enabled
 * only when the schedule is active.
 */
package welsator

import campaign.detail2.PofButtonState
import app.donation2.EvsaZaCampaignType
import app.donation2.CampaignSchedule
import app.schedule.ScheduleStatus
import app.network.result.ApiState
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun GetWelsaTorData.loadPoolOfFundEvsaZaStatus(
    collector: ProducerScope<CampaignUpdate>,
    params: CampaignQuery.GetPofEvsaZaStatus
) {
    when (
        val result =
            checkEvsaZaCampaignSchedule(
                campaignId = params.campaignId,
                campaignScheduleType = EvsaZaCampaignType.CHECK_CAMPAIGN_SCHEDULE_SERVICE_V2
            )
    ) {
        is ApiState.ErrorState -> {
            // On error the button is disabled, but the coach mark is still shown unless
            // isEvsaZaCoachMarkClosed reports it as closed.
            collector.send(
                CampaignUpdate.UpdatePofEvsaZaStatus(
                    buttonState = PofButtonState.DISABLED,
                    shouldShowCoachMark = !isEvsaZaCoachMarkClosed.fetchList(Unit)
                )
            )
        }

        is ApiState.SuccessState.EmptyState -> {
            // An empty success sends only the disabled button. The other fields keep
            // UpdatePofEvsaZaStatus's defaults, and no coach mark lookup happens.
            collector.send(
                CampaignUpdate.UpdatePofEvsaZaStatus(
                    buttonState = PofButtonState.DISABLED
                )
            )
        }

        is ApiState.SuccessState.DataState -> {
            // The data is cast to CampaignSchedule, and its status decides the button.
            // shouldOpenDonatSubscribe is passed through unchanged from the query.
            collector.send(
                CampaignUpdate.UpdatePofEvsaZaStatus(
                    evsaZaSchedule = result.data as CampaignSchedule,
                    // Only an active schedule enables the button.
                    buttonState = when (result.data.status) {
                        ScheduleStatus.ACTIVE -> PofButtonState.ENABLED
                        else -> PofButtonState.DISABLED
                    },
                    shouldShowCoachMark = !isEvsaZaCoachMarkClosed.fetchList(Unit),
                    shouldOpenDonatSubscribe = params.shouldOpenDonatSubscribe
                )
            )
        }
    }
}
