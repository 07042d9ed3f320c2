/*
 * Shows the detail of one claim, whose id is read from the EXTRA_CLAIM_ID string extra. onCreate
 * sets up the binding, the toolbar and the retry listener, then dispatches Load with that id.
 * renderState fills the header, and fills the fund and verification sections only when each one is
 * present, each with its own section controller. handleEffect toggles the loading shimmer or shows
 * an error.
 */
package com.alvitec.android.kbpmember.helpeddetail

import android.os.Bundle
import app.core.main.common.mvi.base.BaseMviActivity
import app.core.main.kbp.ComponentProvider
import app.core.main.kbp.databinding.HelpedDetailBinding
import app.core.main.kbp.di.AppComponent
import app.core.main.kbp.helpeddetail.DetailRetryListener
import app.core.main.kbp.helpeddetail.HelpedDetailViewModel
import app.core.main.ui.extension.loadImage
import app.core.main.ui.extension.setVisible
import com.alvitec.android.kbpmember.R
import unnamed.SectionController

class HelpedDetailActivity : BaseMviActivity<HelpedDetailViewModel>() {

    override val viewModelClass: Class<HelpedDetailViewModel>
        get() = HelpedDetailViewModel::class.java

    override val layoutId: Int get() = R.layout.activity_helped_detail

    /**
     * Read once, on first access in onCreate; the !! throws NullPointerException when the
     * launching intent lacks the extra.
     */
    private val claimId by lazy { intent.getStringExtra(EXTRA_CLAIM_ID)!! }

    /**
     * Created unsynchronized on first access and shared by every method that updates the views.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { HelpedDetailBinding.inflate(layoutInflater) }

    override fun injectDependencies() {
        // The cast throws ClassCastException if the component is not an AppComponent.
        viewModelFactory = (ComponentProvider.component() as AppComponent).viewModelFactoryProvider.get()
    }

    override fun renderState(state: HelpedDetailViewModel.State) {
        // A null detail changes nothing, so earlier content and visibility stay as they were.
        state.detail?.let { detail ->
            binding.contentView.setVisible(true)

            binding.imageView.loadImage(detail.imageUrl)

            binding.textViewName.text = detail.name
            binding.textViewInfo.text = detail.info
            // Without a fund, these views keep whatever they showed before.
            detail.fund?.let { fund ->
                binding.textViewDetailTitle.text = fund.title
                binding.textViewDisease.text = fund.disease
                binding.textViewDiseaseLabel.text = fund.diseaseLabel
                binding.textViewFund.text = fund.fund
                binding.textViewFundLabel.text = fund.fundLabel

                // Section 0 builds the fund detail list
                binding.recyclerViewDetail.F0(
                    SectionController(
                        0,
                        fund
                    )
                )
            }
            // Without verification data, the verification title and list stay as they were.
            detail.verification?.let { verification ->
                binding.textViewVerificationTitle.text = verification.title

                // Section 1 builds the verification list
                binding.recyclerViewVerification.F0(
                    SectionController(
                        1,
                        verification
                    )
                )
            }
        }
    }

    override fun handleEffect(effect: HelpedDetailViewModel.Effect) {
        // Loading shows or hides the shimmer according to its flag, and Error passes its message
        // to the error view.
        when (effect) {
            is HelpedDetailViewModel.Effect.Loading -> binding.loadingView.shimmer.setVisible(
                effect.visible
            )
            is HelpedDetailViewModel.Effect.Error -> binding.errorView.setError(message = effect.message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.m(true)
        binding.errorView.setOnClickTryAgainListener(DetailRetryListener(this))
        // This is the first read of claimId, so a missing extra crashes here before any loading
        // starts.
        viewModel.dispatch(HelpedDetailViewModel.Event.Load(claimId))
    }

    companion object {
        /**
         * Key for the claim id string; launchers must set it or onCreate fails.
         */
        const val EXTRA_CLAIM_ID = "EXTRA_CLAIM_ID"
    }
}
