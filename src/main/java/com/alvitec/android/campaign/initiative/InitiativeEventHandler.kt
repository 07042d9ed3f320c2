package com.alvitec.android.campaign.initiative

import com.alvitec.android.campaign.initiative.InitiativeViewModel.InitiativeIntent
import com.alvitec.android.campaign.initiative.BackPressed
import com.alvitec.android.campaign.initiative.BannerClick
import com.alvitec.android.campaign.initiative.CloseBanner
import com.alvitec.android.campaign.initiative.CollapseDescription
import events.InitiativeEvent
import com.alvitec.android.campaign.initiative.LoadMoreCreatedCampaign
import com.alvitec.android.campaign.initiative.LoadMoreSupportedCampaign
import com.alvitec.android.campaign.initiative.NavigateBack
import com.alvitec.android.campaign.initiative.OpenBadgeDetail
import com.alvitec.android.campaign.initiative.OpenCreatedCampaign
import com.alvitec.android.campaign.initiative.OpenDescriptionDetail
import com.alvitec.android.campaign.initiative.OpenGoodNewsDetail
import com.alvitec.android.campaign.initiative.OpenImpactDetail
import com.alvitec.android.campaign.initiative.OpenSupportedCampaign
import com.alvitec.android.campaign.initiative.OpenSupporterDetail
import com.alvitec.android.campaign.initiative.RetryInitiative
import com.alvitec.android.campaign.initiative.RetryLoad
import com.alvitec.android.campaign.initiative.ShareInitiative
import com.alvitec.android.campaign.initiative.ShowCreatedCampaign
import com.alvitec.android.campaign.initiative.ShowGoodNews
import com.alvitec.android.campaign.initiative.ShowImpact
import com.alvitec.android.campaign.initiative.ShowSupportedCampaign
import com.alvitec.android.campaign.initiative.ViewAllGoodNews

/**
 * Maps each UI event one-to-one onto a view-model intent. Because it is a function type, it can be
 * passed directly as onEvent to the composables.
 */
class InitiativeEventHandler(private val activity: InitiativeActivity) : (InitiativeEvent) -> Unit {
    override fun invoke(event: InitiativeEvent) {
        // The view model is looked up from the activity on every event; the handler holds only the
        // activity reference.
        val vm = activity.viewModel
        // Object events are matched by equality, and data-carrying events by type with their
        // payload copied across. BannerClick renames index to position.
        when (event) {
            NavigateBack -> vm.handleIntent(InitiativeIntent.NavigateBack)
            BackPressed -> vm.handleIntent(InitiativeIntent.BackPressed)
            CloseBanner -> vm.handleIntent(InitiativeIntent.CloseBanner)
            RetryLoad ->  vm.handleIntent(InitiativeIntent.RetryLoad)
            RetryInitiative -> vm.handleIntent(InitiativeIntent.RetryInitiative)
            CollapseDescription -> vm.handleIntent(InitiativeIntent.CollapseDescription)
            ShowImpact -> vm.handleIntent(InitiativeIntent.ShowImpact)
            OpenGoodNewsDetail -> vm.handleIntent(InitiativeIntent.OpenGoodNewsDetail)
            ShowCreatedCampaign -> vm.handleIntent(InitiativeIntent.ShowCreatedCampaign)
            ShowGoodNews -> vm.handleIntent(InitiativeIntent.ShowGoodNews)
            ShowSupportedCampaign -> vm.handleIntent(InitiativeIntent.ShowSupportedCampaign)
            OpenImpactDetail -> vm.handleIntent(InitiativeIntent.OpenImpactDetail)
            ShareInitiative -> vm.handleIntent(InitiativeIntent.ShareInitiative)
            ViewAllGoodNews ->  vm.handleIntent(InitiativeIntent.ViewAllGoodNews)
            OpenSupporterDetail -> vm.handleIntent(InitiativeIntent.OpenSupporterDetail)
            is OpenDescriptionDetail -> vm.handleIntent(InitiativeIntent.OpenDescriptionDetail( event.description ))
            is OpenBadgeDetail -> vm.handleIntent(InitiativeIntent.OpenBadgeDetail( event.initiativeBadge ))
            is OpenCreatedCampaign ->  vm.handleIntent(InitiativeIntent.OpenCreatedCampaign(campaignId = event.campaignId))
            is OpenSupportedCampaign ->  vm.handleIntent(InitiativeIntent.OpenSupportedCampaign(campaignId = event.campaignId))
            is LoadMoreCreatedCampaign ->  vm.handleIntent(InitiativeIntent.LoadMoreCreatedCampaign(next = event.next))
            is LoadMoreSupportedCampaign ->  vm.handleIntent(InitiativeIntent.LoadMoreSupportedCampaign(next = event.next))
            is BannerClick ->  vm.handleIntent(InitiativeIntent.BannerClick(position = event.index, url = event.url))
        }
    }
}
