/*
 * Shows the explore filter screen and connects it to ExploreFilterViewModel through the base
 * activity's intent, state and effect loop. onCreate sets the content view and toolbar, attaches
 * the apply button listener, then sends LoadFilters with the preselected option names taken from
 * the launch intent. Each state passed to render rebuilds the whole Epoxy list, with one model per
 * filter, and each model carries an ExploreFilterOpenAction for its own item. Effects are received
 * but ignored.
 */
package com.alvitec.android.explore.filter

import android.content.Context
import android.os.Bundle
import app.explore.filter.exploreFilter
import app.ui.click.FilterClickListener
import com.alvitec.android.commonui.R
import com.alvitec.android.explore.databinding.ActivityExploreFilterBinding
import com.alvitec.android.explore.filter.ExploreFilterViewModel.Effect
import com.alvitec.android.explore.filter.ExploreFilterViewModel.Intent
import com.alvitec.android.explore.filter.ExploreFilterViewModel.State
import explore2.ComponentFactory.provideComponent
import prefs.ExploreFrom
import ui.base.BaseVMActivity
import view.extensions.getTintedDrawable

class ExploreFilterActivity :
    BaseVMActivity<Intent, State, Effect, ExploreFilterViewModel>() {

    companion object {
        /**
         * The apply button reads BUNDLE_KEY_FROM for tracking, and the loaded filters come back
         * with the names in selectedFilterOptions already selected.
         */
        fun newIntent(context: Context, from: ExploreFrom, selectedFilterOptions: List<String>): android.content.Intent =
            android.content.Intent(context, ExploreFilterActivity::class.java)
                .putExtra("BUNDLE_KEY_FROM", from)
                .putStringArrayListExtra("BUNDLE_KEY_SELECTED_FILTER_OPTIONS", ArrayList(selectedFilterOptions))
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate; NONE skips
     * synchronization, so the binding is only to be touched on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityExploreFilterBinding.inflate(layoutInflater)
    }

    override fun initView() {
        viewModelFactory = provideComponent().exploreViewModelFactoryProvider.get()
    }

    override fun render(state: State) {
        binding.recyclerView.withModels {

            state.filterList.forEachIndexed { index, item ->
                exploreFilter {
                    // Ids come from list position, so the same index keeps the same id across
                    // renders even if the item at that index changes.
                    withIds(index)
                    setModel(item)
                    setFilter(ExploreFilterOpenAction(this@ExploreFilterActivity, item))
                }
            }
        }
    }

    override fun getViewModelClass(): Class<ExploreFilterViewModel> =
        ExploreFilterViewModel::class.java

    override fun handleEffect(effect: Effect) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(getTintedDrawable(R.drawable.ic_close, applicationContext, R.color.greyish_brown))
        }

        binding.buttonApply.setOnClickListener(FilterClickListener(this, 2))

        // The !! throws if the activity was started without this extra; newIntent always puts it.
        sendIntent(Intent.LoadFilters(intent.getStringArrayListExtra("BUNDLE_KEY_SELECTED_FILTER_OPTIONS")!!))
    }


}
