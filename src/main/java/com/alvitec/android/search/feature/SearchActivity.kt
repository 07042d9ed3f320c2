/*
 * Hosts the search screen. initView assembles a feature component from several global holders to
 * get the view model factory and two navigators. The activity reports creation and each resume to
 * the view model as intents. handleEffect turns the view model's navigation effects into activity
 * launches, a category dialog or finishing. handleEffect reads the lateinit navigators set in
 * initView, so an effect handled before initView runs would throw.
 */
package com.alvitec.android.search.feature

import android.os.Bundle
import androidx.activity.compose.setContent
import com.alvitec.android.search.R
import com.alvitec.android.search.feature.SearchViewModel.Intent
import com.alvitec.android.search.feature.SearchViewModel.NavigationEffect
import navigation.CampaignIntentFactory
import explore.ExploreApiHolder
import app.share.ShareDialog
import prefs.ExploreFrom
import ui.base.BaseVMComposeActivity
import app.help.network.HelpNetworkComponentHolder as RepositoryNetwork
import app.core.di.CoreComponentHolder
import app.auth.CampaignApiHolder
import app.auth.CampaignDetail
import app.campaign.component.RepositoryComponentHolder
import app.di7.ComponentHolder
import search.SearchApiHolder
import app.di2.ComponentLocator
import app.component3.SearchFeatureComponent
import theme.AppTheme as CustomThemeOffline
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import ui.theme2.Card

class SearchActivity :
    BaseVMComposeActivity<Intent, SearchViewModel.State, NavigationEffect, SearchViewModel>() {
    /**
     * Assigned only in initView. It builds the detail intents for both campaigns and zenlavios.
     */
    lateinit var campaignNavigator: CampaignIntentFactory
    /**
     * Taken from the explore component in initView and used only to open the category campaign
     * list.
     */
    lateinit var exploreNavigator: ShareDialog

    override fun initView() {
        val analyticsComponent = RepositoryNetwork.analyticsComponent
        val coreComponent = CoreComponentHolder.coreComponent
        // Throws ClassCastException if the held campaign API is not a CampaignDetail. The cast is
        // needed because getCampaign is called on that type.
        val campaignComponent = CampaignApiHolder.campaignApi as CampaignDetail
        val campaignRepositoryComponent = RepositoryComponentHolder.repositoryComponent
        val exploreComponent = ExploreApiHolder.exploreApi.value
        val profileAssistComponent = ComponentHolder.getComponentHolder()
        // Resolved only for their initialization; not passed to the search component
        SearchApiHolder.searchApi.value
        ComponentLocator.getComponent()
        val searchFeatureComponent = SearchFeatureComponent(
            analyticsComponent,
            coreComponent,
            campaignComponent,
            campaignRepositoryComponent,
            exploreComponent,
            profileAssistComponent
        )
        // The view model factory comes from the assembled component, while both navigators are
        // fetched directly from the campaign and explore components.
        viewModelFactory = searchFeatureComponent.featureComponent.get()
        campaignNavigator = campaignComponent.getCampaign()
        exploreNavigator = exploreComponent.get()
    }

    override fun getViewModelClass(): Class<SearchViewModel> = SearchViewModel::class.java

    override fun handleEffect(effect: NavigationEffect) {
        val effectNavigation = effect
        // Every NavigationEffect case is handled here. Three cases navigate elsewhere and one
        // finishes this activity.
        when (effectNavigation) {
            is NavigationEffect.GoToCampaign -> {
                startActivity(
                    campaignNavigator
                        .createCampaignDetailIntent(
                            this@SearchActivity,
                            effectNavigation.campaignParam
                        )
                )
            }

            is NavigationEffect.GoToCampaignListByCategory -> {
                // This opens a dialog on top of search rather than starting an activity.
                // ExploreFrom.SEARCH records search as where the category list was opened from.
                exploreNavigator
                    .show(
                        this@SearchActivity,
                        false,
                        effectNavigation.categoryId,
                        effectNavigation.categoryName,
                        null,
                        ExploreFrom.SEARCH
                    )
            }

            // Back is handled by closing the whole activity, not by stepping back within the
            // screen.
            NavigationEffect.OnBackPressed -> finish()

            is NavigationEffect.GoToZenlavio -> {
                // The trailing null fills the last argument of createZenlavioDetailIntent.
                startActivity(
                    campaignNavigator
                        .createZenlavioDetailIntent(
                            this@SearchActivity,
                            effectNavigation.zenlavioParam,
                            null
                        )
                )
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A caller may supply the hint through this extra. When it is missing, getStringExtra
        // returns null and the search_hint resource is used instead.
        val zenlavioPlaceholder = intent.getStringExtra("EXTRA_HINT_SEARCH_PLACEHOLDER")
            ?: getString(R.string.search_hint)

        // The placeholder goes to the view model as a ViewCreated intent instead of straight to
        // the composable. It is sent before setContent.
        sendIntent(Intent.ViewCreated(zenlavioPlaceholder))
        setContent {
            CustomThemeOffline {
                // The screen sits on a Surface coloured with the card container colour taken from
                // the current Material colours.
                Surface(color = Card.containerColor(MaterialTheme.colors)) { SearchScreen(viewModel) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume. That includes the first one after onCreate and each return from a
        // campaign, zenlavio or category screen.
        sendIntent(Intent.ViewResumed)
    }

    companion object
}
