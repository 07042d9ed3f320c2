/*
 * Maps home feed events to container actions and passes each result to the view model's send.
 * Data-carrying feed actions forward selected fields, and whole families of actions such as
 * campaign, category or zakat are wrapped as they stand. Parameterless objects map one to one. An
 * event that matches no branch ends the call without sending anything. Implementers must supply
 * the router, though onEvent does not read it.
 */
package app.home.callbacks

import account.navigation.AccountNavigator
import app.doa.CampaignAction
import app.doa.CategoryAction
import app.doa.ClickAction
import app.doa.DismissableAction
import app.doa.DoaAction
import app.doa.FavoriteUIEvent
import app.doa.FeedAction
import app.doa.IslamicAction
import app.doa.MenuAction
import app.doa.QueryAction
import app.doa.SalingJagaUIEvent
import app.doa.ZakatAction
import com.alvitec.android.home.feature.container.HomeContainerAction
import com.alvitec.android.home.feature.container.HomeViewModel

/**
 * Converts a [FeedAction] into a [HomeContainerAction]
 * and sends it to [HomeViewModel].
 */
interface HomeEventHandler {
    val router: AccountNavigator
    fun onEvent(viewModel: HomeViewModel, event: FeedAction) {
        // Branches are tested in order, so an event that fits more than one type takes the first
        // match. For example, OnRetrySection with index 2 becomes RetrySectionByIndex(2), and
        // OnScrollDepth passes its percentage to ScrollDepth.
        val action: HomeContainerAction = when (event) {
            is FeedAction.OnOpenAppLink -> HomeContainerAction.OpenAppLink(event.appLink)
            is FeedAction.OnRetrySection -> HomeContainerAction.RetrySectionByIndex(event.index)
            is FeedAction.OnSeeMoreImpactReportClick -> HomeContainerAction.SeeMoreImpactReportClick(
                event.deeplink
            )

            is FeedAction.OnWalletAction -> HomeContainerAction.WalletAction(event.action)
            is CampaignAction -> HomeContainerAction.OnCampaignUIEvent(event)
            is CategoryAction -> HomeContainerAction.OnCategoryUIEvent(event)
            is FavoriteUIEvent -> HomeContainerAction.OnFavoriteUIEvent(event)
            is DismissableAction -> HomeContainerAction.OnDismissableUIEvent(event)
            is DoaAction -> HomeContainerAction.OnDoaUIEvent(event)
            is MenuAction -> HomeContainerAction.OnProductUIEvent(event)
            is ClickAction -> HomeContainerAction.OnSearchBarUIEvent(event)
            is QueryAction -> HomeContainerAction.OnSortFilterUIEvent(event)
            is FeedAction.OnWideImageClick -> HomeContainerAction.OnWideImageClick(
                event.appLink,
                event.sectionTitle,
                event.sectionId
            )

            is FeedAction.OnNewsClick -> HomeContainerAction.OnNewsClick(event)
            // A native display opens its app link, as the other banners do.
            is FeedAction.OnClevertapNativeDisplayClick -> HomeContainerAction.OpenAppLink(event.nativeDisplay.appLink)
            is FeedAction.OnCoachMarkClosed -> HomeContainerAction.UpdateHomeCoachMarkClosed(
                event.state
            )

            is ZakatAction -> HomeContainerAction.OnZakatUIEvent(event)
            is SalingJagaUIEvent -> HomeContainerAction.OnSalingJagaUIEvent(event)
            is IslamicAction -> HomeContainerAction.OnIslamicCornerUIEvent(event)
            is FeedAction.OnScrollDepth -> HomeContainerAction.ScrollDepth(event.percentage)
            // These branches compare the event by equality with singleton objects instead of
            // checking its type, so there are no fields to carry over.
            FeedAction.OnRetryAll -> HomeContainerAction.RetryAll
            FeedAction.OnWalletSectionClicked -> HomeContainerAction.OnWalletSectionClicked
            // The Islamic landing coach-mark click maps to hiding the coach-mark state.
            FeedAction.OnIslamicLandingCoachMarkClick -> HomeContainerAction.HideIslamicCoachMarkState
            FeedAction.OnIslamicLandingDestroyed -> HomeContainerAction.OnDestroyIslamicLanding
            else -> return
        }
        // Reached only when a branch produced an action, because the else branch returns first and
        // unmapped events never reach the view model.
        viewModel.send(action)
    }
}
