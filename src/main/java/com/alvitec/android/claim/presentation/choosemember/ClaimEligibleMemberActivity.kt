/*
 * Screen that lists the members eligible for a claim of the type passed in its launch intent.
 * onCreate installs the binding, toolbar and retry listener, then dispatches a Load event with
 * that claim type. The view model's state reaches render, which fills the recycler view, and its
 * one-off effects reach handleEffect, which toggles the loading shimmer or shows an error message.
 */
package com.alvitec.android.claim.presentation.choosemember

import android.os.Bundle
import com.alvitec.android.claim.R
import lib.app.core.claim.databinding.ActivityClaimEligibleMemberBinding
import lib.app.core.claim.di.AppComponent
import lib.app.core.claim.presentation.choosemember.ClaimEligibleMemberController
import lib.app.core.claim.presentation.choosemember.ClaimEligibleMemberViewModel
import lib.app.core.claim.presentation.choosemember.TryAgainClickListener
import lib.app.core.common.util.ViewExtensions
import lib.app.core.ui.mvi.base.BaseMviActivity

class ClaimEligibleMemberActivity : BaseMviActivity<ClaimEligibleMemberViewModel.State, ClaimEligibleMemberViewModel.Effect, ClaimEligibleMemberViewModel>() {

    private val claimType: String by lazy {
        // The !! makes the claim type a required extra: starting the screen without it throws when
        // onCreate first reads it.
        intent.getStringExtra(BUNDLE_KEY_CLAIM_TYPE)!!
    }

    private val binding: ActivityClaimEligibleMemberBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityClaimEligibleMemberBinding.inflate(layoutInflater)
    }

    override fun getLayoutResId() = R.layout.activity_claim_eligible_member

    override fun getViewModelClass() = ClaimEligibleMemberViewModel::class.java

    override fun injectDependencies() {
        viewModelFactory = (ViewExtensions.claimComponent() as AppComponent).viewModelFactoryProvider.get()
    }

    override fun render(state: ClaimEligibleMemberViewModel.State) {
        // An empty member list leaves the recycler view as it was.
        if (state.members.isNotEmpty()) {
            binding.recyclerView.F0(ClaimEligibleMemberController(state.members, this))
        }
    }

    override fun handleEffect(effect: ClaimEligibleMemberViewModel.Effect) {
        when (effect){
            is ClaimEligibleMemberViewModel.Effect.ShowLoading -> ViewExtensions.showShimmer(binding.loadingView.shimmer, effect.isLoading)
            is ClaimEligibleMemberViewModel.Effect.ShowError -> binding.errorView.setState(message = effect.message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.errorView.setOnClickTryAgainListener(TryAgainClickListener(this))

        // Sent last, so the views and retry listener exist before any state or effect comes back.
        viewModel.dispatch(ClaimEligibleMemberViewModel.Event.Load(claimType))
    }

    companion object {
        /**
         * Intent extra key under which callers must put the claim type string.
         */
        const val BUNDLE_KEY_CLAIM_TYPE = "BUNDLE_KEY_CLAIM_TYPE"
    }
}
