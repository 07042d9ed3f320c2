/*
 * Turns one badges lookup result into a single BadgesResult message sent on the given producer
 * channel. Each call to execute sends exactly one element. Because send suspends, execute must run
 * inside the producing coroutine while its channel is still open.
 */
package norvira

import norvira.CampaignDetailViewModel.ErrorState
import kotlinx.coroutines.channels.ProducerScope
import app.campaign.model2.BadgesStateNone
import model.InitiativeBadgesResult
import app.campaign.model2.InitiativeBadgesResultError
import app.campaign.model2.InitiativeBadgesResultSuccess
import app.campaign.screen2.CampaignScreenState.Badges.BadgesState

class BadgesResultEmitter(
    private val input: InitiativeBadgesResult,
    private val collector: ProducerScope<ErrorState>,
) {
    suspend fun execute() {
        with(collector) {
            when (input) {
                // A none result still shows the badge section, just with an empty list, while an
                // error hides it.
                BadgesStateNone -> {
                    emitBadges(BadgesState.ShowBadges(emptyList()))
                }

                is InitiativeBadgesResultError -> {
                    emitBadges(BadgesState.Hidden)
                }

                is InitiativeBadgesResultSuccess -> {
                    emitBadges(BadgesState.ShowBadges(input.badges))
                }
            }
        }
    }

    private suspend fun ProducerScope<ErrorState>.emitBadges(state: BadgesState) {
        send(
            ErrorState.BadgesResult(
                state
            )
        )
    }
}
