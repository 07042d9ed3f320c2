/*
 * Shows a claim summary for the ktbs id and claim type passed as Intent extras. onCreate
 * dispatches a Load intent with both values, and render copies each state's title and description
 * into the text views. Effects are received but nothing is done with them. The button goes through
 * a BackToMembershipListener, while system back starts the navigator's intent in a fresh, cleared
 * task.
 */
package com.alvitec.android.claim.presentation.summary

import android.content.Intent
import android.os.Bundle
import com.alvitec.android.claim.R
import shared.android.app.claim.databinding.ActivityClaimSummaryBinding
import shared.android.app.claim.di.AppComponent
import shared.android.app.claim.presentation.summary.BackToMembershipListener
import shared.android.app.claim.presentation.summary.ClaimSummaryPresenter
import shared.android.app.claim.presentation.summary.ClaimSummaryPresenter.Effect
import shared.android.app.claim.presentation.summary.ClaimSummaryPresenter.State
import shared.android.app.common.extensions.appComponent
import shared.android.app.common.extensions.navigator
import shared.android.app.ui.base.activity.BaseMviActivity

class ClaimSummaryActivity : BaseMviActivity<Effect, State, ClaimSummaryPresenter.Intent>() {

    companion object {
        private const val BUNDLE_KEY_KTBS_ID = "BUNDLE_KEY_KTBS_ID"
        private const val BUNDLE_KEY_CLAIM_TYPE = "BUNDLE_KEY_CLAIM_TYPE"
    }

    /**
     * Both extras are first read when Load is dispatched in onCreate, so a missing one throws
     * NullPointerException there.
     */
    private val ktbsId: String by lazy { intent.getStringExtra(BUNDLE_KEY_KTBS_ID)!! }
    private val claimType: String by lazy { intent.getStringExtra(BUNDLE_KEY_CLAIM_TYPE)!! }

    // region Injection

    override fun presenterClass(): Class<ClaimSummaryPresenter> = ClaimSummaryPresenter::class.java

    override fun inject() {
        // The presenter comes from the application's AppComponent, which must be of this
        // AppComponent type for the cast to succeed.
        presenter = (appComponent as AppComponent).presenterProvider.get()
    }

    // endregion

    // region Lifecycle

    override val layoutId: Int = R.layout.activity_claim_summary

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.buttonBackToMembership.setOnClickListener(BackToMembershipListener(this))
        // Load is dispatched on each onCreate, so a recreated activity loads again rather than
        // reusing saved state.
        viewModel.dispatch(ClaimSummaryPresenter.Intent.Load(ktbsId, claimType))
    }

    // endregion

    // region View Binding

    val binding: ActivityClaimSummaryBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityClaimSummaryBinding.inflate(layoutInflater)
    }

    // endregion

    // region View

    override fun render(state: State) {
        // Both texts are overwritten on each state, so the screen always shows the latest title
        // and description.
        binding.run {
            textViewTitle.text = state.title
            textViewDescription.text = state.description
        }
    }

    override fun handleEffect(effect: Effect) {

    }

    // endregion

    override fun onBackPressed() {
        // Replace the back stack with a fresh task instead of returning to the previous screen
        val intent: Intent = navigator(this).createIntent(this)
        // Clears the whole task, this activity included, then starts the navigator's target; the
        // default back behaviour never runs.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
}
