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
import donation.success.getCampaignType
import donation.success.getDonationType
import payment.guide.getSummaryParcel
import ui.base.BaseVMComposeActivity
import view.extensions.copyToClipboard

class PaymentGuideActivity : BaseVMComposeActivity<PaymentSummaryViewModel>() {

    /**
     * On API 33 and up the typed extension reads the extra; older versions cast the untyped
     * parcelable. A missing or mismatched extra becomes UNKNOWN.
     */
    private val donationType: DonationType by lazy {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getDonationType()
        } else {
            intent.getParcelableExtra<Parcelable>("BUNDLE_KEY_DONATION_TYPE") as? DonationType
        }) ?: DonationType.UNKNOWN
    }

    /**
     * Same lookup as donationType, but an absent or mismatched extra defaults to REGULAR.
     */
    private val campaignType: CampaignType by lazy {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getCampaignType()
        } else {
            intent.getParcelableExtra<Parcelable>("BUNDLE_KEY_CAMPAIGN_TYPE") as? CampaignType
        }) ?: CampaignType.REGULAR
    }

    /**
     * Unlike the types above there is no fallback: summary stays null when the extra is absent or
     * of another type.
     */
    private val summary: SummaryParcel? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSummaryParcel()
        } else {
            intent.getParcelableExtra<Parcelable>("BUNDLE_KEY_SUMMARY") as? SummaryParcel
        }
    }

    private val donationId: String? by lazy {
        intent.getStringExtra("BUNDLE_KEY_DONATION_ID")
    }

    override fun initView() {
        // Injects the view model factory from the app component
        viewModelFactory = AppDependenciesFactory.component().viewModelFactoryProvider.get()
    }

    override fun getViewModelClass(): Class<PaymentSummaryViewModel> {
        return PaymentSummaryViewModel::class.java
    }

    override fun handleEffect(effect: Any) {
        // Any effect that is not a SideEffect makes this cast throw.
        when (val sideEffect = effect as PaymentSummaryViewModel.SideEffect) {
            is PaymentSummaryViewModel.SideEffect.CopyNumber -> {
                copyToClipboard(
                    this,
                    sideEffect.toastText,
                    sideEffect.number
                )
            }
            PaymentSummaryViewModel.SideEffect.LeftButtonClick -> {
                onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Set status bar color
        window.statusBarColor = ContextCompat.getColor(this, R.color.black_70)
        
        setContent {
            PaymentGuideContent(
                viewModel = viewModel,
                sendIntent = ::dispatch
            )
        }

        // Runs on every onCreate, recreation included, since savedInstanceState is not checked.
        // This is also where the lazy intent values are first read.
        dispatch(
            PaymentSummaryViewModel.Intent.ViewCreated(
                donationType, campaignType, summary, donationId
            )
        )
    }

    companion object
}
