/*
 * Shows a member's top-up items from an MVI view model in a list and opens a redonate sheet when
 * the view model asks for one. onCreate either hands off to the redonate list screen when the
 * "is_sjot_released" remote flag is on, or inflates the layout, attaches the check-all, next and
 * try-again listeners, and dispatches Load for the member. renderState copies the campaign id,
 * amount and items from each state into fields. handleEffect later reads those fields to build the
 * sheet and then dispatches Refresh. A deep-link entry point builds the launch intent from UTM
 * extras and the cached user id.
 */
package com.alvitec.android.kbpdonation.topup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.Keep
import app.shared.config.remote.RemoteConfig
import app.shared.core.donation.databinding.TopupBinding
import app.shared.core.donation.di.TopupComponent
import app.shared.core.donation.topup.CheckAllListener
import app.shared.core.donation.topup.NextListener
import app.shared.core.donation.topup.TopupAdapter
import app.shared.core.donation.topup.TopupItem
import app.shared.core.donation.topup.TopupViewModel
import app.shared.core.donation.topup.TryAgainListener
import app.shared.core.injection.Injector
import app.shared.core.platform.mvi.base.BaseMviActivity
import app.shared.core.platform.preferences.AppPreferences
import app.shared.core.ui.extensions.asActivityHost
import app.shared.core.ui.extensions.setVisible
import app.shared.core.ui.extensions.showRedonate
import app.shared.core.ui.extensions.showRedonateSjse
import app.shared.core.ui.extensions.showToast
import com.alvitec.android.commonandroid.data.UtmRequest
import com.alvitec.android.kbpdonation.R
import com.alvitec.android.kbpdonation.redonate.RedonateListActivity
import java.util.Objects

class TopupActivity : BaseMviActivity<TopupViewModel.TopupState, TopupViewModel.TopupEffect, TopupViewModel>() {

    companion object {
        /**
         * Stores both values under the companion keys; a null utmRequest is read back as null and
         * replaced by an empty UtmRequest in utmRequestLazy.
         */
        fun createIntent(context: Context, memberId: String, utmRequest: UtmRequest?): Intent {
            return Intent(context, TopupActivity::class.java)
                .putExtra(BUNDLE_KEY_MEMBER_ID, memberId)
                .putExtra(BUNDLE_KEY_UTM_REQUEST, utmRequest)
        }

        const val BUNDLE_KEY_MEMBER_ID = "BUNDLE_KEY_MEMBER_ID"
        const val BUNDLE_KEY_UTM_REQUEST = "BUNDLE_KEY_UTM_REQUEST"
    }

    /**
     * Lateinit, so it must be assigned before onCreate checks the remote flag, or that read
     * throws.
     */
    lateinit var remoteConfigProvider: RemoteConfig

    /**
     * Resolved once, on first use, from the launching intent. Without the extra, it falls back to
     * the cached user id, a Long turned into text, so nothing cached gives "0".
     */
    private val memberIdLazy = lazy {
        intent.getStringExtra(BUNDLE_KEY_MEMBER_ID)
            ?: AppPreferences.sharedPreferences.getLong("UserCacheDataSourceImpl.KEY_USER_ID", 0L).toString()
    }

    private val utmRequestLazy = lazy {
        intent.getParcelableExtra<UtmRequest>(BUNDLE_KEY_UTM_REQUEST) ?: UtmRequest()
    }
    /**
     * Set only by renderState and read when building the redonate sheet, so a ShowRedonate effect
     * arriving before any state would throw on this lateinit.
     */
    private lateinit var campaignId: String
    private var isTopupFlagSet: Boolean = false
    /**
     * Default selected amount until the first state overwrites it; it is passed to the sheet as
     * selectedAmount.
     */
    private var amount: Long = 10000
    /**
     * Holds the last non-null item list from a state and stays empty until one arrives.
     */
    private var topupItems: List<TopupItem> = listOf()

    override val layoutId: Int
        get() = R.layout.activity_topup

    override val viewModelClass: Class<TopupViewModel>
        get() = TopupViewModel::class.java

    private lateinit var binding: TopupBinding

    fun getMemberId(): String = memberIdLazy.value

    fun getUtmRequest(): UtmRequest = utmRequestLazy.value

    override fun injectDependencies() {
        Injector.get<TopupComponent>()
            .also {
                viewModelFactory = it.viewModelFactory.get()
                remoteConfigProvider = Objects.requireNonNull(
                    it.coreComponent.remoteConfigProvider(),
                    "Cannot return null from a non-@Nullable component method"
                )
            }
    }

