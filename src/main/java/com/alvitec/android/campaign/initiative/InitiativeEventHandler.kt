/*
 * Adapts the page's UI callbacks to the view model: each CampaignUiEvent the page emits becomes
 * the matching InitiativeIntent and is passed to handleIntent. InitiativeActivity creates one
 * instance in onCreate and gives it to the scaffold host as its event callback. The handler keeps
 * no state of its own and never reads or changes the view state.
 */
package com.alvitec.android.campaign.initiative

import com.alvitec.android.campaign.initiative.InitiativeViewModel.InitiativeIntent
import app.campaign.ui.CampaignUiEvent
import app.campaign.ui.CollapseAction
import app.campaign.ui.ExpandAction
import app.campaign.ui.RetryPageClick
import app.campaign.ui.GoodNewsSeeMoreClick
import app.campaign.ui.InitiativeAction
import app.campaign.ui.LoadBannersClickEvent
import app.campaign.ui.LoadMoreCreatedCampaignClick
import app.campaign.ui.LoadMoreSupportedCampaignClick
import app.campaign.ui.OnBadgeClick
import app.campaign.ui.OnBannerClick
import app.campaign.ui.OnCreatedCampaignClick
import app.campaign.ui.OnMoreDescriptionClick
import app.campaign.ui.OnSupportedCampaignClick
import app.campaign.ui.OnSupporterClick
import app.campaign.ui.OnVerifiedClick
import app.campaign.ui.RetryGoodNewsAction
import app.campaign.ui.RetryImpactAction
import app.campaign.ui.RetryCreatedCampaignClick
import app.campaign.ui.RetryCounterClick
import app.campaign.ui.RetrySupportedCampaignClick
import app.campaign.ui.ShareAction

class InitiativeEventHandler(private val activity: InitiativeActivity) : (CampaignUiEvent) -> Unit {
    override fun invoke(event: CampaignUiEvent) {
        // The view model is looked up from the activity on every event instead of being captured
        // at construction.
        val vm = activity.viewModel
        // Object events are matched by equality, and data-carrying events by type with their
        // payload copied across; events that no branch names do nothing.
        when (event) {
            // Back goes through the view model as BackPressed instead of finishing directly; the
            // activity closes only when a NavigateBack effect is handled.
            InitiativeAction.Back -> vm.handleIntent(InitiativeIntent.BackPressed)
            // A click on the banner load prompt is treated as a banner retry.
            LoadBannersClickEvent -> vm.handleIntent(InitiativeIntent.RetryBanner)
            RetryPageClick ->  vm.handleIntent(InitiativeIntent.RetryLoad)
            // Collapse and expand are separate intents, one for each direction.
            CollapseAction.INSTANCE -> vm.handleIntent(InitiativeIntent.CollapseDescription)
            ExpandAction.INSTANCE -> vm.handleIntent(InitiativeIntent.ExpandDescription)
            // Each section's retry click maps to its own retry intent rather than to one shared
            // retry.
            RetryCounterClick -> vm.handleIntent(InitiativeIntent.RetryCounter)
            RetryImpactAction.INSTANCE -> vm.handleIntent(InitiativeIntent.RetryImpact)
            GoodNewsSeeMoreClick -> vm.handleIntent(InitiativeIntent.OpenGoodNewsDetail)
            RetryCreatedCampaignClick -> vm.handleIntent(InitiativeIntent.RetryCreatedCampaign)
            RetryGoodNewsAction.INSTANCE -> vm.handleIntent(InitiativeIntent.RetryGoodNews)
            RetrySupportedCampaignClick -> vm.handleIntent(InitiativeIntent.RetrySupportedCampaign)
            // Sharing needs no payload here; the slug used for the link arrives with the
            // ShareInitiativePage effect.
            ShareAction.INSTANCE -> vm.handleIntent(InitiativeIntent.ShareInitiative)
            OnVerifiedClick ->  vm.handleIntent(InitiativeIntent.OpenVerifiedInfo)
            OnSupporterClick -> vm.handleIntent(InitiativeIntent.OpenSupporterDetail)
            is OnMoreDescriptionClick -> vm.handleIntent(InitiativeIntent.OpenDescriptionDetailBottomSheet( event.description ))
            is OnBadgeClick -> vm.handleIntent(InitiativeIntent.OpenBadgeDetailBottomSheet( event.initiativeBadge ))
            is OnCreatedCampaignClick ->  vm.handleIntent(InitiativeIntent.OpenCreatedCampaign(campaignId = event.campaignId))
            is OnSupportedCampaignClick ->  vm.handleIntent(InitiativeIntent.OpenSupportedCampaign(campaignId = event.campaignId))
            is LoadMoreCreatedCampaignClick ->  vm.handleIntent(InitiativeIntent.LoadMoreCreatedCampaign(next = event.next))
            is LoadMoreSupportedCampaignClick ->  vm.handleIntent(InitiativeIntent.LoadMoreSupportedCampaign(next = event.next))
            is OnBannerClick ->  vm.handleIntent(InitiativeIntent.OnBannerClick(index = event.index, url = event.url))
        }
    }
}
