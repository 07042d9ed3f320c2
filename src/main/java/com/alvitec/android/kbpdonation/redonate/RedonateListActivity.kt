/*
 * Shows pool types and family members for re-donating, driven by an MVI view model. onCreate wires
 * the click listeners and dispatches Init with the member id. renderState caches campaign fields
 * and rebuilds the list controllers. handleEffect toggles the loading, error and empty views, sets
 * the title and opens the redonate sheet. That sheet reads the fields cached by renderState, so it
 * relies on a state having been rendered first.
 */
package com.alvitec.android.kbpdonation.redonate

import android.os.Bundle
import app.core.common.base.mvi.view.BaseMviActivity
import app.core.common.base.preference.SessionPreferences
import app.core.common.donation.databinding.RedonateListBinding
import app.core.common.donation.injection.RedonateComponent
import app.core.common.donation.redonate.CheckAllClickListener
import app.core.common.donation.redonate.ErrorActionClickListener
import app.core.common.donation.redonate.MemberController
import app.core.common.donation.redonate.MemberItem
import app.core.common.donation.redonate.NextClickListener
import app.core.common.donation.redonate.PoolTypeController
import app.core.common.donation.redonate.RedonateListViewModel
import app.core.common.donation.redonate.RedonateListViewModel.Action
import app.core.common.donation.redonate.RedonateListViewModel.Effect
import app.core.common.donation.redonate.RedonateListViewModel.State
import app.core.common.injection.Injector
import app.core.common.pool.model.PoolType
import app.core.common.router.Router
import app.core.common.ui.extension.navigator
import app.core.common.ui.extension.setVisible
import app.core.common.ui.extension.showRedonateSheet
import app.core.common.ui.extension.showToast
import app.core.config.remote.RemoteConfig
import com.alvitec.android.commonandroid.data.UtmRequest
import com.alvitec.android.kbpdonation.R

class RedonateListActivity : BaseMviActivity<RedonateListViewModel, State, Effect>() {

    lateinit var analytics: RemoteConfig
    lateinit var router: Router

    override val layoutId: Int = R.layout.activity_redonate_list

    /**
     * Fills viewModel, analytics and router from the RedonateComponent providers. viewModel must
     * be set before onCreate dispatches Init.
     */
    override fun injectDependencies() {
        val component = Injector.getComponent<RedonateComponent>()
        viewModel = component.viewModelProvider.get()
        analytics = component.remoteConfigProvider.get()
        router = component.routerProvider.get()
    }

    override val viewModelClass: Class<RedonateListViewModel>
        get() = RedonateListViewModel::class.java

    /**
     * The binding is inflated once on first use. setContentView and every later handler share that
     * one instance.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        RedonateListBinding.inflate(layoutInflater)
    }

    // Falls back to the cached user id when no id was passed in
    private val ktbsId by lazy {
        intent.getStringExtra("BUNDLE_KEY_KTBS_ID") ?: SessionPreferences.getUserId().toString()
    }
    /**
     * A missing UTM extra becomes a default-constructed UtmRequest, which is passed on to the
     * redonate sheet.
     */
    private val utmRequest by lazy {
        intent.getParcelableExtra<UtmRequest>("BUNDLE_KEY_UTM_REQUEST") ?: UtmRequest()
    }

    /**
     * Set only in renderState. The OpenRedonate branch reads it, so that effect arriving before
     * any state render would throw.
     */
    private lateinit var campaignId: String

    private var isInitialized = false
    /**
     * The redonate sheet uses 10,000 until a state supplies another target amount.
     */
    private var targetAmount = 10_000L
    private var campaignType = PoolType.UNKNOWN
    /**
     * Replaced with a fresh copy whenever a state carries members, so changing it never alters the
     * state's own list.
     */
    var memberList: MutableList<MemberItem> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The listeners receive the activity itself, and the check-all listener also gets the
        // binding.
        binding.buttonCheckAll.setOnClickListener(CheckAllClickListener(this, binding))
        binding.buttonNext.setOnClickListener(NextClickListener(this))
        binding.textViewErrorAction.setOnClickListener(ErrorActionClickListener(this))

        // Init is sent only after the content view and listeners are in place, so the first
        // results land in inflated views.
        viewModel.dispatch(Action.Init(ktbsId))
    }

    override fun renderState(state: State) {
        // These fields are overwritten on every state, so later effects use the latest campaign
        // values.
        campaignId = state.campaignId
        targetAmount = state.targetAmount
        campaignType = state.campaignType
        // A null list leaves the current controller in place. A non-null list builds a new
        // controller on every state.
        state.poolTypes?.let {
            binding.recyclerViewPoolType.setController(PoolTypeController(it, this))
        }
        state.members?.let {
            memberList = it.toMutableList()
            binding.recyclerViewMemberList.setController(
                MemberController(this)
            )
        }
    }

    override fun handleEffect(effect: Effect) {
        when (effect) {
            is Effect.ShowMemberLoading -> binding.loadingMemberView.shimmer.setVisible(
                effect.isLoading
            )
            is Effect.ShowPoolLoading -> binding.loadingPoolView.shimmer.setVisible(effect.isLoading)
            is Effect.ShowToast -> showToast(effect.message)
            is Effect.OpenRedonate -> {
                // Combines the cached campaign id, type and target amount with fixed click and
                // placement labels and the names and amounts carried by the effect.
                navigator.showRedonateSheet(
                    campaignId = campaignId,
                    campaignType = campaignType.name,
                    title = getString(R.string.plus_topup_contribute_title),
                    btnTitle = getString(R.string.button_donation_now),
                    targetAmount = targetAmount,
                    clickId = "mutualRedonate",
                    placement = "Topup Family",
                    utmRequest = utmRequest,
                    memberName = effect.memberNames,
                    memberId = effect.amounts,
                    fm = supportFragmentManager
                )
            }
            is Effect.ShowErrorState -> binding.errorView.show(message = effect.message)
            is Effect.ShowPoolType -> binding.textViewTitle.text = when (effect.poolType) {
                PoolType.SJOT -> getString(R.string.redonate_member_sjot)
                PoolType.SJSE -> getString(R.string.redonate_member_sjsesama)
                // UNKNOWN clears the title instead of leaving an earlier pool's text.
                PoolType.UNKNOWN -> ""
            }
            is Effect.ShowEmptyState -> binding.run {
                // The two layouts always take opposite visibility, so exactly one of them shows.
                memberListLayout.setVisible(!effect.isEmpty)
                emptyLayout.setVisible(effect.isEmpty)
            }
        }
    }

    companion object {

    }
}
