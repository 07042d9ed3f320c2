/*
 * Lists the registered donations for one campaign and opens a registration form from them. Launch
 * parameters are read lazily from the intent extras that newIntent writes, and the pool type
 * string is normalised to a PoolType value. onCreate sets up the toolbar, list and click
 * listeners, then dispatches Load(poolType). render fills the list and the header from state. The
 * OpenRegisterForm effect merges the intent extras with the effect's names, ids and title and
 * opens the form through asActivityHost.
 */
package com.alvitec.android.kbpmember.registeredlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.core.common.domain.model.PoolType
import app.core.common.member.ComponentProvider
import app.core.common.member.databinding.RegisteredListBinding
import app.core.common.member.di.AppComponent
import app.core.common.member.registeredlist.DescriptionClickListener
import app.core.common.member.registeredlist.Donation
import app.core.common.member.registeredlist.NextClickListener
import app.core.common.member.registeredlist.RegisteredListController
import app.core.common.member.registeredlist.RegisteredListViewModel
import app.core.common.member.registeredlist.RegisteredListViewModel.RegisteredListEffect
import app.core.common.member.registeredlist.RegisteredListViewModel.RegisteredListIntent
import app.core.common.member.registeredlist.RegisteredListViewModel.RegisteredListState
import app.core.common.member.registeredlist.RegisteredRetryListener
import app.core.common.platform.presentation.activity.BaseMviActivity
import app.core.common.ui.extension.asActivityHost
import app.core.common.ui.extension.formatMoney
import app.core.common.ui.extension.setShimmerVisible
import app.core.common.ui.extension.showToast
import app.core.common.ui.extension.showView
import com.alvitec.android.commonandroid.data.UtmRequest
import com.alvitec.android.kbpmember.R

class KbpRegisteredListActivity : BaseMviActivity<RegisteredListViewModel, RegisteredListState, RegisteredListEffect>() {

    /**
     * Hyphens become underscores before a case-insensitive match against the enum names, so an
     * extra "a-b" matches a constant A_B. A missing extra or a value with no match yields UNKNOWN.
     */
    private val poolType by lazy {
        intent.getStringExtra(BUNDLE_KEY_POOL_TYPE)
            ?.replace("-", "_")
            ?.let { value ->
                PoolType.values()
                    .find { value.equals(it.name, true) }
            }
            ?: PoolType.UNKNOWN
    }

    private val campaignId by lazy {
        // The !! throws NullPointerException on first access if the extra is absent. newIntent
        // always writes it, because its parameter is non-null.
        intent.getStringExtra(BUNDLE_KEY_CAMPAIGN_ID)!!
    }

    private val campaignTitle by lazy {
        intent.getStringExtra(BUNDLE_KEY_CAMPAIGN_TITLE)!!
    }

    private val minBalance by lazy {
        // This falls back to 0 when the extra was never put.
        intent.getLongExtra(BUNDLE_KEY_MIN_BALANCE, 0)
    }

    private val donationType by lazy {
        intent.getStringExtra(BUNDLE_KEY_DONATION_TYPE)!!
    }

    private val utmRequest by lazy {
        // newIntent accepts a null UtmRequest, so a null or missing extra falls back to a
        // default-constructed UtmRequest.
        intent.getParcelableExtra<UtmRequest>(BUNDLE_KEY_UTM_REQUEST) ?: UtmRequest()
    }

    /**
     * Holds the last non-empty donation list from state, and a later state with an empty list does
     * not clear it.
     */
    private var donations: List<Donation> = emptyList()

    override fun injectDependencies() {
        viewModelFactory = (ComponentProvider.asAppComponent() as AppComponent).viewModelFactoryProvider.get()
    }

    override fun render(state: RegisteredListState) {
        // An empty list leaves the previously shown list and its visibility untouched, rather than
        // hiding them.
        if (state.donations.isNotEmpty()) {
            donations = state.donations
            with(binding) {
                registeredView.showView()
                // Each render with donations builds a fresh controller, replacing the previous
                // one.
                recyclerView.F0(
                    RegisteredListController(
                        donations = state.donations,
                        context = this@KbpRegisteredListActivity
                    )
                )
            }
        }

        // The header changes only when both title and subtitle are non-empty, and the subtitle is
        // passed through formatMoney before display.
        if (state.title.isNotEmpty() && state.subtitle.isNotEmpty()) {
            with(binding) {
                textViewTitle.text = state.title
                textViewDesc.text = state.subtitle.formatMoney()
            }
        }
    }

