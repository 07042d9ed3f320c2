/*
 * Runs the category management screen: launch flags come from intent extras, user actions become
 * ManageCategoryAction values for the view model, and render redraws the screen from each new
 * ManageCategoryState. onCreate builds the toolbar, the click handlers and the selected-categories
 * grid, then sends Load last. render switches the other-categories list between a four-column grid
 * and a vertical list, shows or hides the editing controls, and ends the screen once the state
 * carries a category to open or to return. Both Epoxy lists are rebuilt on every render from that
 * state, and the menu toggle reads the latest posted state.
 */
package com.alvitec.android.home.feature.container.categorylist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.alvitec.android.home.R
import app.main.modules.home.Injector
import app.main.modules.home.category.OtherCategoriesListener
import app.main.modules.home.category.SelectedCategoriesListener
import com.alvitec.android.home.databinding.ActivityManageCategoryBinding
import app.main.modules.home.di.AppComponent
import app.main.modules.common.ext.ViewExtensions
import app.main.modules.ui.base.activity.BaseActivity3
import app.main.modules.widget.recycler.decoration.CategoryController
import app.main.modules.widget.recycler.decoration.LineDividerItemDecoration

class ManageCategoryV1Activity : BaseActivity3<ManageCategoryState, ManageCategoryViewModel>() {

    /**
     * The extra keys are shared by createIntent, the lazy readers below and the result intent in
     * render, so a renamed key must change in all three places.
     */
    companion object {
        const val BUNDLE_KEY_IS_FROM_EXPLORE = "BUNDLE_KEY_IS_FROM_EXPLORE"
        const val BUNDLE_KEY_IS_FROM_DEEPLINK = "BUNDLE_KEY_IS_FROM_DEEPLINK"
        const val BUNDLE_KEY_CATEGORY_NAME = "BUNDLE_KEY_CATEGORY_NAME"
        const val BUNDLE_KEY_FROM = "BUNDLE_KEY_FROM"
        const val BUNDLE_KEY_IS_AUTO_DEBIT_CATEGORY = "BUNDLE_KEY_IS_AUTO_DEBIT_CATEGORY"

        fun createIntent(
            context: Context,
            isFromExplore: Boolean = false,
            categoryName: String? = "",
            isFromDeeplink: Boolean = false,
            from: String? = "",
            isAutoDebitCategory: Boolean = false
        ) = Intent(
            context,
            ManageCategoryV1Activity::class.java
        )
            .putExtra(BUNDLE_KEY_IS_FROM_EXPLORE, isFromExplore)
            .putExtra(BUNDLE_KEY_CATEGORY_NAME, categoryName)
            .putExtra(BUNDLE_KEY_IS_FROM_DEEPLINK, isFromDeeplink)
            .putExtra(BUNDLE_KEY_FROM, from)
            .putExtra(BUNDLE_KEY_IS_AUTO_DEBIT_CATEGORY, isAutoDebitCategory)
    }

    /**
     * The all-categories deep link sets isFromDeeplink to true and keeps the defaults for
     * everything else, so categoryName and from arrive as empty strings.
     */
    object DeepLinkIntents {
        @JvmStatic
        fun intentForCategoryAll(context: Context) =
            createIntent(
                context,
                isFromExplore = false,
                isFromDeeplink = true
            )
    }

    /**
     * Each extra is read lazily, because intent is only usable once the activity is attached; the
     * first read happens in onCreate or later.
     */
    private val isFromExplore by lazy {
        intent.getBooleanExtra(BUNDLE_KEY_IS_FROM_EXPLORE, false)
    }
    private val isFromDeeplink by lazy {
        intent.getBooleanExtra(BUNDLE_KEY_IS_FROM_DEEPLINK, false)
    }
    private val categoryName by lazy {
        intent.getStringExtra(BUNDLE_KEY_CATEGORY_NAME).orEmpty()
    }
    /**
     * from stays nullable, unlike categoryName, and is handed as is to openCategory.
     */
    private val from by lazy {
        intent.getStringExtra(BUNDLE_KEY_FROM)
    }

    private val isAutoDebitCategory by lazy {
        intent.getBooleanExtra(BUNDLE_KEY_IS_AUTO_DEBIT_CATEGORY, false)
    }

