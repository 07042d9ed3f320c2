/*
 * Shows the detail screen for a pool campaign and connects it to PoolCampaignDetailViewModel in a
 * model-view-intent loop: onCreate dispatches an Init event, renderState draws each State, and
 * handleEffect runs one-off Effects such as loading, errors, toasts, a confirmation dialog or
 * finishing. renderState also copies the campaign name, target amount and mutual-redonate flag
 * into fields, and donate() reads them later, so donate() acts on the last rendered state. The
 * pool type, source and UTM data come from intent extras and are read lazily on first use.
 * createIntent and the deep-link helper build the intents that launch the screen.
 */
package com.alvitec.android.kbpcampaign.pool

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.alvitec.android.commonandroid.data.UtmRequest
import com.alvitec.android.kbpcampaign.R
import com.alvitec.android.di.Injector
import com.alvitec.android.kbpcampaign.di.PoolComponent
import com.alvitec.android.kbpcampaign.databinding.ActivityPoolCampaignDetailBinding
import com.alvitec.android.kbpcampaign.pool.PoolCampaignDetailViewModel.Effect
import com.alvitec.android.kbpcampaign.pool.PoolCampaignDetailViewModel.Event
import com.alvitec.android.kbpcampaign.pool.PoolCampaignDetailViewModel.State
import com.alvitec.android.common.extension.activityHost
import com.alvitec.android.common.extension.openDonationForMutualRedonate
import com.alvitec.android.common.extension.shareText
import com.alvitec.android.common.extension.showShimmer
import com.alvitec.android.common.extension.showToast
import com.alvitec.android.core.preference.sharedPreferences
import com.alvitec.android.tracker.Tracker
import com.alvitec.android.core.ui.base.BaseMviActivity
import com.alvitec.android.ui.dialog.ConfirmationDialogFragment
import com.alvitec.android.kbp.model.PoolType

class PoolCampaignDetailActivity : BaseMviActivity() {

    private lateinit var tracker: Tracker
    /**
     * Inflated with no parent on first access; onCreate then passes its root to setContentView, so
     * every binding access afterwards refers to the views on screen.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPoolCampaignDetailBinding.bind(layoutInflater.inflate(R.layout.activity_pool_campaign_detail, null, false))
    }

    /**
     * The launching intent must carry a pool type, because a missing extra makes this cast fail
     * when poolType is first read.
     */
    private val poolTypeLazy = lazy { intent.getSerializableExtra(BUNDLE_KEY_POOL_TYPE) as PoolType }
    private val sourceLazy = lazy { intent.getStringExtra(BUNDLE_KEY_SOURCE) }
    /**
     * A missing UTM extra, including a null passed to createIntent, falls back to a default
     * UtmRequest().
     */
    private val utmRequestLazy = lazy { intent.getParcelableExtra<UtmRequest>(BUNDLE_KEY_UTM_REQUEST) ?: UtmRequest() }

    private var campaignName = ""
    /**
     * Stays at 10,000 until the first rendered state replaces it.
     */
    private var targetAmount = 10_000L
    private var mutualRedonate = false

    private val poolType: PoolType get() = poolTypeLazy.value
    private val utmRequest: UtmRequest get() = utmRequestLazy.value

    override val stateClass: Class<PoolCampaignDetailViewModel>
        get() = PoolCampaignDetailViewModel::class.java

    override fun injectDependencies() {
        val component = Injector.component<PoolComponent>()
        viewModelFactory = component.viewModelFactory().get()
        tracker = component.trackerComponent().tracker()
    }

    override val layoutResId: Int = R.layout.activity_pool_campaign_detail

    /**
     * Each call overwrites the cached campaign fields and the button text from the state.
     */
    override fun renderState(state: Any) {
        state as State
        // An empty title leaves the current toolbar title in place.
        if (state.title.isNotEmpty()) binding.alvitecToolbar.toolbar.run {
            title = state.title
        }
        campaignName = state.campaignName
        targetAmount = state.targetAmount
        mutualRedonate = state.mutualRedonate
        binding.buttonDonateFix.run {
            text = state.buttonText
        }
        // A null item list keeps the current controller, while each non-null list builds a new
        // DonationController with this activity as its info-item handler.
        state.donationItems?.also {
            binding.recyclerViewCampaign.setController(DonationController(it, infoItemEventHandler = this))
        }
    }

