/*
 * Runs a search screen on an MVI base: the activity wires its views, then sends an Init intent to
 * SearchViewModel. The view model answers with State, which renderState turns into clear-button
 * visibility and adapter items, and with Effect, which handleEffect shows as a retry snackbar. The
 * adapter's click callbacks all funnel into openCampaignDetail, or into the see-all screen with
 * searchKeyword. searchKeyword is public and mutable, and nothing in this class assigns it, so it
 * stays empty unless set from outside.
 */
package com.alvitec.android.search.presentation

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.lib.shared.android.extensions.getAmplitude
import app.lib.shared.android.extensions.hideSoftKeyboard
import app.lib.shared.android.extensions.openCampaignDetail
import app.lib.shared.android.extensions.openZenlavioDetail
import app.lib.shared.android.extensions.setVisible
import app.lib.shared.android.extensions.showSnackbar
import app.lib.shared.android.extensions.showSoftKeyboard
import app.lib.shared.platform.mvi.view.BaseMviActivity
import app.lib.shared.search.adapter.SearchResultsAdapter
import app.lib.shared.search.databinding.ActivitySearchBinding
import app.lib.shared.search.decoration.SearchItemDecoration
import app.lib.shared.search.di.AppComponent
import app.lib.shared.search.model.SectionFrom
import app.lib.shared.search.model.SourceType
import app.lib.shared.search.presentation.ClearTextClickListener
import app.lib.shared.search.presentation.ResultClickListener
import app.lib.shared.search.presentation.SearchTextWatcher
import app.lib.shared.search.presentation.SearchViewModel
import app.lib.shared.search.presentation.SnackbarRetryListener
import app.lib.shared.tracking.screen.ScreenType
import app.lib.shared.util.appComponent
import com.alvitec.android.commonandroid.data.UtmRequest
import com.alvitec.android.search.R

