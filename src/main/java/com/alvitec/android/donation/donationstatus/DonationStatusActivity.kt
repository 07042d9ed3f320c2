/*
 * Shows a donation's status with Compose and turns the view model's one-off events into screen
 * starts. The launch param is read from the intent once, lazily. onCreate sends it in a
 * ViewCreated action, and each update tap sends it again. The companion and DeepLinkIntents build
 * launch intents under the same extra key that paramLazy reads.
 */
package com.alvitec.android.donation.donationstatus

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import app.common.resource.ValueStore
import app.evsaza.di3.DonationComponentProvider
import navigation.CampaignIntentFactory
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.donation.api.model.DonationStatusParam
import com.alvitec.android.donation.verifydonation.VerifyDonationActivity
import donation.action.DetailEvent
import donation.action.DonationAction
import donation.action.DonationDetailViewModel
import donation.status.compose.DonationStatusContent
import help.topics.HelpTopicsState
import payment.intents.PaymentIntentFactory
import share.intent.ShareIntentProvider
import ui.base.BaseVMComposeActivity
import ui.theme2.Card

class DonationStatusActivity :
    BaseVMComposeActivity<DonationAction, DonationDetailViewModel.State, DetailEvent, DonationDetailViewModel>() {
    /**
     * On API 33 and up this uses the typed getParcelableExtra, and older versions cast the untyped
     * result. A missing or wrongly typed extra falls back to a default DonationStatusParam.
     */
    private val paramLazy = lazy {
        val param = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("BUNDLE_KEY_PARAM", DonationStatusParam::class.java)
        } else
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("BUNDLE_KEY_PARAM") as? DonationStatusParam
        param ?: DonationStatusParam()
    }

    /**
     * These five fields are filled by initView. They are lateinit, so reading one before initView
     * has run throws.
     */
    private lateinit var donationRouter: ValueStore
    private lateinit var paymentNavigator: PaymentIntentFactory
    private lateinit var helpNavigator: ShareIntentProvider
    private lateinit var campaignNavigator: CampaignIntentFactory
    private lateinit var verifyNavigator: HelpTopicsState

    /**
     * Creates one component and takes the view model factory and all five helpers from it.
     */
    override fun initView() {
        DonationComponentProvider.create().let {
            viewModelFactory = it.viewModelFactory.get()
            donationRouter = it.appComponent.remoteConfig()
            paymentNavigator = it.userSession.paymentNavigation()
            helpNavigator = it.paymentRepository.getPrimaryService()
            campaignNavigator = it.configProvider.campaign
            verifyNavigator = it.paymentRepository.getSecondaryService()
        }
    }

    override fun getViewModelClass(): Class<DonationDetailViewModel> = DonationDetailViewModel::class.java

    /**
     * Each event starts another screen, except that help and back are handled in place. The
     * insurance success case also finishes this activity, so going back from the next screen skips
     * it.
     */
    override fun handleEffect(effect: DetailEvent) {
        when (effect) {
            is DetailEvent.OpenCampaignDetail -> {
                startActivity(
                    campaignNavigator.createCampaignDetailIntent(
                        this,
                        CampaignDetailIntentParam.DonationStatus(
                            effect.campaignId,
                            effect.order,
                            effect.autoOpenCreateDonation
                        )
                    )
                )
            }
            is DetailEvent.OpenPaymentGuide -> {
                startActivity(
                    paymentNavigator.createCampaignDonationIntent(
                        this,
                        effect.donationType,
                        effect.campaignType,
                        effect.donationId
                    )
                )
            }
            is DetailEvent.OpenPaymentInstruction ->
                startActivity(
                    paymentNavigator.createPaymentInstructionIntent(this, effect.param)
                )
            is DetailEvent.OpenVerificationDonation ->
                startActivity(
                    Intent(this, VerifyDonationActivity::class.java).apply {
                        // These key strings are the only link to the values in the started
                        // activity.
                        putExtra("BUNDLE_KEY_DONATION_ID", effect.donationId)
                        putExtra("BUNDLE_KEY_IS_ZAKAT", effect.isZakat)
                        putExtra("BUNDLE_KEY_CONFIRMATION_CODE", effect.confirmationCode)
                    }
                )
            is DetailEvent.OpenInsurancePaymentSuccess -> {
                startActivity(
                    paymentNavigator.createInsurancePaymentSuccessIntent(this, effect.paymentSuccess)
                )
                finish()
            }
            DetailEvent.OpenHelp -> {
                startActivity(helpNavigator.createIntent(this))
            }
            DetailEvent.BackPressed -> {
                onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // The screen starts from a default State until the LiveData emits, so the first frame
            // shows default values.
            val state by viewModel.stateLiveData.observeAsState(DonationDetailViewModel.State())

            Card {
                Surface(color = MaterialTheme.colorScheme.surface) {
                    // The content gets both the update tap handler and sendIntent, so every action
                    // it raises reaches the view model the same way.
                    DonationStatusContent(state, ::onUpdateStatusButtonTapped, ::sendIntent)
                }
            }
        }

        // This starts the first load with the launch param. Because it runs in onCreate, it is
        // sent again each time the activity is recreated.
        sendIntent(
            DonationAction.ViewCreated(paramLazy.value)
        )
    }

    /**
     * Each tap asks for the status again with the param the screen was opened with.
     */
    private fun onUpdateStatusButtonTapped() {
        sendIntent(DonationAction.CheckUpdateStatus(paramLazy.value))
    }

    companion object {
        /**
         * Stores the param under the key that paramLazy reads.
         */
        fun createIntent(context: Context, param: DonationStatusParam): Intent {
            return Intent(context, DonationStatusActivity::class.java).apply {
                putExtra("BUNDLE_KEY_PARAM", param)
            }
        }
    }

    object DeepLinkIntents {
        /**
         * JvmStatic makes this a static method for Java callers.
         */
        @JvmStatic
        fun intentForDeepLinkMethod(context: Context, extras: Bundle): Intent {
            // A missing campaign_id becomes an empty id, and the other param fields keep their
            // defaults.
            val id = extras.getString("campaign_id") ?: ""
            return createIntent(context, DonationStatusParam(campaignId = id))
        }
    }
}
