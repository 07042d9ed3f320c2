/*
 * Screen where the user picks categories from a two-column grid and continues once exactly three
 * are selected. onCreate sets the layout, wires the next and retry listeners, creates the loading
 * dialog and sends LoadIntent to the view model. initView obtains the view model factory and the
 * deep link handler from AnalyticsComponentProvider. State from the view model is drawn by render,
 * which toggles shimmer, error view and content and updates the counter text. Effects are handled
 * by handleEffect, which leads either to the deferred deep link, the campaign screen or the
 * loading dialog.
 */
package com.alvitec.android.personalization.category

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import ui.base.BaseVMActivity
import app.personalization.category.PersonalizationClickListener
import com.alvitec.android.personalization.campaign.PersonalizationCampaignActivity
import com.alvitec.android.personalization.category.PersonalizationCategoryViewModel.DisplayState
import com.alvitec.android.personalization.category.PersonalizationCategoryViewModel.Effect
import com.alvitec.android.personalization.databinding.ActivityPersonalizationCategoryBinding
import com.alvitec.android.user.service.R
import app.ui.components.RouterClickListener
import app.deeplink2.DeepLinkHandler
import app.di15.AnalyticsComponentProvider
import app.dialog2.LoadingDialog
import items.categoryItem
import ui.util.toSpanned
import view.extensions.ViewUtils

/**
 * The type arguments name the view model's intent, state and effect types; viewModel and
 * viewModelFactory are inherited from BaseVMActivity.
 */
class PersonalizationCategoryActivity : BaseVMActivity<PersonalizationCategoryViewModel.Intent2, PersonalizationCategoryViewModel.State, PersonalizationCategoryViewModel.Effect, PersonalizationCategoryViewModel>() {

