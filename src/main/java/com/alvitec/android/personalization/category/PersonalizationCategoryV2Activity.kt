/*
 * Runs a screen for choosing categories, driven by view-model state and one-off effects. onCreate
 * inflates the binding, sets a two-column grid, wires the next and try-again listeners, creates a
 * loading dialog and dispatches Load. render then switches the screen between content, shimmer and
 * error modes, and updates the Next button and the selection counter. handleEffect routes effects
 * to the campaign screen, the deep-link handler or the loading dialog. The loadingDialog reference
 * is cleared on pause and restored on resume, so loading effects that arrive while it is null do
 * nothing.
 */
package com.alvitec.android.personalization.category

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.shared.core.commonui.extensions.gone
import app.shared.core.commonui.extensions.setTextOrHide
import app.shared.core.commonui.extensions.setVisible
import app.shared.core.commonui.extensions.showToast
import app.shared.core.commonui.extensions.visible
import app.shared.core.deeplink.DeferredDeepLinkHandler
import app.shared.core.personalization.appComponent
import app.shared.core.personalization.category.CategoriesController
import app.shared.core.personalization.category.NextClickListener
import app.shared.core.personalization.category.PersonalizationCategoryV2ViewModel
import app.shared.core.personalization.category.TryAgainListener
import app.shared.core.personalization.databinding.ActivityPersonalizationCategoryV2Binding
import app.shared.core.personalization.di.PersonalizationCategoryV2Component
import app.shared.core.presentation.mvi.base.BaseMviActivity
import app.shared.core.widget.dialog.LoadingDialogFragment
import com.alvitec.android.personalization.R
import com.alvitec.android.personalization.campaign.PersonalizationCampaignActivity
import javax.inject.Inject

class PersonalizationCategoryV2Activity : BaseMviActivity<PersonalizationCategoryV2ViewModel.State, PersonalizationCategoryV2ViewModel.Action, PersonalizationCategoryV2ViewModel.Effect, PersonalizationCategoryV2ViewModel>() {
    companion object

    /**
     * Built on first use without synchronization, which relies on all access coming from the main
     * thread; onCreate reads it first, in setContentView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPersonalizationCategoryV2Binding.inflate(
        layoutInflater
    ) }
    override val layoutResource = R.layout.activity_personalization_category_v2
    override val viewModelClass = PersonalizationCategoryV2ViewModel::class.java
    @Inject
    lateinit var deferredDeepLinkHandler: DeferredDeepLinkHandler

    /**
     * The cast throws if appComponent() is not a PersonalizationCategoryV2Component; this must run
     * before deferredDeepLinkHandler is read.
     */
    override fun injectDependencies() {
        (appComponent() as PersonalizationCategoryV2Component).inject(this)
    }

    override fun render(state: PersonalizationCategoryV2ViewModel.State) {
        // Each branch sets the shimmer and error views so that one mode shows: Content shows the
        // list, Network shows only the shimmer, and Retry and GoHome show the error view with
        // different texts and hide the content.
        when (state.errorState) {
            is PersonalizationCategoryV2ViewModel.ErrorState.Content -> {
                binding.errorView.gone()
                showShimmer(false)
                binding.apply {
                    mainScrollView.visible()
                    buttonNextLayout.visible()
                    textViewTitle.setTextOrHide(state.title)
                    // A new controller is built from the whole state on every Content render.
                    recyclerViewCategories.F0(
                        CategoriesController(
                            state,
                            this@PersonalizationCategoryV2Activity
                        )
                    )
                }
            }
            is PersonalizationCategoryV2ViewModel.ErrorState.Network -> {
                binding.errorView.gone()
                showShimmer(true)
            }
            is PersonalizationCategoryV2ViewModel.ErrorState.Retry -> {
                showShimmer(false)
                binding.errorView.showError(
                    title = getString(R.string.error_state_title),
                    buttonText = getString(R.string.personalization_category_v2_error_with_retry_button)
                )
                binding.mainScrollView.gone()
                binding.buttonNextLayout.gone()
            }
            is PersonalizationCategoryV2ViewModel.ErrorState.GoHome -> {
                showShimmer(false)
                binding.errorView.showError(
                    title = getString(R.string.personalization_category_v2_error_go_to_home_title),
                    buttonText = getString(R.string.personalization_category_v2_error_go_to_home_button)
                )
                binding.mainScrollView.gone()
                binding.buttonNextLayout.gone()
            }
        }

        // This runs after the when for every error state, so the button and the counter always
        // match the latest selectedCount.
        binding.apply {
            // Next is only enabled once exactly three categories are selected
            buttonNext.isEnabled = state.selectedCount == 3
            // The count fills the format argument of the counter string; for example, two picks
            // put 2 into that text.
            textViewCounterSelected.text = getString(R.string.personalization_category_v2_selected_counter, state.selectedCount)
        }
    }

    override fun handleEffect(effect: PersonalizationCategoryV2ViewModel.Effect) {
        when(effect) {
            is PersonalizationCategoryV2ViewModel.Effect.NavigateBack -> showToast(null)
            is PersonalizationCategoryV2ViewModel.Effect.OpenDeepLink -> deferredDeepLinkHandler.handle(this)
            is PersonalizationCategoryV2ViewModel.Effect.OpenCampaign -> startActivity(Intent(this, PersonalizationCampaignActivity::class.java))
            is PersonalizationCategoryV2ViewModel.Effect.Loading -> setLoadingVisibility(effect.isLoading)
        }
    }

    private fun showShimmer(isShow: Boolean) {
        binding.shimmerPersonalizationCategoryV2FrameLayout.setVisible(isShow)
    }

    private var loadingDialog: LoadingDialogFragment? = null

    /**
     * Shows the dialog only when it is not showing and hides it only when it is, so repeated
     * Loading effects with the same flag change nothing; while loadingDialog is null the whole
     * call is skipped.
     */
    private fun setLoadingVisibility(isLoading: Boolean) {
        loadingDialog?.apply {
            when {
                isLoading && !isLoadingShowing -> {
                    // The tag must match the lookup in onResume, or a dialog shown before a pause
                    // could not be found again.
                    show(supportFragmentManager, "LoadingDialog")
                }
                !isLoading && isLoadingShowing -> {
                    dismiss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.apply {
            // Two columns, so six categories fill three rows.
            recyclerViewCategories.layoutManager = object : GridLayoutManager(applicationContext, 2) {
                override fun f(): Boolean {
                    return false
                }

                override fun g(): Boolean {
                    return true
                }
            }

            buttonNext.setOnClickListener(NextClickListener(this@PersonalizationCategoryV2Activity))
            errorView.setOnClickTryAgainListener(TryAgainListener(this@PersonalizationCategoryV2Activity))
        }

        // Created before Load is dispatched, so a Loading effect caused by it has a dialog to
        // show.
        loadingDialog = LoadingDialogFragment.create()
        viewModel.dispatch(PersonalizationCategoryV2ViewModel.Action.Load)
    }

    override fun onPause() {
        super.onPause()
        // Loading effects between here and onResume find no dialog and are dropped.
        loadingDialog = null
    }

    override fun onResume() {
        super.onResume()
        // A dialog shown before the pause is taken up again, so a later dismiss acts on it; with
        // none, a new instance is made.
        loadingDialog = supportFragmentManager.findFragmentByTag("LoadingDialog") as? LoadingDialogFragment ?: LoadingDialogFragment.create()
    }
}
