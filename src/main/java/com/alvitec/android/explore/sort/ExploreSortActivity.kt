/*
 * Shows a list of sort options and hands the tapped one back to the screen that opened it.
 * newIntent stores the current sort name under "selected_sort_option", and onCreate reads it back
 * and sends LoadSortList to ExploreSortViewModel. Each state the view model emits is drawn by
 * render as one row per sort item. Tapping a row returns that item under "sort_option" with
 * RESULT_OK and closes the screen.
 */
package com.alvitec.android.explore.sort

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.analytics.events.TrackSortSelected
import app.explore.sort.exploreSort
import com.alvitec.android.commonui.R
import com.alvitec.android.explore.databinding.ActivityExploreSortBinding
import explore2.ComponentFactory.provideComponent
import javax.inject.Inject
import ui.base.BaseVMActivity
import view.extensions.getTintedDrawable

class ExploreSortActivity : BaseVMActivity<ExploreSortViewModel.Intent,
        ExploreSortViewModel.State,
        ExploreSortViewModel.Effect,
        ExploreSortViewModel>() {

    @Inject
    lateinit var sortTracker: TrackSortSelected

    /**
     * The binding is built on first access without locking; setContentView in onCreate is that
     * first access.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityExploreSortBinding.inflate(layoutInflater)
    }

    override fun initView() {
        provideComponent().inject(this)
    }

    override fun render(state: ExploreSortViewModel.State) {
        binding.recyclerView.withModels {
            state.sortList.withIndex().forEach { (pos, vm) ->
                exploreSort {
                    // Rows are keyed by their list position, so the same index keeps the same id
                    // across renders.
                    id(pos)
                    model(vm)
                    clickAction {
                        val intent = Intent()
                        // The extra holds the whole item model, not just its name, so the receiver
                        // must read it back as that type.
                        intent.putExtra("sort_option", vm)
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
    }

    override fun getViewModelClass(): Class<ExploreSortViewModel> =
        ExploreSortViewModel::class.java

    override fun handleEffect(effect: ExploreSortViewModel.Effect) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            // The close icon replaces the usual up arrow and is tinted with the given colour.
            setHomeAsUpIndicator(getTintedDrawable(R.drawable.ic_close, applicationContext, R.color.greyish_brown))
        }

        val selectedSortOption = intent.getStringExtra("selected_sort_option")
        sendIntent(
            ExploreSortViewModel.Intent.LoadSortList(
                currentSelectedSortOption = selectedSortOption!!
            )
        )
    }

    companion object {
        fun newIntent(context: Context, currentSort: String): Intent {
            val intent = Intent(context, ExploreSortActivity::class.java)
            intent.putExtra("selected_sort_option", currentSort)
            return intent
        }
    }

}