    /**
     * Assigned in initView; handling NavigateNextEffect before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deferredDeepLinkHandler: DeepLinkHandler

    /**
     * The binding is inflated on first access without locking; onCreate reads it first through
     * setContentView.
     */
    private val binding: ActivityPersonalizationCategoryBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPersonalizationCategoryBinding.inflate(layoutInflater)
    }

    /**
     * Null after onPause until onResume reassigns it, so a LoadingDialogEffect arriving in that
     * window does nothing.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun initView() {
        val component = AnalyticsComponentProvider.create()
        viewModelFactory = component.personalizationViewModelProvider.get()
        val deferredDeepLinkHandler = component.authRepository.deepLinkHandler()
        // Throws at once if the component handed back a null handler, instead of failing later on
        // first use.
        dagger.internal.Preconditions.checkNotNullFromComponent(deferredDeepLinkHandler)
        this.deferredDeepLinkHandler = deferredDeepLinkHandler
    }

    override fun render(state: PersonalizationCategoryViewModel.State) {
        // ErrorState and RetryState both hide the content and call showError with an empty middle
        // argument. ErrorState uses the retry text, RetryState the go-to-home title and text;
        // RetryClickListener later tells the two apart by this state.
        when (val displayState = state.displayState) {
            is DisplayState.LoadingState -> {
                ViewUtils.hide(binding.errorView)
                showShimmer(true)
            }

            is DisplayState.ErrorState -> {
                showShimmer(false)

                val title = getString(R.string.error_state_title)
                val description =
                    getString(com.alvitec.android.personalization.R.string.personalization_category_v2_error_with_retry_button)

                binding.errorView.showError(title, "", description)

                ViewUtils.hide(binding.mainScrollView)
                ViewUtils.hide(binding.buttonNextLayout)
            }

            is DisplayState.RetryState -> {
                showShimmer(false)

                val description =
                    getString(com.alvitec.android.personalization.R.string.personalization_category_v2_error_go_to_home_button)
                val title =
                    getString(com.alvitec.android.personalization.R.string.personalization_category_v2_error_go_to_home_title)

                binding.errorView.showError(title, "", description)

                ViewUtils.hide(binding.mainScrollView)
                ViewUtils.hide(binding.buttonNextLayout)
            }

            is DisplayState.ContentState -> {
                ViewUtils.hide(binding.errorView)
                showShimmer(false)

                ViewUtils.show(binding.mainScrollView)
                ViewUtils.show(binding.buttonNextLayout)

                val spanned = state.customFullName.toSpanned()
                binding.textViewTitle.text = spanned

                // The models are rebuilt on every Content render. id(item.id) keeps each row's
                // identity stable between rebuilds, and the list index is handed to the click
                // listener.
                binding.recyclerViewCategories.withModels {
                    state.categories.mapIndexed { index, item ->
                        categoryItem {
                            id(item.id)
                            item(item)
                            onClick(PersonalizationClickListener(this@PersonalizationCategoryActivity, index))
                        }
                    }
                }
            }
        }
        // Runs for every display state. The button is enabled only when counter is exactly 3; a
        // counter of 2 or 4 leaves it disabled.
        binding.buttonNext.isEnabled = state.counter == ENABLE_BUTTON_COUNTER
        binding.textViewCounterSelected.text = getString(
            com.alvitec.android.personalization.R.string.personalization_category_v2_selected_counter,
            state.counter
        )
    }

    override fun getViewModelClass(): Class<PersonalizationCategoryViewModel> {
        return PersonalizationCategoryViewModel::class.java
    }

    override fun handleEffect(effect: PersonalizationCategoryViewModel.Effect) {
        // Effects not listed here fall into the empty else branch and are ignored.
        when (effect) {
            is Effect.NavigateNextEffect -> deferredDeepLinkHandler.handleDeferredDeepLink(this)
            is Effect.SaveSuccessEffect -> startActivity(
                PersonalizationCampaignActivity.getIntent(
                    this
                )
            )

            is Effect.LoadingDialogEffect -> loadingDialog?.let {
                // isAdded guards against showing the dialog twice or dismissing one that is not
                // shown.
                if (effect.show && !it.isAdded) {
                    it.show(supportFragmentManager, "LoadingDialog")

                } else if (!effect.show && it.isAdded) {
                    it.dismiss()
                }
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Vertical scrolling is switched off, so the two-column grid does not scroll inside
        // mainScrollView.
        binding.recyclerViewCategories.layoutManager = object :
            GridLayoutManager(applicationContext, SPAN_COUNT) {
            override fun canScrollVertically(): Boolean = false
            override fun supportsPredictiveItemAnimations(): Boolean = true
        }

        // Kind 3 of RouterClickListener sends SaveIntent to this activity.
        binding.buttonNext.setOnClickListener(RouterClickListener(this, 3))
        // The retry listener decides what to do from the display state current at tap time.
        binding.errorView.setOnClickTryAgainListener(RetryClickListener(this))

        loadingDialog = LoadingDialog.newInstance()
        // Sent on every onCreate, so a recreated activity loads the categories again.
        viewModel.handleIntent(PersonalizationCategoryViewModel.Intent2.LoadIntent)
    }

    override fun onPause() {
        super.onPause()
        // Dropping the reference makes LoadingDialogEffect a no-op while paused.
        loadingDialog = null
    }

    override fun onResume() {
        super.onResume()
        // On resume the dialog already shown is reused if present, else a fresh one is created, so
        // show and dismiss always act on the current instance.
        loadingDialog = supportFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialog
            ?: LoadingDialog.newInstance()
    }

    /**
     * Only the shimmer's visibility changes; the other views are shown or hidden by the callers in
     * render.
     */
    private fun showShimmer(show: Boolean) {
        ViewUtils.setVisible(binding.loadingView.shimmer, show)
    }

    companion object {
        /**
         * Exact number of selected categories needed to enable buttonNext.
         */
        private const val ENABLE_BUTTON_COUNTER = 3
        private const val SPAN_COUNT = 2
    }

}