    override val layoutId = R.layout.activity_registered

    /**
     * Inflated on first access with no locking, as for binding in the helped list screen.
     * setContentView in onCreate is the first use.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE, ViewBinder(this))

    override fun getViewModelClass(): Class<RegisteredListViewModel> = RegisteredListViewModel::class.java

    override fun handleEffect(effect: RegisteredListEffect) {
        when (effect) {
            is RegisteredListEffect.ShowError -> {
                with(binding) {
                    errorView.setupUI(errorMessage = effect.value)
                }
            }
            is RegisteredListEffect.ShowToast ->
                showToast(message = effect.value)
            is RegisteredListEffect.ShowLoading ->
                binding.loadingView.shimmer.setShimmerVisible(isVisible = effect.value)
            is RegisteredListEffect.OpenRegisterForm ->
                with(effect) {
                    // The names and ids come from the effect, while the pool type, campaign,
                    // minimum balance, donation type and UTM data come from the intent extras. The
                    // tracker source is the fixed text "Registered List", and the form title is
                    // formatted from campaignTitle and minBalance.
                    this@KbpRegisteredListActivity.asActivityHost()
                        .openRegisterForm(
                            poolTypeValue = poolType.name,
                            campaignId = campaignId,
                            title = getString(R.string.registered_title_donation,
                                campaignTitle,
                                minBalance),
                            labelButton = getString(R.string.registered_add_member),
                            minBalance = minBalance,
                            donationType = donationType,
                            trackerSource = "Registered List",
                            utmRequest = utmRequest,
                            names = names,
                            ids = ids,
                            title,
                            fragmentManager = this@KbpRegisteredListActivity.supportFragmentManager
                        )
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.m(true)
        binding.recyclerView.run {
            // The list is not declared fixed-size and does not take part in nested scrolling, so
            // its size may follow its content.
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
        }
        with(binding) {
            // Each listener receives this activity.
            textViewDesc.setOnClickListener(DescriptionClickListener(this@KbpRegisteredListActivity))
            buttonNext.setOnClickListener(NextClickListener(this@KbpRegisteredListActivity))
            errorView.setOnClickTryAgainListener(RegisteredRetryListener(this@KbpRegisteredListActivity))
        }

        // The poolType lazy is evaluated here at the latest, so Load carries UNKNOWN when the
        // extra was missing or unmatched.
        viewModel.dispatch(RegisteredListIntent.Load(poolType))
    }

    private class ViewBinder(private val activity: AppCompatActivity) : () -> RegisteredListBinding {
        override fun invoke(): RegisteredListBinding {
            return RegisteredListBinding.inflate(activity.layoutInflater)
        }
    }

    companion object {
        private const val BUNDLE_KEY_POOL_TYPE = "BUNDLE_KEY_POOL_TYPE"
        private const val BUNDLE_KEY_CAMPAIGN_ID = "BUNDLE_KEY_CAMPAIGN_ID"
        private const val BUNDLE_KEY_CAMPAIGN_TITLE = "BUNDLE_KEY_CAMPAIGN_TITLE"
        private const val BUNDLE_KEY_MIN_BALANCE = "BUNDLE_KEY_MIN_BALANCE"
        private const val BUNDLE_KEY_DONATION_TYPE = "BUNDLE_KEY_DONATION_TYPE"
        private const val BUNDLE_KEY_UTM_REQUEST = "BUNDLE_KEY_UTM_REQUEST"

        /**
         * All bundle keys are private, so this is the way callers build the extras the lazies
         * above read. minBalance is read back with getLongExtra, and utmRequest may be null.
         */
        fun newIntent(
            context: Context,
            poolType: String,
            campaignId: String,
            campaignTitle: String,
            minBalance: Long,
            donationType: String,
            utmRequest: UtmRequest?
        ): Intent =
            Intent(context, KbpRegisteredListActivity::class.java)
                .putExtra(BUNDLE_KEY_POOL_TYPE, poolType)
                .putExtra(BUNDLE_KEY_CAMPAIGN_ID, campaignId)
                .putExtra(BUNDLE_KEY_CAMPAIGN_TITLE, campaignTitle)
                .putExtra(BUNDLE_KEY_MIN_BALANCE, minBalance)
                .putExtra(BUNDLE_KEY_DONATION_TYPE, donationType)
                .putExtra(BUNDLE_KEY_UTM_REQUEST, utmRequest)
    }

}
