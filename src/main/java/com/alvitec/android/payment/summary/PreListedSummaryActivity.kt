/*
 * Shows a summary screen for a pre-listed donation, driven by a view model in an MVI loop.
 * onCreate inflates the layout, wires the buttons to view model events, and dispatches a screen
 * event carrying the category id and donation type read from the launching intent. The view model
 * replies with states, which render maps onto the loading, error and content views, and with
 * effects, which handleEffect turns into navigation. The lateinit binding must be assigned in
 * onCreate before render or setLoadingVisible touch it, or they throw.
 */
package com.alvitec.android.payment.summary

import android.os.Bundle
import app.core.common.base.mvi.activity.BaseMviActivity
import app.core.common.di.getAppComponent
import app.core.common.payment.databinding.ActivityPreListedSummaryBinding
import app.core.common.payment.di.PaymentComponent
import app.core.common.payment.summary.PreListedSummaryViewModel
import app.core.common.payment.summary.PreListedSummaryViewModel.Failure
import app.core.common.payment.summary.PreListedSummaryViewModel.PreListedSummaryEffect
import app.core.common.payment.summary.PreListedSummaryViewModel.PreListedSummaryEvent
import app.core.common.payment.summary.PreListedSummaryViewModel.PreListedSummaryState
import app.core.common.ui.extensions.deepLinkRouter
import app.core.common.ui.extensions.hide
import app.core.common.ui.extensions.loadImage
import app.core.common.ui.extensions.openDeepLink
import app.core.common.ui.extensions.router
import app.core.common.ui.extensions.show
import app.core.common.util.createLazy
import com.alvitec.android.payment.R

class PreListedSummaryActivity : BaseMviActivity<PreListedSummaryState, PreListedSummaryEffect, PreListedSummaryViewModel>() {

    private lateinit var binding: ActivityPreListedSummaryBinding

    override val layoutId: Int = R.layout.activity_pre_listed_summary

    /**
     * Read from the launching intent on first use; 0 when the extra is absent.
     */
    private val categoryId: Int by createLazy {
        intent.getIntExtra(KEY_CATEGORY_ID, 0)
    }

    /**
     * Falls back to "donation" when the intent carries no type extra.
     */
    private val donationType: String by createLazy {
        intent.getStringExtra(KEY_DONATION_TYPE) ?: "donation"
    }

    companion object {
        private const val KEY_CATEGORY_ID = "BUNDLE_KEY_CATEGORY_ID"
        private const val KEY_DONATION_TYPE = "BUNDLE_KEY_DONATION_TYPE"
    }

    /**
     * The cast throws a ClassCastException at runtime if the application component does not
     * implement PaymentComponent.
     */
    override fun injectDependencies() {
        // The factory comes from the payment module's component
        viewModelFactory = (getAppComponent() as PaymentComponent).viewModelFactoryProvider.get()
    }

    override fun getStateClass() = PreListedSummaryViewModel::class.java

    override fun render(state: PreListedSummaryState) {

        // The failure field picks the panel: each branch that changes views makes at most one of
        // loading, error and content visible.
        when (state.failure) {
            Failure.ErrorDetailPreListed -> {
                setLoadingVisible(false)

                show(binding.errorView)
                hide(binding.contentView)
            }
            Failure.Loading -> {
                setLoadingVisible(true)

                hide(binding.errorView)
                hide(binding.contentView)
            }
            is Failure.None -> {
                val listedModel = state.listedModel
                // With no model yet, a None state leaves every view as the previous render left
                // it.
                if (listedModel != null) {
                    val campaignTitle = state.campaignTitle
                    val listedAmount = state.listedAmount

                    setLoadingVisible(false)

                    hide(binding.errorView)
                    show(binding.contentView)

                    // A missing image URL is passed on as an empty string.
                    binding.imageViewSummary.loadImage(listedModel.imageUrl ?: "")
                    binding.textViewTitle1.text = campaignTitle
                    binding.textViewTitle2.text = listedAmount
                    binding.textViewThankYouDesc.text = listedModel.description
                }
            }
        }

    }

    override fun handleEffect(effect: PreListedSummaryEffect) {
        when (effect) {
            PreListedSummaryEffect.BackToHome -> {
                // BackToHome opens a fixed deep link instead of finishing this screen.
                deepLinkRouter.openDeepLink(
                    this,
                    "ktbs://mydonation"
                )
            }
            PreListedSummaryEffect.GoBack -> {
                // GoBack both asks the router to navigate back and finishes this activity.
                router.goBack(this)
                finish()
            }
        }
    }

    private fun setLoadingVisible(show: Boolean) {
        when (show) {
            true -> {
                binding.loadingView.root.b()
                show(binding.loadingView.root)
            }
            false -> {
                binding.loadingView.root.c()
                hide(binding.loadingView.root)
            }
        }
    }

    /**
     * Super is not called, so the system back action does not close the screen; it sends the same
     * event as the secondary button and leaves navigation to the view model.
     */
    override fun onBackPressed() {
        viewModel.dispatch(PreListedSummaryEvent.ReqEventBackToHome)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPreListedSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        J1(binding.alvitecToolbar.getToolbar())
        F1()?.m(true)

        binding.errorView.setupView()
        // Try again from the error view dispatches ReqEventBackToHome, not a reload of the screen
        // event.
        binding.errorView.setOnClickTryAgainListener {
            viewModel.dispatch(PreListedSummaryEvent.ReqEventBackToHome)
        }

        binding.buttonPrimary.setOnClickListener {
            viewModel.dispatch(PreListedSummaryEvent.ReqEventOpenDeeplink)
        }

        binding.buttonSecondary.setOnClickListener {
            viewModel.dispatch(PreListedSummaryEvent.ReqEventBackToHome)
        }

        // Runs on every onCreate, including recreation after a configuration change, so the screen
        // event is sent again each time.
        viewModel.dispatch(PreListedSummaryEvent.ReqScreenEvent(categoryId, donationType))
    }
}
