/*
 * Shows a list of claim members through an MVI base activity. onCreate builds the view from a
 * lazily inflated binding, wires the error view's retry action to a RetryClickListener, and
 * dispatches Init. Results come back through handleEffect, which toggles the shimmer, shows an
 * error message, or reveals the recycler view with a controller built from the members. render
 * leaves the screen untouched, so effects are the only path that changes the UI.
 */
package com.alvitec.android.claim.presentation.list

import android.os.Bundle
import androidx.annotation.LayoutRes
import com.alvitec.android.claim.R
import shared.android.app.claim.databinding.ActivityClaimMemberListBinding
import shared.android.app.claim.di.AppComponent
import shared.android.app.claim.presentation.list.ClaimMemberListContract
import shared.android.app.claim.presentation.list.ClaimMemberListContract.Effect
import shared.android.app.claim.presentation.list.ClaimMemberListContract.State
import shared.android.app.claim.presentation.list.ClaimMemberListController
import shared.android.app.claim.presentation.list.RetryClickListener
import shared.android.app.common.extensions.appComponent
import shared.android.app.common.extensions.setShimmerVisible
import shared.android.app.common.extensions.showToast
import shared.android.app.common.extensions.showView
import shared.android.app.ui.base.activity.BaseMviActivity

class ClaimMemberListActivity : BaseMviActivity<Effect, State, ClaimMemberListContract.Intent>() {

    companion object {}

    // region Injection

    override fun presenterClass(): Class<ClaimMemberListContract> = ClaimMemberListContract::class.java

    override fun inject() {
        // The presenter comes from the application's AppComponent; the cast throws
        // ClassCastException if appComponent is some other type.
        presenter = (appComponent as AppComponent).presenterProvider.get()
    }

    // endregion

    // region Lifecycle

    @LayoutRes
    override val layoutId: Int = R.layout.activity_claim_member_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first access to binding triggers its lazy inflation, so every later effect works on
        // this same view hierarchy.
        setContentView(binding.root)
        setSupportActionBar(binding.alvitecToolbar.getToolbar())
        supportActionBar?.m(true)
        // The retry listener is attached before Init is dispatched, so an error shown by the very
        // first load already has its retry action.
        binding.errorView.setOnClickTryAgainListener(RetryClickListener(this))
        // savedInstanceState is ignored, so Init is dispatched again on every recreation, such as
        // after rotation.
        viewModel.dispatch(ClaimMemberListContract.Intent.Init)
    }

    // endregion

    // region View Binding

    val binding: ActivityClaimMemberListBinding by lazy(LazyThreadSafetyMode.NONE) {
        // NONE skips locking, so the binding may only be touched from the main thread.
        ActivityClaimMemberListBinding.inflate(layoutInflater)
    }

    // endregion

    // region View

    override fun render(state: State) {

    }

    override fun handleEffect(effect: Effect) {
        when (effect) {
            is Effect.Loading -> {
                // effect.value decides whether the loading shimmer is shown or hidden.
                binding.loadingView.shimmer.setShimmerVisible(effect.value)
            }

            is Effect.ZenlavioInitAction -> {
                binding.errorView.show(message = effect.message)
            }

            is Effect.ZenlavioPageAction -> {
                // Each page effect builds a new ClaimMemberListController from that effect's
                // members, with this activity as its second argument.
                binding.recyclerView.apply {
                    showView()
                    F0(ClaimMemberListController(effect.members, this@ClaimMemberListActivity))
                }
            }

            is Effect.Toast -> {
                showToast(effect.message)
            }
        }
    }

    // endregion

}
