/*
 * Shows the outcome of a successful referral. The view model's display state picks the loading,
 * error or content layout, and the content shows a bold top-up amount and the sponsoring brand.
 * onCreate wires the clicks, registers a back callback, and finally sends ViewCreated with the
 * referral code from the launching intent. Effects from the view model then open campaign detail,
 * the donate-later sheet or the error screen. Back presses go to the deferred deep-link handler
 * and never reach the default finish behaviour.
 */
package com.alvitec.android.session.presentation.referral

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.activity.OnBackPressedCallback
import ui.base.BaseVMActivity
import navigation.CampaignIntentFactory
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.session.R
import com.alvitec.android.session.databinding.ActivityReferralResultSuccessBinding
import com.alvitec.android.session.presentation.referral.ReferralResultSuccessViewModel.SideEffect
import com.alvitec.android.session.presentation.referral.ReferralResultSuccessViewModel.State
import format.formatRupiah
import app.deeplink2.DeepLinkHandler
import session.di.SessionComponentFactory
import view.extensions.loadImage
import extensions.setVisible
import app.referral2.ReferralErrorType

class ReferralResultSuccessActivity :
    BaseVMActivity<ReferralResultSuccessViewModel.Intent, State, ReferralResultSuccessViewModel.SideEffect, ReferralResultSuccessViewModel>() {

    companion object {
        const val EXTRA_REFERRAL_CODE = "EXTRA_REFERRAL_CODE"
    }

    /**
     * Empty when the extra is absent; it is only used in the ViewCreated intent.
     */
    val referralCode by lazy { intent.getStringExtra(EXTRA_REFERRAL_CODE).orEmpty() }

    private lateinit var campaignNavigator: CampaignIntentFactory
    private lateinit var deferredDeepLinkHandler: DeepLinkHandler

    /**
     * NONE skips synchronization, so the binding must be accessed only on the main thread;
     * onCreate touches it first and inflates it there.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityReferralResultSuccessBinding.inflate(layoutInflater)
    }

    /**
     * Enabled from construction, so it replaces the default back behaviour for this activity's
     * whole lifetime.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            deferredDeepLinkHandler.handleDeferredDeepLink(this@ReferralResultSuccessActivity)
        }
    }

    override fun initView() {
        val component = SessionComponentFactory.create()
        viewModelFactory = component.viewModelFactoryProvider.get()
        campaignNavigator = component.configModule.campaign
        deferredDeepLinkHandler = component.deviceModule.deepLinkHandler()
    }

    /**
     * Every branch sets all three views, so exactly one of content, progress or error is visible
     * after each render.
     */
    override fun render(state: State) {
        when (state.displayState) {
            State.DisplayState.Error -> {
                binding.layoutReferralSuccess.setVisible(false)
                binding.progressBar.setVisible(false)
                binding.errorView.setVisible(true)
            }

            State.DisplayState.Loading -> {
                binding.layoutReferralSuccess.setVisible(false)
                binding.progressBar.setVisible(true)
                binding.errorView.setVisible(false)
            }

            is State.DisplayState.ShowData -> {
                binding.layoutReferralSuccess.setVisible(true)
                binding.progressBar.setVisible(false)
                binding.errorView.setVisible(false)

                val content = state.successContent
                binding.textViewDesc2.text = SpannableStringBuilder().apply {
                    // Bold top-up amount, then the description, then the bold brand name
                    val topupStart = length
                    append(content?.let { it.topupPerUser.formatRupiah() })
                    // INCLUSIVE_EXCLUSIVE makes text inserted at the span's start bold and text
                    // inserted at its end plain.
                    setSpan(StyleSpan(Typeface.BOLD), topupStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    append(" ")
                    append(getString(R.string.referral_success_desc_2))
                    append(" ")
                    val brandStart = length
                    append(content?.brandName)
                    setSpan(StyleSpan(Typeface.BOLD), brandStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                // This and the next visibility check are the same test written two ways: non-null
                // content with a non-empty logo. The label and the logo therefore always appear
                // together.
                binding.textSponsoredBy.setVisible(
                    content != null &&
                            content.brandLogo != null &&
                            content.brandLogo.isNotEmpty()
                )
                binding.imageSponsor.setVisible(
                    content != null &&
                            content.brandLogo?.isNotEmpty() == true
                )
                // Runs even when there is no logo, passing an empty string while the image stays
                // hidden.
                binding.imageSponsor.loadImage(content?.brandLogo.orEmpty())
            }
        }
    }

    override fun getViewModelClass(): Class<ReferralResultSuccessViewModel> =
        ReferralResultSuccessViewModel::class.java

    override fun handleEffect(effect: SideEffect) {
        when (effect) {
            is SideEffect.GoToCampaignDetail -> {
                startActivity(
                    campaignNavigator.createCampaignDetailIntent(
                        context = this,
                        param = CampaignDetailIntentParam.SuccessReferral(
                            effect.campaignId
                        )
                    )
                )
                // Finishing means pressing back on campaign detail does not return here.
                finish()
            }

            is SideEffect.ShowDonateLaterDialog -> {
                // The campaign id is passed through so the sheet can build its own
                // DonateLaterReferral detail param.
                ReferralDonationLaterDialog.newInstance(effect.campaignId)
                    .show(supportFragmentManager, ReferralDonationLaterDialog.TAG)
            }

            is SideEffect.GoToReferralError -> {
                startActivity(
                    ReferralResultErrorActivity.createIntent(
                        this,
                        ReferralErrorType.SYSTEM_FAILED
                    ).apply {
                        // NEW_TASK with CLEAR_TASK empties the task, so the error screen becomes
                        // its only activity.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                )
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.imageLater.setOnClickListener {
            sendIntent(ReferralResultSuccessViewModel.Intent.OnButtonCloseClicked)
        }
        // Retry on the error view goes to a listener built around this activity, not through
        // sendIntent.
        binding.errorView.setOnClickTryAgainListener(ReferralErrorRetryListener(this))

        binding.buttonDonation.setOnClickListener {
            sendIntent(ReferralResultSuccessViewModel.Intent.OnButtonDonationClicked)
        }

        // Added without a lifecycle owner, so it stays registered until it is removed explicitly.
        onBackPressedDispatcher.addCallback(backPressedCallback)
        // Sent last, after the click listeners and back callback exist, and this starts the view
        // model's loading.
        sendIntent(ReferralResultSuccessViewModel.Intent.ViewCreated(referralCode = referralCode))
    }

}
