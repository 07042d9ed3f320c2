/*
 * Shows donation lists in a tabbed pager. onCreate reads the category, sort, keyword and origin
 * extras from the launching intent, sets up the toolbar, and then sends Init to the view model.
 * When a Loaded state arrives, renderState builds the pager from those extras and the login flag.
 * It then links the pager to the tabs and picks the opening tab from the donation type extra.
 * Intents come from createIntent, and deep-link bundles are mapped onto its parameters.
 */
package com.alvitec.android.explore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.android.feature.common.ui.base.BaseActivity3
import app.android.feature.core.injection.ViewExtensions
import app.android.feature.explore.DonationPagerAdapter
import app.android.feature.explore.DonationTabSelectedListener
import app.android.feature.explore.ExploreDonationViewModel
import app.android.feature.explore.ExploreDonationViewModel.Event
import app.android.feature.explore.ExploreDonationViewModel.ViewState
import app.android.feature.explore.TabConfigStrategy
import app.android.feature.explore.databinding.ActivityExploreDonationBinding
import app.android.feature.explore.di.ExploreComponent
import com.google.android.material.tabs.TabLayoutMediator

class ExploreDonationActivity : BaseActivity3<ExploreDonationViewModel, ViewState>() {
    /**
     * Replaced with a new adapter each time a Loaded state is rendered.
     */
    lateinit var pagerAdapter: DonationPagerAdapter

    private var categoryId: String? = null
    private var categorySlug: String? = null
    private var categoryName: String? = null
    private var keyword: String? = null
    /**
     * Kept non-null: onCreate turns a missing extra into an empty string with orEmpty.
     */
    private var from: String = ""
    private var sortOption: String? = null
    private lateinit var binding: ActivityExploreDonationBinding
    /**
     * Read from the intent only on first use in renderState, so it reflects the extra the activity
     * was launched with.
     */
    private val donationType by lazy { intent.getStringExtra("BUNDLE_DONATION_TYPE") }

    override val layoutId = R.layout.activity_explore_donation

    override fun getViewModelClass() = ExploreDonationViewModel::class.java

    override fun injectDependencies() {
        // The component must be an ExploreComponent, or the cast throws.
        viewModelFactory = (ViewExtensions.getComponent() as ExploreComponent).viewModelFactoryProvider.get()
    }

    override fun renderState(state: ViewState) {
        if (state is ViewState.Loaded) {
            // Uses the fields set in onCreate, which are filled before Init is dispatched, so they
            // are in place when a Loaded state comes back.
            pagerAdapter = DonationPagerAdapter(this, state.isLoggedIn, keyword, categoryId, categorySlug, categoryName, sortOption, from)
            binding.viewPager.adapter = pagerAdapter
            // The pager's adapter is set first because the mediator builds its tabs from that
            // adapter's pages.
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                TabConfigStrategy(this)
            ).attach()

            binding.tabLayout.apply {
                // A new listener is added on every Loaded render, and onDestroy removes them all.
                addOnTabSelectedListener(DonationTabSelectedListener(this@ExploreDonationActivity))
            }
            // Only "donasirutin" opens the second tab; the default "donasisekali", null or any
            // other value opens the first.
            if (donationType == "donasirutin") {
                binding.viewPager.setCurrentItem(1)
            } else {
                binding.viewPager.setCurrentItem(0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before renderState runs, since rendering reaches into its pager
        // and tabs.
        binding = ActivityExploreDonationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        categoryId = intent.getStringExtra("BUNDLE_KEY_CATEGORY_ID")
        categorySlug = intent.getStringExtra("BUNDLE_KEY_CATEGORY_SLUG")
        categoryName = intent.getStringExtra("BUNDLE_KEY_CATEGORY_NAME")
        sortOption = intent.getStringExtra("BUNDLE_KEY_SORT")
        keyword = intent.getStringExtra("BUNDLE_KEY_KEYWORD")
        from = intent.getStringExtra("BUNDLE_KEY_FROM").orEmpty()

        val donationTitle = getString(R.string.donation)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = donationTitle

        // Dispatched last, after the extras and toolbar are ready.
        viewModel.dispatch(Event.Init)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.tabLayout.clearOnTabSelectedListeners()
    }

    companion object {
        /**
         * Every argument is written as an extra, including nulls, under the same keys onCreate
         * reads back.
         */
        fun createIntent(
            context: Context,
            donationType: String = "donasisekali",
            keyword: String? = null,
            categoryId: String? = null,
            categorySlug: String? = null,
            categoryName: String? = null,
            sortOption: String? = null,
            filterCategory: String? = null,
            from: String = ""
        ) =
            Intent(context, ExploreDonationActivity::class.java).apply {
                putExtra("BUNDLE_KEY_CATEGORY_ID", categoryId)
                putExtra("BUNDLE_KEY_CATEGORY_SLUG", categorySlug)
                putExtra("BUNDLE_KEY_CATEGORY_NAME", categoryName)
                putExtra("BUNDLE_KEY_SORT", sortOption)
                putExtra("BUNDLE_KEY_FILTER", filterCategory)
                putExtra("BUNDLE_KEY_KEYWORD", keyword)
                putExtra("BUNDLE_DONATION_TYPE", donationType)
                putExtra("BUNDLE_KEY_FROM", from)
            }
    }

    object DeepLinkIntents {
        @JvmStatic
        fun intentForDeepLinkMethod(context: Context, extras: Bundle): Intent {
            // A missing donation_type becomes "donasisekali", so the first tab opens. The origin
            // and filter keep createIntent's defaults.
            val donationType = extras.getString("donation_type")
            val keyword = extras.getString("keyword")
            val categoryId = extras.getString("category_id")
            val categorySlug = extras.getString("category_slug")
            val categoryName = extras.getString("category_name")
            val sortOption = extras.getString("sort_option")

            return createIntent(
                context = context,
                donationType = donationType ?: "donasisekali",
                keyword = keyword,
                categoryId = categoryId,
                categorySlug = categorySlug,
                categoryName = categoryName,
                sortOption = sortOption
            )
        }
    }
}