class SearchActivity : BaseMviActivity<SearchViewModel>(), SearchResultsAdapter.Listener,
    SearchResultsAdapter.ZenlavioListener {

    companion object {
        private const val EXTRA_HINT_SEARCH_PLACEHOLDER = "EXTRA_HINT_SEARCH_PLACEHOLDER"
    }

    /**
     * Built lazily without locking, so it must only be touched from the main thread. The first
     * access in onCreate inflates the layout.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySearchBinding.inflate(layoutInflater)
    }

    /**
     * One adapter instance lives for the whole activity. onCreate attaches it to the RecyclerView
     * and to the listeners.
     */
    private val adapter = SearchResultsAdapter()
    private val itemDecoration = SearchItemDecoration()
    var searchKeyword = ""

    override fun getViewModelClass(): Class<SearchViewModel> {
        return SearchViewModel::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_search
    }

    override fun initComponent() {
        // The cast throws if the application's component is not this module's AppComponent. The
        // provider returns the factory the base class uses for SearchViewModel.
        viewModelFactory =
            (appComponent() as AppComponent).searchViewModelFactoryProvider.get()
    }

    override fun renderState(state: Any) {
        // Any state other than SearchViewModel.State fails this cast with an exception.
        state as SearchViewModel.State

        binding.buttonClearText.setVisible(state.showClear)
        adapter.setItems(state.items)
    }

    override fun handleEffect(effect: Any) {
        effect as SearchViewModel.Effect

        // Only ShowError is handled. Any other Effect subtype would pass through this when
        // statement silently.
        when (effect) {
            is SearchViewModel.Effect.ShowError -> {
                // This when is an expression, so it must cover every ErrorType. A new error type
                // therefore has to be given an offset here before the code compiles.
                val snackbarOffset = when (effect.errorType) {
                    SearchViewModel.ErrorType.NoInternet -> -2
                    SearchViewModel.ErrorType.Unknown -> 0
                }
                binding.constraintLayout.showSnackbar(
                    effect.message,
                    snackbarOffset,
                    getString(R.string.search_error_try_again),
                    SnackbarRetryListener(this)
                )
            }
        }
    }

    /**
     * Every campaign click path ends here. Each path differs only in the order it computes and in
     * whether it passes a utmRequest, which is null except from onCampaignClicked.
     */
    fun openCampaignDetail(campaignId: String, section: String, order: Int, utmRequest: UtmRequest?) {
        startActivity(
            getAmplitude().openCampaignDetail(
                this,
                campaignId,
                source = SourceType.SEARCH_SOURCE.value(),
                screenType = ScreenType.SEARCH,
                campaignOrder = order,
                section = section,
                utmRequest = utmRequest
            )
        )
    }

    override fun onCampaignItemClicked(campaignId: String, index: Int, section: String) {
        // The adapter index is zero-based and the tracked order is one-based: index 0 becomes
        // order 1, and index 4 becomes order 5.
        openCampaignDetail(campaignId, section, index + 1, null)
    }

    /**
     * Unlike onCampaignItemClicked, the order arrives already computed and is passed on unchanged,
     * together with the caller's utmRequest.
     */
    override fun onCampaignClicked(campaignId: String, section: String, order: Int, utmRequest: UtmRequest?) {
        openCampaignDetail(campaignId, section, order, utmRequest)
    }

    override fun onZenlavioClicked(userId: String, zenlavioId: String) {
        getAmplitude().openZenlavioDetail(this, userId, zenlavioId)
    }

    override fun onCampaignCardClicked(campaignId: String, section: String, order: Int) {
        openCampaignDetail(campaignId, section, order, null)
    }

    override fun onCampaignSelected(campaignId: String, section: String, order: Int) {
        openCampaignDetail(campaignId, section, order, null)
    }

    /**
     * Shares its target with onCampaignersSeeAll. Only sectionFrom tells the see-all screen to
     * list campaigns rather than campaigners.
     */
    override fun openAllCampaigns() {
        startActivity(
            SeeAllCampaignOrCampaignersActivity.newIntent(
                this,
                searchKeyword,
                sectionFrom = SectionFrom.CAMPAIGN
            )
        )
    }

    override fun onCampaignersSeeAll() {
        startActivity(
            SeeAllCampaignOrCampaignersActivity.newIntent(
                this,
                searchKeyword,
                sectionFrom = SectionFrom.ZENLAVIO
            )
        )
    }

    //region lifecycle functions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Focus is requested before showSoftKeyboard, so that the keyboard opens for the search
        // field.
        binding.editTextSearch.requestFocus()
        showSoftKeyboard()

        with(binding) {
            // With no extra, getStringExtra returns null and the field shows no hint.
            editTextSearch.hint = intent.getStringExtra(EXTRA_HINT_SEARCH_PLACEHOLDER)
            editTextSearch.addTextChangedListener(
                SearchTextWatcher(
                    this@SearchActivity
                )
            )
            // Inside with(binding), this is the binding, so the listener gets both the activity
            // and the views it clears.
            buttonClearText.setOnClickListener(
                ClearTextClickListener(
                    this@SearchActivity,
                    this
                )
            )
        }

        adapter.listener = this
        adapter.zenlavioListener = this
        // ResultClickListener holds the activity, so result taps can reach the campaign and
        // see-all methods above.
        adapter.clickListener = ResultClickListener(
            this
        )
        with(binding.recyclerView) {
            // Inside with(recyclerView), a bare adapter names the RecyclerView's own property, so
            // the activity's field must be qualified.
            adapter = this@SearchActivity.adapter
            // Results lay out in two vertical staggered columns. SearchItemDecoration adds the
            // spacing.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(itemDecoration)
        }

        (getViewModel() as SearchViewModel).dispatch(SearchViewModel.Intent.Init)
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen leaves the foreground, including when a detail
        // screen opens.
        hideSoftKeyboard(binding.editTextSearch)
    }

    /**
     * ScreenView is dispatched on every resume, so returning from a detail screen records another
     * "Search screen" view.
     */
    override fun onResume() {
        super.onResume()
        (getViewModel() as SearchViewModel).dispatch(SearchViewModel.Intent.ScreenView(
            this, "Search screen"))
    }

    //endregion
}
