/*
 * Hosts the donated-category screen. It takes its dependencies from the donation component, starts
 * the view model with an Init intent, and renders the Compose content inside a Card. UI events
 * pass through UiEventHandler back into sendIntent. View-model effects arrive in handleEffect,
 * which either shows the explore dialog or launches a home deep link for a result.
 */
package com.alvitec.android.donation.donatedcategory

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import ui.base.BaseVMComposeActivity
import app.signin.MultiCallbackHandler
import com.alvitec.android.donation.donatedcategory.DonatedCategoryViewModel.Intent2
import app.evsaza.di3.DonationComponentProvider
import app.share.ShareDialog
import home.navigation.HomeNavigation
import category.ManageCategoryFrom
import prefs.ExploreFrom
import ui.theme2.Card

/**
 * The page screen of showing the donated category
 */
class DonatedCategoryActivity : BaseVMComposeActivity<DonatedCategoryViewModel.Intent2, DonatedCategoryViewModel.State, DonatedCategoryViewModel.Effect, DonatedCategoryViewModel>() {

    lateinit var exploreNavigator: ShareDialog
    private lateinit var homeNavigator: HomeNavigation

    /**
     * This is registered during construction because activity result launchers must be registered
     * before the activity is started. Results go to MultiCallbackHandler.
     */
    private val intentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiCallbackHandler(this, 1))

    override fun getViewModelClass(): Class<DonatedCategoryViewModel> = DonatedCategoryViewModel::class.java

    override fun handleEffect(effect: DonatedCategoryViewModel.Effect) {
        when (effect) {
            is DonatedCategoryViewModel.Effect.GoToExplore -> {
                ShareDialog.ShareDialogDefaults.showWithDefaults(exploreNavigator, this, effect.categoryId, null, ExploreFrom.DONATION_HISTORY, 8)
            }
            is DonatedCategoryViewModel.Effect.NavigateHome -> {
                // The built intent is launched through intentLauncher rather than started
                // directly, so its result reaches MultiCallbackHandler.
                homeNavigator.buildDeepLinkIntent(this, "", ManageCategoryFrom.DONATED_CATEGORY).run(intentLauncher::launch)
            }
        }
    }

    /**
     * handleEffect reads both lateinit navigators, so they must be assigned here before any effect
     * is handled.
     */
    override fun initView() {
        DonationComponentProvider.create().apply {
            this@DonatedCategoryActivity.viewModelFactory = viewModelFactory.get()
            exploreNavigator = analytics.get()
            homeNavigator = userRepository.primarySource
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendIntent(Intent2.Init)
        setContent {
            Card {
                Content(viewModel, UiEventHandler(this@DonatedCategoryActivity))
            }
        }
    }

    companion object
}