    override fun handleEffect(effect: Any) {
        effect as Effect
        when (effect) {
            is Effect.ShowLoading -> binding.loadingView.shimmer.showShimmer(effect.visible)
            is Effect.ShowError -> binding.errorView.setError(message = effect.message)
            is Effect.ShowToast -> showToast(effect.message)
            is Effect.ShowConfirmation -> {
                ConfirmationDialogFragment.newInstance(
                        title = effect.title,
                        message = effect.message,
                        positiveText = effect.confirmText,
                        negativeText = effect.cancelText
                ).apply {
                    // The listeners receive the dialog, the effect's mutual-redonate flag and this
                    // activity.
                    onConfirm = ConfirmationListener(this, effect.mutualRedonate, this@PoolCampaignDetailActivity)
                    onCancel = CancelListener(this, this@PoolCampaignDetailActivity)
                }.show(supportFragmentManager, ConfirmationDialogFragment.TAG)
            }
            is Effect.Finish -> finish()
        }
    }

    /**
     * With mutual redonate set, the donation flow opens here with the cached name, target and the
     * button's current text. Otherwise the view model handles the donation for this pool type.
     */
    fun donate() {
        if (mutualRedonate) {
            activityHost.openDonationForMutualRedonate(
                    poolType.name,
                    campaignName,
                    getString(R.string.topup_input_nominal_2),
                    binding.buttonDonateFix.text.toString(),
                    targetAmount,
                    "mutualRedonate",
                    "Pool Campaign",
                    utmRequest,
                    fragmentManager = supportFragmentManager,
            )
        } else {
            viewModel.dispatch(Event.Donate(poolType))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        with(binding.recyclerViewCampaign) {
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
        }
        with(binding) {
            // Click and retry handlers are attached before Init is dispatched, so they are ready
            // when the first state or effect arrives.
            buttonDonateFix.setOnClickListener(DonateClickListener(this@PoolCampaignDetailActivity))
            errorView.setOnClickTryAgainListener(TryAgainListener(this, this@PoolCampaignDetailActivity))
            recyclerViewCampaign.addOnScrollListener(ScrollListener(this))
        }
        with(sharedPreferences) {
            // A missing stored user id yields the default 0, so the id sent is "0". A missing
            // source is sent as an empty string.
            viewModel.dispatch(Event.Init(poolType, getLong("UserCacheDataSourceImpl.KEY_USER_ID", 0).toString(), sourceLazy.value
                    ?: "", utmRequest))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_kbp_campaign_detail, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            R.id.menuShare -> {
                (viewModel as PoolCampaignDetailViewModel).stateLiveData.value?.shareText?.let {
                    if (it.isNotEmpty()) {
                        shareText(it, getString(R.string.campaign_detail_share_campaign_title))
                    }
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }

    companion object {
        private const val BUNDLE_KEY_POOL_TYPE = "BUNDLE_KEY_POOL_TYPE"
        private const val BUNDLE_KEY_SOURCE = "BUNDLE_KEY_SOURCE"
        private const val BUNDLE_KEY_UTM_REQUEST = "BUNDLE_KEY_UTM_REQUEST"

        /**
         * Pool type, source and UTM data are stored under the keys that the lazy readers above
         * use.
         */
        fun createIntent(context: Context, poolType: PoolType, source: String, utmRequest: UtmRequest?): Intent {
            return Intent(context, PoolCampaignDetailActivity::class.java).apply {
                putExtra(BUNDLE_KEY_POOL_TYPE, poolType)
                putExtra(BUNDLE_KEY_SOURCE, source)
                putExtra(BUNDLE_KEY_UTM_REQUEST, utmRequest)
            }
        }
    }

    class DeepLinkIntents {
        companion object {
            @JvmStatic
            fun intentForDeepLinkMethod(context: Context, extras: Bundle): Intent {
                // Deep links always open the SJOT pool with source "DeepLink", and any missing
                // utm_* parameter becomes an empty string.
                return createIntent(
                        context,
                        PoolType.SJOT,
                        "DeepLink",
                        UtmRequest(
                                source = extras.getString("utm_source").orEmpty(),
                                medium = extras.getString("utm_medium").orEmpty(),
                                campaign = extras.getString("utm_campaign").orEmpty(),
                                content = extras.getString("utm_content").orEmpty(),
                        ),
                )
            }
        }
    }

}
