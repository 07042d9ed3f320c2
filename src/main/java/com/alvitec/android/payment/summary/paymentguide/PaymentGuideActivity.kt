/*
 * Reads the donation type, campaign type, payment summary and donation id from the launch intent
 * and passes them to PaymentGuideViewModel as one ViewCreated intent. It also installs the Compose
 * screen, which sends later user intents back through sendIntent. Side effects from the view model
 * come back through handleEffect, which either copies a number to the clipboard or goes back. The
 * four extras are lazy, so each is read from the intent on first access, which happens in
 * onCreate.
 */
package com.alvitec.android.payment.summary.paymentguide

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import app.di16.AppDependenciesFactory
import com.alvitec.android.commonui.R
import com.alvitec.android.payment.api.model.SummaryParcel
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.DonationType
import ui.base.BaseVMComposeActivity
import view.extensions.copyToClipboard

class PaymentGuideActivity : BaseVMComposeActivity<PaymentGuideViewModel.Intent, PaymentGuideViewModel.State,
    PaymentGuideViewModel.SideEffect, PaymentGuideViewModel>() {

    /**
     * On API 33 and above the typed getParcelableExtra overload is used. Older versions read an
     * untyped Parcelable and safe-cast it, so a parcel of another type gives null instead of
     * throwing. A missing or mismatched extra falls back to DonationType.UNKNOWN.
     */
    private val donationType: DonationType by lazy {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("BUNDLE_KEY_DONATION_TYPE", DonationType::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("BUNDLE_KEY_DONATION_TYPE") as? DonationType
        }) ?: DonationType.UNKNOWN
    }

    /**
     * Same lookup as donationType, but the fallback is CampaignType.REGULAR.
     */
    private val campaignType: CampaignType by lazy {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("BUNDLE_KEY_CAMPAIGN_TYPE", CampaignType::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("BUNDLE_KEY_CAMPAIGN_TYPE") as? CampaignType
        }) ?: CampaignType.REGULAR
    }

    /**
     * There is no fallback here, so a missing or mismatched summary reaches ViewCreated as null.
     */
    private val summary: SummaryParcel? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("BUNDLE_KEY_SUMMARY", SummaryParcel::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("BUNDLE_KEY_SUMMARY") as? SummaryParcel
        }
    }

    private val donationId: String? by lazy {
        intent.getStringExtra("BUNDLE_KEY_DONATION_ID")
    }

    override fun initView() {
        // Injects the view model factory from the payment component
        viewModelFactory = AppDependenciesFactory.buildAppDependencies().paymentTypeProvider.get()
    }

    override fun getViewModelClass(): Class<PaymentGuideViewModel> {
        return PaymentGuideViewModel::class.java
    }

    /**
     * CopyNumber puts sideEffect.number on the clipboard and passes sideEffect.toastText along to
     * copyToClipboard. LeftButtonClick leaves the screen through onBackPressed.
     */
    override fun handleEffect(effect: PaymentGuideViewModel.SideEffect) {
        when (val sideEffect = effect) {
            is PaymentGuideViewModel.SideEffect.CopyNumber -> {
                copyToClipboard(
                    sideEffect.toastText,
                    sideEffect.number
                )
            }
            PaymentGuideViewModel.SideEffect.LeftButtonClick -> {
                onBackPressed()
            }
        }
    }

    /**
     * This runs on every creation, including recreation with a saved state, so ViewCreated is sent
     * again each time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Set status bar color
        window.statusBarColor = ContextCompat.getColor(this, R.color.black_70)
        
        setContent {
            PaymentGuideContent(
                viewModel = viewModel,
                sendIntent = ::sendIntent
            )
        }

        // This is sent after setContent, and it is the first access to the four lazy extras.
        sendIntent(
            PaymentGuideViewModel.Intent.ViewCreated(
                donationType, campaignType, summary, donationId
            )
        )
    }

    companion object
}
