/*
 * Shows the details of a single claim, loaded by claim id, in a screen built on the MVI base
 * activity. onCreate sets up the view, attaches the help and retry listeners, and dispatches a
 * Load intent with the id taken from the launching Intent. The view model answers through
 * renderState, which fills the detail views from the state, and through handleEffect, which
 * toggles the loading shimmer or shows the error view. Both paths write to the one lazily built
 * binding. createIntent and DeepLinkIntents build the launching Intent under the shared extra key.
 */
package com.alvitec.android.claim.presentation.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.core.common.base.mvi.activity.BaseMviActivity
import app.core.common.claim.databinding.ClaimMemberDetailBinding
import app.core.common.claim.di.AppComponent
import app.core.common.claim.presentation.detail.ClaimMemberDetailClickListener
import app.core.common.claim.presentation.detail.ClaimMemberDetailRetryListener
import app.core.common.claim.presentation.detail.ClaimMemberDetailViewModel
import app.core.common.claim.presentation.detail.contract.ClaimMemberDetailEffect
import app.core.common.claim.presentation.detail.contract.ClaimMemberDetailIntent
import app.core.common.claim.presentation.detail.contract.ClaimMemberDetailViewState
import app.core.common.ui.extensions.appComponent
import app.core.common.ui.extensions.loadImage
import app.core.common.ui.extensions.show
import app.core.common.ui.extensions.showShimmer
import app.core.common.utils.formatCurrency
import com.alvitec.android.claim.R

class ClaimMemberDetailActivity : BaseMviActivity<ClaimMemberDetailViewState, ClaimMemberDetailEffect, ClaimMemberDetailViewModel>() {

    /**
     * Read on first use. A missing or null extra becomes an empty string, and that empty id is
     * still sent in the Load intent.
     */
    private val claimId: String by lazy {
        intent.getStringExtra(BUNDLE_KEY_CLAIM_ID).orEmpty()
    }

    /**
     * Inflated with no parent and then made the content view in onCreate. No thread-safe lazy is
     * needed because the binding is only touched from activity callbacks.
     */
    private val binding: ClaimMemberDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        ClaimMemberDetailBinding.bind(
            layoutInflater.inflate(
                R.layout.activity_claim_member_detail,
                null,
                false
            )
        )
    }

    override fun getLayoutResId(): Int = R.layout.activity_claim_member_detail

    override fun inject() {
        // The app component must be this module's AppComponent, or the cast throws a
        // ClassCastException.
        viewModelFactory = (appComponent() as AppComponent).viewModelProvider.get()
    }

    override fun renderState(state: ClaimMemberDetailViewState) {
        // A state with no detail leaves every view as it was.
        state.detail?.let { detail ->
            binding.run {
                contentView.show()
                // Any status other than these three leaves the status text and background
                // unchanged.
                when (detail.status) {
                    "IN_PROGRESS" -> {
                        textViewStatus.text = getString(R.string.claim_status_in_progress)
                        containerStatus.background = getDrawable(R.drawable.shape_rect_rounded_light_yellow)
                    }
                    "APPROVED" -> {
                        textViewStatus.text = "Disetujui"
                        containerStatus.background = getDrawable(R.drawable.shape_rect_rounded_light_green)
                    }
                    "REJECTED" -> {
                        textViewStatus.text = "Ditolak"
                        containerStatus.background = getDrawable(R.drawable.shape_rect_rounded_light_red)
                    }
                }
                textViewName.text = detail.info
                textViewDependent.text = detail.dependentName
                // An empty avatar URL shows the default profile picture instead of starting an
                // image load.
                if (detail.avatarUrl.isEmpty()) {
                    imageViewAvatar.setImageResource(R.drawable.ic_profile_picture)
                } else {
                    imageViewAvatar.loadImage(detail.avatarUrl)
                }
                // Each optional field shows its value and its label only when the value is
                // present. No branch here hides a view again.
                if (!detail.diseaseName.isNullOrEmpty()) {
                    textViewDiseaseName.run {
                        text = detail.diseaseName
                        show()
                    }
                    textViewDiseaseNameLabel.show()
                }
                if (!detail.claimDate.isNullOrEmpty()) {
                    textViewClaimDate.run {
                        text = detail.claimDate
                        show()
                    }
                    textViewClaimDateLabel.show()
                }
                // Only a positive amount is shown. For example, 0 keeps both the amount and its
                // label hidden.
                if (detail.receivedAmount > 0) {
                    textViewReceivedAmount.run {
                        text = formatCurrency(detail.receivedAmount)
                        show()
                    }
                    textViewReceivedAmountLabel.show()
                }
                // The reason goes into the help text, which has no separate label.
                if (!detail.reason.isNullOrEmpty()) {
                    textViewHelp.run {
                        text = detail.reason
                        show()
                    }
                }
            }
        }
    }

    override fun handleEffect(effect: ClaimMemberDetailEffect) {
        when (effect) {
            is ClaimMemberDetailEffect.ShowLoading -> {
                // The shimmer follows the effect's flag, so the view model has to send false to
                // stop it.
                binding.loadingView.shimmer.showShimmer(effect.isLoading)
            }

            is ClaimMemberDetailEffect.ShowError -> {
                binding.errorView.show(errorMessage = effect.message)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before the toolbar inside this binding is used as the
        // action bar.
        setContentView(binding.root)
        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.run {
            helpContainer.setOnClickListener(ClaimMemberDetailClickListener(this@ClaimMemberDetailActivity))
            errorView.setOnClickTryAgainListener(ClaimMemberDetailRetryListener(this@ClaimMemberDetailActivity))
        }
        // This runs on every onCreate, so a recreated activity loads the claim again.
        getViewModel().dispatch(ClaimMemberDetailIntent.Load(claimId))
    }

    override fun getViewModelClass(): Class<ClaimMemberDetailViewModel> = ClaimMemberDetailViewModel::class.java

    object DeepLinkIntents {
        @JvmStatic
        fun intentForDeepLinkMethod(context: Context, extras: Bundle): Intent {
            // A deep link without "claim_id" gives null here, which the activity then reads as an
            // empty id.
            val claimId = extras.getString("claim_id")
            return createIntent(context, claimId)
        }
    }

    companion object {
        /**
         * Used by both createIntent and the claimId reader, so the write side and the read side
         * share one key.
         */
        const val BUNDLE_KEY_CLAIM_ID = "BUNDLE_KEY_CLAIM_ID"

        fun createIntent(context: Context, claimId: String?): Intent =
            Intent(context, ClaimMemberDetailActivity::class.java).apply {
                putExtra(BUNDLE_KEY_CLAIM_ID, claimId)
            }
    }

}
