/*
 * Hosts the Compose explore screen for donations and turns its view-model effects into navigation.
 * onCreate builds a BasicDonationParam from the intent extras, sends ViewCreated, and then sets
 * ExploreScreen as the content. Search, sort and filter are opened through launchers registered
 * for results, each fed from the view model's current state. Campaign detail is started plainly,
 * and NavigateBack closes the activity. DeepLinkIntents builds the starting intent from a deep
 * link's query values.
 */
package com.alvitec.android.explore.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import callbacks.DonationResultCallback
import callbacks.FilterResultCallback
import callbacks.SortResultCallback
import navigation.CampaignIntentFactory
import category.ManageCategoryFrom
import com.alvitec.android.explore.basic.BasicDonationParam
import com.alvitec.android.explore.filter.ExploreFilterActivity
import com.alvitec.android.explore.sort.ExploreSortActivity
import com.alvitec.android.explore.view.ExploreViewModel.ExploreEffect
import com.alvitec.android.explore.view.ExploreViewModel.ExploreIntent
import explore2.ComponentFactory.provideComponent
import home.navigation.HomeNavigation
import javax.inject.Inject
import prefs.ExploreFrom
import ui.base.BaseVMComposeActivity

class ExploreDonationActivity :
    BaseVMComposeActivity<ExploreViewModel.ExploreIntent, ExploreViewModel.ExploreState, ExploreViewModel.ExploreEffect, ExploreViewModel>() {

    @Inject
    lateinit var campaignNavigator: CampaignIntentFactory
    @Inject
    lateinit var homeNavigator: HomeNavigation

    /**
     * Each extra is read from the launching intent on first access; a missing string extra reads
     * as null.
     */
    private val donationType by lazy { intent.getStringExtra(BUNDLE_DONATION_TYPE) }
    private val categoryId by lazy { intent.getStringExtra(BUNDLE_KEY_CATEGORY_ID) }
    private val categoryName by lazy { intent.getStringExtra(BUNDLE_KEY_CATEGORY_NAME) }
    private val sortOption by lazy { intent.getStringExtra(BUNDLE_KEY_SORT) }
    /**
     * The non-null cast throws if the explore-from extra is missing or of another type, so every
     * caller must set it.
     */
    private val exploreFrom: ExploreFrom by lazy { intent.getSerializableExtra(BUNDLE_KEY_EXPLORE_FROM) as ExploreFrom }

    /**
     * Launchers are registered as field initializers, which runs during construction, before the
     * activity is started.
     */
    private val donationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult(), DonationResultCallback(this, 1))
    private val sortLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult(), SortResultCallback(this, 2))
    private val filterLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult(), FilterResultCallback(this, 2))

    override fun initView() {
        provideComponent().inject(this)
    }

    override fun getViewModelClass(): Class<ExploreViewModel> = ExploreViewModel::class.java

    override fun handleEffect(effect: ExploreViewModel.ExploreEffect) {
        when (effect) {
            ExploreEffect.NavigateBack -> {
                finish()
            }
            is ExploreEffect.GoToCampaign -> {
                startActivity(campaignNavigator.createCampaignDetailIntent(this, effect.campaignParam))
            }
            ExploreEffect.OpenSearch -> {
                // The effect is dropped if the view model has no state yet.
                val state = viewModel.stateLiveData.value ?: return
                val intent = homeNavigator.buildDeepLinkIntent(
                    this@ExploreDonationActivity,
                    state.selectedCategoryId.orEmpty(),
                    ManageCategoryFrom.LIST_DONATION
                )
                donationLauncher.launch(intent)
            }
            ExploreEffect.OpenSort -> {
                val state = viewModel.stateLiveData.value ?: return
                val intent = ExploreSortActivity.newIntent(
                    context = this@ExploreDonationActivity,
                    currentSort = state.selectedSortOption
                )
                sortLauncher.launch(intent)
            }
            ExploreEffect.OpenFilter -> {
                val state = viewModel.stateLiveData.value ?: return
                val intent = ExploreFilterActivity.newIntent(
                    context = this@ExploreDonationActivity,
                    from = exploreFrom,
                    selectedFilterOptions = state.selectedFilterOptions
                )
                filterLauncher.launch(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Filter options always start empty here, whatever the intent carries.
        val param = BasicDonationParam(
            categoryId = categoryId,
            categoryName = categoryName,
            sortOption = sortOption,
            filterOptions = emptyList(),
            exploreFrom = exploreFrom
        )
        // ViewCreated is sent before the content is set, so the screen starts with the initial
        // load already requested.
        sendIntent(
            ExploreIntent.ViewCreated(
                param = param
            )
        )
        setContent { ExploreScreen(viewModel) }
    }

    companion object {
        const val BUNDLE_DONATION_TYPE = "BUNDLE_DONATION_TYPE"
        const val BUNDLE_KEY_CATEGORY_ID = "BUNDLE_KEY_CATEGORY_ID"
        const val BUNDLE_KEY_CATEGORY_NAME = "BUNDLE_KEY_CATEGORY_NAME"
        const val BUNDLE_KEY_SORT = "BUNDLE_KEY_SORT"
        const val BUNDLE_KEY_EXPLORE_FROM = "BUNDLE_KEY_EXPLORE_FROM"
    }

    /** The deep-link entry (as the other explore version has it), with the link's query values. */
    object DeepLinkIntents {
        /**
         * JvmStatic exposes the method as a static one for Java callers.
         */
        @JvmStatic
        fun intentForDeepLinkMethod(context: Context, extras: Bundle): Intent =
            Intent(context, ExploreDonationActivity::class.java)
                .putExtra(BUNDLE_DONATION_TYPE, extras.getString("donation_type") ?: "donasisekali")
                .putExtra(BUNDLE_KEY_CATEGORY_ID, extras.getString("category_id"))
                .putExtra(BUNDLE_KEY_CATEGORY_NAME, extras.getString("category_name"))
                .putExtra(BUNDLE_KEY_SORT, extras.getString("sort_option"))
                .putExtra(BUNDLE_KEY_EXPLORE_FROM, ExploreFrom.FROM_DEEPLINK)
    }
}
