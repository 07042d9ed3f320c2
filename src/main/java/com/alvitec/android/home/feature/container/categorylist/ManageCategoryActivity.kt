/*
 * Runs a category screen through a view model. onCreate sets up the toolbar, the favourites grid
 * and the two button listeners, then sends ViewCreated with the launch source and the preselected
 * name. onResume sends ViewResumed every time the screen comes back. The view model answers with
 * states, which render redraws in full, and with one-off effects, which handleEffect turns into a
 * result for the caller or a jump to another screen, finishing this activity in both cases.
 */
package com.alvitec.android.home.feature.container.categorylist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.categorylist.ClickDispatcher
import app.component.buildAppComponent
import app.share.ShareDialog
import app.zakat.ui.ClickListener
import category.ManageCategoryFrom
import prefs.ExploreFrom
import ui.base.BaseVMActivity

/**
 * The category list: the three favourite categories on top and the other categories below.
 * "Ubah" enters edit mode (plus/minus on the tiles), "Simpan" stores the favourites. Opened from a
 * search or the add-campaign flow it is a read-only picker that hands the chosen category back;
 * opened from a deep link it opens the chosen category's campaigns.
 * The other version of this screen is kept in ManageCategoryV1Activity.kt.
 */
class ManageCategoryActivity :
    BaseVMActivity<ManageCategoryAction, ManageCategoryState, ManageCategoryViewModel.Effect, ManageCategoryViewModel>() {

    /**
     * NONE is used because only the main thread touches the binding; setContentView below is its
     * first use, which inflates it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE, ManageCategoryBindingProvider(this))

    /** Where the screen was opened from ("BUNDLE_KEY_MANAGE_CATEGORY_FROM"); the click listeners read it. */
    val categorySource: Lazy<ManageCategoryFrom> = lazy(LazyThreadSafetyMode.NONE) {
        // getSerializableExtra(String) is deprecated from API 33. A missing extra, or one of
        // another type, falls through the safe cast to DEEPLINK.
        @Suppress("DEPRECATION")
        intent.getSerializableExtra(BUNDLE_KEY_MANAGE_CATEGORY_FROM) as? ManageCategoryFrom ?: ManageCategoryFrom.DEEPLINK
    }

    /** The category the caller has chosen now ("BUNDLE_KEY_CATEGORY_NAME"; empty for none). */
    val sourceLabel: Lazy<String> = lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra(BUNDLE_KEY_CATEGORY_NAME).orEmpty()
    }

    /**
     * Must be set by initView before an OpenNewScreen effect arrives, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var exploreNavigator: ShareDialog

    /**
     * Exposes sendIntent under a public name to the objects that are handed this activity, such as
     * the click listeners and model builders below.
     */
    fun sendAction(action: ManageCategoryAction) = sendIntent(action)

    /**
     * Both the view model factory and the navigator come from a newly built app component.
     */
    override fun initView() {
        val component = buildAppComponent()
        viewModelFactory = component.mapProvider.get()
        exploreNavigator = component.serviceComponent.get()
    }

    override fun getViewModelClass(): Class<ManageCategoryViewModel> = ManageCategoryViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            title = "Kategori"
            setDisplayHomeAsUpEnabled(true)
        }
        binding.recyclerViewSelectedCategories.layoutManager = ManageCategoryGridLayoutManager(this, SPAN_COUNT)
        binding.textViewChange.setOnClickListener(ClickDispatcher(this, 0))
        binding.textViewSave.setOnClickListener(ClickListener(this, 1))
        // Sent again after every recreation, because onCreate runs again then.
        sendIntent(ManageCategoryAction.ViewCreated(categorySource.value, sourceLabel.value))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate, so ViewCreated
        // always reaches the view model before the first ViewResumed.
        sendIntent(ManageCategoryAction.ViewResumed(categorySource.value))
    }

    override fun render(state: ManageCategoryState) {
        if (state.showLoading) {
            binding.progressBar.visibility = View.VISIBLE
            binding.scrollView.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.scrollView.visibility = View.VISIBLE
        }
        // A new layout manager is set on every render, even when isGridMode has not changed.
        binding.recyclerViewOtherCategories.layoutManager = if (state.isGridMode) {
            RenderOtherCategoriesGridLayoutManager(this, SPAN_COUNT)
        } else {
            RenderOtherCategoriesLinearLayoutManager(this, LinearLayoutManager.VERTICAL)
        }
        binding.recyclerViewOtherCategories.withModels(CategoryModelsBuilder(state, this))
        binding.textViewSave.isEnabled = state.enableSave
        // With disableEdit, only the other-categories list remains, and the favourites models are
        // not built.
        if (state.disableEdit) {
            binding.run {
                textViewChange.visibility = View.GONE
                textViewSave.visibility = View.GONE
                textViewFavoriteNote.visibility = View.GONE
                recyclerViewSelectedCategories.visibility = View.GONE
                textViewTitleFavorite.visibility = View.GONE
                textViewOtherCategories.visibility = View.GONE
            }
        } else {
            binding.recyclerViewSelectedCategories.withModels(FavoriteCategoriesModelsBuilder(state, this))
            // Edit mode shows the note and Simpan and hides Ubah; outside edit mode it is the
            // reverse. Simpan's enabled flag still comes from enableSave.
            binding.textViewFavoriteNote.visibility = if (state.editMode) View.VISIBLE else View.GONE
            binding.textViewChange.visibility = if (state.editMode) View.GONE else View.VISIBLE
            binding.textViewSave.visibility = if (state.editMode) View.VISIBLE else View.GONE
        }
    }

    override fun handleEffect(effect: ManageCategoryViewModel.Effect) {
        when (effect) {
            is ManageCategoryViewModel.Effect.BackToLastScreen -> {
                // The result carries the category id and name plus the "categorypage" source tag,
                // which the calling screen reads after RESULT_OK.
                val intent = Intent()
                intent.putExtra("BUNDLE_KEY_CATEGORY_ID", effect.category.categoryId)
                intent.putExtra(BUNDLE_KEY_CATEGORY_NAME, effect.category.categoryName)
                intent.putExtra("BUNDLE_KEY_FROM", "categorypage")
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            is ManageCategoryViewModel.Effect.OpenNewScreen -> {
                // Opens the chosen category with the deep-link source. Finishing afterwards means
                // Back skips this screen.
                ShareDialog.ShareDialogDefaults.showWithDefaults(
                    exploreNavigator, this, effect.category.categoryId, null, ExploreFrom.FROM_DEEPLINK, 0,
                )
                finish()
            }
        }
    }

    private companion object {
        /**
         * Shared by the favourites grid and the grid mode of the other-categories list, so both
         * show four columns.
         */
        const val SPAN_COUNT = 4
        const val BUNDLE_KEY_CATEGORY_NAME = "BUNDLE_KEY_CATEGORY_NAME"
        const val BUNDLE_KEY_MANAGE_CATEGORY_FROM = "BUNDLE_KEY_MANAGE_CATEGORY_FROM"
    }
}
