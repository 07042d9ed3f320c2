/*
 * Asks for a phone number to redeem the referral code that arrives in the launching intent. Every
 * text edit sends PhoneChanged, Next sends NextClicked, and onCreate ends with ViewCreated
 * carrying the code. render switches between a full-screen progress bar and the content.
 * handleEffect applies button loading and field errors, and it routes to home through the deferred
 * deep link, to the error screen, to the OTP screen in the REFERRAL flow, or to the success
 * screen. Only the success route clears the task and finishes this activity.
 */
package com.alvitec.android.session.presentation.referral

import android.content.Intent
import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import ui.base.BaseVMActivity
import com.alvitec.android.session.api.model.VerificationOtpFlow
import com.alvitec.android.session.databinding.ActivityReferralVerifyPhoneBinding
import com.alvitec.android.session.presentation.referral.ReferralVerifyPhoneViewModel.State as ReferralState
import com.alvitec.android.session.presentation.verification.VerificationOtpActivity
import app.deeplink2.DeepLinkHandler
import session.di.SessionComponentFactory
import view.extensions.hide
import view.extensions.show

class ReferralVerifyPhoneActivity :
    BaseVMActivity<ReferralVerifyPhoneViewModel.ViewIntent, ReferralState, ReferralVerifyPhoneViewModel.ViewEffect, ReferralVerifyPhoneViewModel>() {

    /**
     * Empty when the extra is absent; sent once in ViewCreated.
     */
    private val referralCode by lazy { intent.getStringExtra(BUNDLE_KEY_REFERRAL_CODE).orEmpty() }

    private lateinit var deferredDeepLinkHandler: DeepLinkHandler

    /**
     * The Lazy is kept itself, and binding reads through it; NONE means access must stay on the
     * main thread.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        ActivityReferralVerifyPhoneBinding.inflate(layoutInflater)
    }
    val binding: ActivityReferralVerifyPhoneBinding
        get() = bindingLazy.value

    companion object {
        const val BUNDLE_KEY_REFERRAL_CODE = "BUNDLE_KEY_REFERRAL_CODE"
    }

    override fun initView() {
        val component = SessionComponentFactory.create()
        viewModelFactory = component.viewModelFactoryProvider.get()
        deferredDeepLinkHandler = component.deviceModule.deepLinkHandler()
    }

    /**
     * Only two display states exist, and each one sets both views, so exactly one is shown.
     */
    override fun render(state: ReferralState) {
        when (state.displayState) {
            ReferralState.DisplayState.Content -> {
                binding.progressBar.hide()
                binding.contentView.show()
            }

            ReferralState.DisplayState.Loading -> {
                binding.progressBar.show()
                binding.contentView.hide()
            }
        }
    }

    override fun getViewModelClass(): Class<ReferralVerifyPhoneViewModel> =
        ReferralVerifyPhoneViewModel::class.java

    override fun handleEffect(effect: ReferralVerifyPhoneViewModel.ViewEffect) {
        when (effect) {
            is ReferralVerifyPhoneViewModel.ViewEffect.ShowButtonLoading -> {
                binding.buttonNext.setLoading(effect.showLoading)
            }

            is ReferralVerifyPhoneViewModel.ViewEffect.ShowError -> {
                // In the error case, only the message is set. In the clear case, the error is also
                // disabled, which removes the space the input layout reserves for error text.
                if (effect.showError) {
                    binding.textInputLayoutPhone.error = effect.message
                } else {
                    with(binding.textInputLayoutPhone) {
                        error = null
                        isErrorEnabled = false
                    }
                }
            }

            ReferralVerifyPhoneViewModel.ViewEffect.GoToHome -> {
                deferredDeepLinkHandler.handleDeferredDeepLink(this)
            }

            is ReferralVerifyPhoneViewModel.ViewEffect.GoToReferralError -> {
                // No task flags and no finish, so pressing back on the error screen returns to
                // this form.
                startActivity(
                    ReferralResultErrorActivity.createIntent(
                        this,
                        effect.errorType
                    )
                )
            }

            is ReferralVerifyPhoneViewModel.ViewEffect.GoToReferralSuccess -> {
                val referralCode = effect.referralCode

                // Clearing the task makes the success screen the task root, so back from it cannot
                // land on this activity.
                val intent = Intent(this, ReferralResultSuccessActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    putExtra(ReferralResultSuccessActivity.EXTRA_REFERRAL_CODE, referralCode)
                }
                startActivity(intent)
                finish()
            }

            is ReferralVerifyPhoneViewModel.ViewEffect.GoToOTP -> {
                // This activity stays underneath the OTP screen. The phone number fills both
                // phoneNumber and username, and token is an empty string.
                startActivity(
                    VerificationOtpActivity.createIntent(
                        context = this,
                        phoneNumber = effect.phoneNumber,
                        token = "",
                        remainingRetryTime = effect.remainingRetryTime,
                        username = effect.phoneNumber,
                        referralCode = effect.referralCode,
                        flow = VerificationOtpFlow.REFERRAL,
                        otpType = effect.otpType,
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.editTextPhone.doAfterTextChanged {
            // Fires on every edit, so the view model sees each keystroke; a null Editable becomes
            // an empty string.
            sendIntent(ReferralVerifyPhoneViewModel.ViewIntent.PhoneChanged(it?.toString().orEmpty()))
        }

        binding.buttonNext.setOnClickListener {
            sendIntent(ReferralVerifyPhoneViewModel.ViewIntent.NextClicked)
        }

        // Sent after the listeners are attached, so effects triggered by the first intent find a
        // ready view.
        sendIntent(ReferralVerifyPhoneViewModel.ViewIntent.ViewCreated(referralCode = referralCode))
    }
}