    override fun renderState(state: TopupViewModel.TopupState) {
        with(state) {
            this@TopupActivity.campaignId = campaignId
            this@TopupActivity.amount = amount
            // A state with a null list leaves the stored items, the list and the view visibility
            // as they were.
            if (topupItems != null) {
                this@TopupActivity.topupItems = topupItems!!
                binding.topupView.setVisible(true)
                // Rebuilds the whole list from the current items, keying each row by its
                // programId.
                binding.recyclerView.withModels {
                    topupItems!!.forEachIndexed { index, item ->
                        TopupAdapter(item, index, this@TopupActivity)
                            .id(item.programId)
                            .addTo(this)
                    }
                }
            }
        }
    }

    override fun handleEffect(effect: TopupViewModel.TopupEffect) {
        when (effect) {
            is TopupViewModel.TopupEffect.ShowError -> binding.errorView.setError(message = effect.message)
            is TopupViewModel.TopupEffect.ShowToast -> showToast(effect.message)
            is TopupViewModel.TopupEffect.ShowRedonate -> {
                // Title, button text, UTM data and fragment manager are shared by both sheet
                // variants below.
                val donationTitle = getString(R.string.plus_topup_contribute_title)
                val donationButtonText = getString(R.string.button_donation_now)
                val utmRequest = getUtmRequest()
                val fm = supportFragmentManager
                // The same flag that redirects in onCreate picks the SJSE sheet, which takes an
                // extra leading "SJSE" argument but otherwise the same values.
                if (remoteConfigProvider.isEnabled("is_sjot_released")) {
                    asActivityHost().showRedonateSjse(
                        "SJSE",
                        campaignId = campaignId,
                        title = donationTitle,
                        donationBtnText = donationButtonText,
                        selectedAmount = amount,
                        programPageOrigin = "mutualRedonate",
                        origin = "Topup Family",
                        utmRequest = utmRequest,
                        campaigns = effect.names,
                        orderAmounts = effect.amounts,
                        fm = fm
                    )
                } else {
                    asActivityHost().showRedonate(
                        campaignId = campaignId,
                        title = donationTitle,
                        donationBtnText = donationButtonText,
                        selectedAmount = amount,
                        programPageOrigin = "mutualRedonate",
                        origin = "Topup Family",
                        utmRequest = utmRequest,
                        campaigns = effect.names,
                        orderAmounts = effect.amounts,
                        fm = fm
                    )
                }

                // The reload uses the member id from the intent, falling back to the cached user id.
                val memberId = getMemberId()
                // Sent right after the sheet is requested, so the top-up list is reloaded for the
                // same member.
                getViewModel().dispatch(TopupViewModel.TopupIntent.Refresh(memberId))
            }

            is TopupViewModel.TopupEffect.ShowLoading -> binding.loadingView.shimmer.setVisible(effect.isLoading)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once the SJOT flow is released, the redonate list takes over this screen
        if (remoteConfigProvider.isEnabled("is_sjot_released")) {
            val memberId = getMemberId()
            val utmRequest = getUtmRequest()
            startActivity(RedonateListActivity.createIntent(this, memberId, utmRequest))
            // finish() does not end onCreate; the layout setup and the Load dispatch below still
            // run.
            finish()
        }
        // renderState and handleEffect use binding, so it has to be assigned here before any state
        // or effect is handled.
        binding = TopupBinding.inflate(layoutInflater)
            .also { binding ->
                setContentView(binding.root)
                setSupportActionBar(binding.alvitecToolbar.toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                // Each listener receives this activity, giving it access to the member id, UTM
                // data and stored items.
                binding.buttonCheckAll.setOnClickListener(CheckAllListener(this))
                binding.buttonNext.setOnClickListener(NextListener(this))
                binding.errorView.setOnClickTryAgainListener(TryAgainListener(this))
            }
        val memberId = getMemberId()
        // Starts the first load; its state reaches renderState and its effects reach handleEffect.
        getViewModel().dispatch(TopupViewModel.TopupIntent.Load(memberId))
    }


    object DeepLinkIntents {
        @JvmStatic
        @Keep
        fun intentForDeepLinkMethod(context: Context, extras: Bundle): Intent {
            // Any missing UTM key becomes an empty string rather than null.
            val utmSource = extras.getString("utm_source") ?: ""
            val utmMedium = extras.getString("utm_medium") ?: ""
            val utmCampaign = extras.getString("utm_campaign") ?: ""
            val utmContent = extras.getString("utm_content") ?: ""
            val utmRequest = UtmRequest(utmSource, utmMedium, utmCampaign, utmContent)
            // Always uses the cached user id here, never a member id from the link, so nothing
            // cached gives "0".
            val memberId = AppPreferences.sharedPreferences.getLong("UserCacheDataSourceImpl.KEY_USER_ID", 0L).toString()
            return TopupActivity.createIntent(context, memberId, utmRequest)
        }
    }
}
