/*
 * Drives the favourite-category screen from a view model. onCreate wires the views and then sends
 * ViewCreated; after that, each emitted state goes through render and each one-off effect goes
 * through handleEffect. initView fills viewModelFactory and the lateinit navigator field from the
 * app component, so that field must be set before any GoToExplore effect arrives. render keeps one
 * piece of screen-side state, the last grid flag it applied, and rebuilds both lists from the full
 * state each time.
 */
package com.alvitec.android.home.feature.container.favorite

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.component.buildAppComponent
import app.home.favorite.ActionClickListener
import app.home.favorite.MultiActionClickListener
import app.share.ShareDialog
import prefs.ExploreFrom
import ui.base.BaseVMActivity

/**
 * The favourite-category screen that the home container opens: the three favourites on top, the
 * other categories below. "Change" enters edit mode, "Save" stores the three favourites; a saved
 * change is handed back to the home container, which then reloads its sections.
 */
class FavoriteCategoryActivity :
    BaseVMActivity<FavoriteCategoryViewModel.FavoriteIntent, FavoriteCategoryViewModel.FavoriteState,
        FavoriteCategoryViewModel.FavoriteEffect, FavoriteCategoryViewModel>() {

    /** What the home container reads from the "BUNDLE_KEY_FAVORITE_CATEGORY_RESULT" extra. */
    enum class Result { CHANGED }

    /**
     * NONE skips locking, so the binding must only be touched from the main thread; it inflates on
     * first access, in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE, ActivityBindingInflater(this))

    private lateinit var exploreNavigator: ShareDialog

    /**
     * Null until the first render, so the first state always differs and installs a layout
     * manager. Example: null then true installs the grid; another true changes nothing; false
     * swaps in a vertical list.
     */
    private var otherCategoriesGridMode: Boolean? = null

    override fun initView() {
        val component = buildAppComponent()
        viewModelFactory = component.mapProvider.get()
        exploreNavigator = component.serviceComponent.get()
    }

    override fun getViewModelClass(): Class<FavoriteCategoryViewModel> = FavoriteCategoryViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The selected list keeps this one grid for the life of the screen; only the
        // other-categories list switches layout, in render.
        binding.recyclerViewSelectedCategories.layoutManager = FavoriteCategoryOnCreateGridLayoutManager(this, SPAN_COUNT)
        binding.buttonChange.setOnClickListener(ActionClickListener(this, 0))
        binding.buttonSave.setOnClickListener(MultiActionClickListener(this, 0))
        // Sent last, after the toolbar, layout manager and click listeners are in place, so the
        // first state renders into wired views.
        sendIntent(FavoriteCategoryViewModel.FavoriteIntent.ViewCreated)
    }

    override fun render(state: FavoriteCategoryViewModel.FavoriteState) {
        binding.progressBar.visibility = if (state.showLoading) View.VISIBLE else View.GONE
        binding.buttonChange.visibility = if (state.editMode) View.GONE else View.VISIBLE
        binding.buttonChange.isEnabled = !state.disableEdit
        binding.buttonSave.visibility = if (state.editMode) View.VISIBLE else View.GONE
        binding.buttonSave.isEnabled = state.enableSave
        binding.textViewFavoriteNote.visibility = if (state.editMode) View.VISIBLE else View.GONE
        if (state.isGridMode != otherCategoriesGridMode) {
            otherCategoriesGridMode = state.isGridMode
            binding.recyclerViewOtherCategories.layoutManager = if (state.isGridMode) {
                FavoriteCategoryRenderGridLayoutManager(this, SPAN_COUNT)
            } else {
                FavoriteCategoryRenderLinearLayoutManager(this, RecyclerView.VERTICAL)
            }
        }
        // withModels rebuilds each list from the whole state on every render, so the models never
        // hold an older state.
        binding.recyclerViewSelectedCategories.withModels(OtherCategoriesModelsBuilder(state, this))
        binding.recyclerViewOtherCategories.withModels(CategoryModelsBuilder(state, this))
        // Stays set once saved, so leaving the screen tells the home container to reload.
        if (state.isFavoriteCategoryChanged) {
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("BUNDLE_KEY_FAVORITE_CATEGORY_RESULT", Result.CHANGED),
            )
        }
    }

    override fun handleEffect(effect: FavoriteCategoryViewModel.FavoriteEffect) {
        // Only GoToExplore is handled; it opens with the effect's category id and the
        // home-campaign origin.
        when (effect) {
            is FavoriteCategoryViewModel.FavoriteEffect.GoToExplore ->
                ShareDialog.ShareDialogDefaults.showWithDefaults(
                    exploreNavigator, this, effect.categoryId, null, ExploreFrom.HOME_CAMPAIGN_CATEGORY, 0,
                )
        }
    }

    private companion object {
        /**
         * Column count shared by the selected grid and the grid mode of the other list.
         */
        const val SPAN_COUNT = 4
    }
}