    /**
     * One CategoryController is used as an item decoration on both lists. It is always removed
     * before it is added, so repeated setup never stacks two copies on a list.
     */
    private val adapter = CategoryController()

    /**
     * This is assigned in onCreate and read in render, so render must not run before onCreate has
     * set it, or the lateinit read throws.
     */
    private lateinit var lineDividerItemDecoration: LineDividerItemDecoration

    /**
     * Created without locking, since it is only touched from lifecycle callbacks and click
     * handlers on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityManageCategoryBinding.inflate(layoutInflater)
    }

    override val layoutId: Int
        get() = R.layout.activity_manage_category

    override fun injectDependencies() {
        viewModelFactory = (Injector.getComponent() as AppComponent).viewModelFactoryProvider.get()
    }

    override fun getViewModelClass(): Class<ManageCategoryViewModel> =
        ManageCategoryViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        // Config toolbar
        supportActionBar?.run {
            title = "Kategori"
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(
                ViewExtensions.getDrawableFromResources(
                    applicationContext,
                    R.drawable.ic_close_cross_light_outline,
                    R.color.greyish_brown
                )
            )
        }

        // Analytics is sent before the Modify action. Key and value are both
        // "category_edit_favorite".
        binding.textViewChange.setOnClickListener {
            sendModifyCategoryEvent("category_edit_favorite", "category_edit_favorite")
            viewModel.dispatch(
                ManageCategoryAction.Modify(isFromExplore, isFromDeeplink)
            )
        }

        // Save carries the categoryName from the intent, not a category picked on this screen.
        binding.textViewSave.setOnClickListener {
            viewModel.dispatch(
                ManageCategoryAction.Save(
                    isFromExplore, isFromDeeplink, categoryName
                )
            )
        }

        // Config RecyclerView
        lineDividerItemDecoration = LineDividerItemDecoration(this)
        binding.recyclerViewSelectedCategories.run {
            removeItemDecoration(adapter)
            addItemDecoration(adapter)

            // The selected categories always use a four-column grid, whatever isGridView says.
            layoutManager = object : GridLayoutManager(this@ManageCategoryV1Activity, 4) {
                override fun f(): Boolean = false
                override fun g(): Boolean = false
            }
        }

        // Load is sent only after the handlers and the grid are in place. This is the only place
        // isAutoDebitCategory reaches the view model.
        viewModel.dispatch(
            ManageCategoryAction.Load(isFromExplore, isAutoDebitCategory)
        )
    }

    override fun render(state: ManageCategoryState) {
        // region Header
        val iconResourceId =
            if (state.isGridView) R.drawable.ic_categories_inverted else R.drawable.ic_view_list_inverted
        // The menu may still be empty when the first state arrives. getItem(0) assumes the grid
        // toggle is the first menu item.
        if (binding.toolbar.menu.size() != 0) {
            binding.toolbar.menu.getItem(0).icon = getDrawable(iconResourceId)
        }
        // end region

        // region Loading
        if (state.isLoading) {
            binding.progressBar.visibility = View.VISIBLE
            binding.scrollView.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.scrollView.visibility = View.VISIBLE
        }
        // end region

        // region Other Categories
        if (state.isGridView) {
            // Both decorations are removed and the one for the current mode is added back, so each
            // list keeps exactly one. For example, switching from grid to list drops the
            // controller decoration and adds the divider.
            binding.recyclerViewOtherCategories.run {
                removeItemDecoration(adapter)
                removeItemDecoration(lineDividerItemDecoration)
                addItemDecoration(adapter)

                layoutManager = object : GridLayoutManager(this@ManageCategoryV1Activity, 4) {
                    override fun f(): Boolean = false
                    override fun g(): Boolean = false
                }
            }
        } else {
            binding.recyclerViewOtherCategories.run {
                removeItemDecoration(adapter)
                removeItemDecoration(lineDividerItemDecoration)
                addItemDecoration(lineDividerItemDecoration)

                layoutManager = object : LinearLayoutManager(
                    this@ManageCategoryV1Activity,
                    LinearLayoutManager.VERTICAL,
                    false
                ) {
                    override fun f(): Boolean = false
                    override fun g(): Boolean = false
                }
            }
        }
        // The models are rebuilt with a listener that holds this state snapshot, so clicks act on
        // the state last rendered.
        binding.recyclerViewOtherCategories.setupListener(
            OtherCategoriesListener(this, state)
        )
        // end region

        binding.textViewSave.isEnabled = state.isSaveEnabled

        // region Selected Categories
        if (state.isReadOnly) {
            // Read-only mode hides both editing buttons, the favourites grid and both section
            // titles. textViewFavoriteNote keeps whatever visibility it had before.
            binding.run {
                textViewChange.visibility = View.GONE
                textViewSave.visibility = View.GONE
                recyclerViewSelectedCategories.visibility = View.GONE
                textViewTitleFavorite.visibility = View.GONE
                textViewOtherCategories.visibility = View.GONE
            }
        } else {
            binding.recyclerViewSelectedCategories.setupListener(
                SelectedCategoriesListener(this, state)
            )
            // While editing, the note depends on isSaveEnabled: when saving is enabled it shows
            // the remove-one text, when disabled it asks for three categories.
            if (state.isEditing) {
                binding.textViewFavoriteNote.visibility = View.VISIBLE
                binding.textViewChange.visibility = View.GONE
                binding.textViewSave.visibility = View.VISIBLE
                if (state.isSaveEnabled) {
                    binding.textViewFavoriteNote.text =
                        getString(R.string.manage_category_remove_one_of_the_category)
                } else {
                    binding.textViewFavoriteNote.text =
                        getString(R.string.manage_category_add_three_categories)
                }
            } else {
                binding.textViewFavoriteNote.visibility = View.GONE
                binding.textViewChange.visibility = View.VISIBLE
                binding.textViewSave.visibility = View.GONE
            }
        }
        // end region

        // region Tell Parent
        state.categoryToOpen?.let { category ->
            ViewExtensions.getNavigator(this)
                .openCategory(this, category.categoryId, category.categoryName, null, from)
            // Finishing right after opening the category means back does not return to this
            // screen.
            this@ManageCategoryV1Activity.finish()
        }
        // The category id uses a literal key, while the name and from use the companion constants.
        // from is always "categorypage", whatever the screen was opened with.
        state.categoryToReturn?.let { category ->
            val intent = Intent()
            intent.putExtra("BUNDLE_KEY_CATEGORY_ID", category.categoryId)
            intent.putExtra(BUNDLE_KEY_CATEGORY_NAME, category.categoryName)
            intent.putExtra(BUNDLE_KEY_FROM, "categorypage")
            // The result is set before finish so that the caller receives it.
            setResult(Activity.RESULT_OK, intent)
            this@ManageCategoryV1Activity.finish()
        }
        // end region
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_manage_category, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuGrid -> {
                // The current grid flag is passed for the view model to flip. The !! throws if the
                // menu is tapped before any state has been posted.
                val state = viewModel.stateLiveData.value!!
                viewModel.dispatch(
                    ManageCategoryAction.ToggleGrid(state.isGridView)
                )
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * A local alias for processAction, so every action sent from this screen goes through one
     * call.
     */
    private fun ManageCategoryViewModel.dispatch(action: ManageCategoryAction) {
        this.processAction(action)
    }

    /**
     * withModels makes the list's controller build its models from build, which replaces the
     * earlier ones each time it runs.
     */
    private fun EpoxyRecyclerView.setupListener(build: EpoxyController.() -> Unit) {
        withModels(build)
    }

    /**
     * The parameter categoryName is the picked category, while this.categoryName is the name from
     * the intent; Save receives both, together with the picked id.
     */
    private fun sendCategorySelectEvent(
        categoryId: String,
        categoryName: String
    ) {
        ViewExtensions.getAnalytics(this).trackEvent(
            "Pilih Kategori Favoritmu section",
            mapOf("category_select" to categoryName)
        )

        viewModel.dispatch(
            ManageCategoryAction.Save(
                isFromExplore,
                isFromDeeplink,
                this.categoryName,
                categoryId,
                categoryName
            )
        )
    }

    /**
     * Every call tracks the same event name, with a single key-to-value pair as its properties.
     */
    private fun sendModifyCategoryEvent(key: String, value: String) {
        ViewExtensions.getAnalytics(this).trackEvent(
            "Modify Kategori Favoritmu section",
            mapOf(key to value)
        )
    }
}
