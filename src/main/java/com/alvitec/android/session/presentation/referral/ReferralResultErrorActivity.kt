/*
 * Shows the result screen for a failed referral, chosen by a ReferralErrorType passed in the
 * launch intent. onCreate maps the type to a message string. For each listed type except
 * SEND_OTP_MAX_REACHED, it also sends a TrackErrorViewed intent with the matching reason. The
 * back-to-home button gets a click listener, and the back gesture gets a callback. Back closes the
 * screen for the quota and OTP-limit types and otherwise sends BackToHomeClicked. When the view
 * model answers with GoToHome, handleEffect passes control to the deep-link handler stored in
 * initView. createIntent is how callers supply the error type.
 */
package com.alvitec.android.session.presentation.referral

import android.content.Intent
import android.os.Bundle
import actions.ReferralErrorClickListener
import session.analytics.TrackReferralInteractionUseCase
import session.analytics.TrackReferralInteractionUseCase.Reason
import androidx.activity.OnBackPressedCallback
import ui.base.BaseVMActivity
import com.alvitec.android.session.R
import com.alvitec.android.session.databinding.ActivityReferralResultErrorBinding
import app.deeplink2.DeepLinkHandler
import session.di.SessionComponentFactory
import app.common.util.CommonUtils
import app.referral2.ReferralErrorType

class ReferralResultErrorActivity : BaseVMActivity<ReferralErrorViewModel.ReferralErrorIntent, ReferralErrorViewModel.ReferralErrorState,
        ReferralErrorViewModel.ReferralErrorSideEffect, ReferralErrorViewModel>() {

    private val bindingDelegate by lazy(LazyThreadSafetyMode.NONE) { ActivityReferralResultErrorBinding.inflate(layoutInflater) }

    override fun getViewModelClass() = ReferralErrorViewModel::class.java

    /**
     * Requires the extra written by createIntent; a missing value makes the non-null cast throw on
     * first access, which happens in onCreate.
     */
    private val errorTypeDelegate by lazy {
        intent.getSerializableExtra(BUNDLE_REFERRAL_ERROR_TYPE) as ReferralErrorType
    }

    /**
     * Assigned in initView; handleEffect needs initView to have run first, or reading this
     * lateinit property throws.
     */
    private lateinit var deferredDeepLinkHandler: DeepLinkHandler

    override fun initView() {
        SessionComponentFactory.create().also {
            viewModelFactory = it.viewModelFactoryProvider.get()
            CommonUtils.checkNonNullComponentReturn(it.deviceModule.deepLinkHandler()).also { deeplinkHandler ->
                deferredDeepLinkHandler = deeplinkHandler
            }
        }
    }

    /**
     * State is not rendered; the screen's content is set once in onCreate from the error type.
     */
    override fun render(state: ReferralErrorViewModel.ReferralErrorState) {}

    /**
     * Only GoToHome leads anywhere, handing this activity to handleDeferredDeepLink to decide the
     * next screen.
     */
    override fun handleEffect(effect: ReferralErrorViewModel.ReferralErrorSideEffect) {
        if (effect == ReferralErrorViewModel.ReferralErrorSideEffect.GoToHome) {
            deferredDeepLinkHandler.handleDeferredDeepLink(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindingDelegate.root)

        setSupportActionBar(bindingDelegate.alvitecToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Each tracked branch sends its view event before yielding its message;
        // SEND_OTP_MAX_REACHED yields a message without tracking, and any other type shows an
        // empty message.
        val errorMessage: String = when (errorTypeDelegate) {
            ReferralErrorType.USER_ALREADY_DONATE -> {
                sendIntent(ReferralErrorViewModel.ReferralErrorIntent.TrackErrorViewed(TrackReferralInteractionUseCase.Reason.USER_ALREADY_DONATE))
                getString(R.string.referral_error_desc_already_donate)
            }
            ReferralErrorType.USER_ALREADY_REDEEM -> {
                sendIntent(ReferralErrorViewModel.ReferralErrorIntent.TrackErrorViewed(Reason.USER_ALREADY_REDEEM))
                getString(R.string.referral_error_desc_already_redeem)
            }
            ReferralErrorType.PHONE_ALREADY_USED -> {
                sendIntent(ReferralErrorViewModel.ReferralErrorIntent.TrackErrorViewed(Reason.PHONE_ALREADY_USED))
                getString(R.string.referral_error_desc_already_donate)
            }
            ReferralErrorType.SYSTEM_FAILED -> {
                sendIntent(ReferralErrorViewModel.ReferralErrorIntent.TrackErrorViewed(Reason.SYSTEM_FAILED))
                getString(R.string.referral_error_desc_system)
            }
            ReferralErrorType.MAX_QUOTA -> {
                sendIntent(ReferralErrorViewModel.ReferralErrorIntent.TrackErrorViewed(Reason.MAX_QUOTA))
                getString(R.string.referral_error_desc_quota)
            }
            ReferralErrorType.SEND_OTP_MAX_REACHED ->
                getString(R.string.referral_error_desc_send_otp_max_reached)
            else -> ""
        }

        with(bindingDelegate) {
            textReferralErrorMessage.text = errorMessage
            buttonReferralErrorBackToHome.setOnClickListener(ReferralErrorClickListener(this@ReferralResultErrorActivity, 3))
        }

        // Added without a lifecycle owner and created enabled, so it overrides the default back
        // behaviour for as long as this activity lives.
        onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    /**
     * A property initializer, so it runs when the activity is constructed, before onCreate
     * registers it, even though it is declared below onCreate.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // For the two limit types, back only closes this screen and returns to the previous
            // one; every other type goes through the view model, the same as the back-to-home
            // route.
            if (errorTypeDelegate == ReferralErrorType.MAX_QUOTA ||
                errorTypeDelegate == ReferralErrorType.SEND_OTP_MAX_REACHED
            ) {
                finish()
            } else {
                sendIntent(ReferralErrorViewModel.ReferralErrorIntent.BackToHomeClicked)
            }
        }
    }

    companion object {
        private const val BUNDLE_REFERRAL_ERROR_TYPE = "BUNDLE_REFERRAL_ERROR_TYPE"

        /**
         * Accepts only a BaseVMActivity rather than any Context; the enum is stored as a
         * Serializable extra and read back by errorTypeDelegate.
         */
        fun createIntent(
            context: BaseVMActivity<*, *, *, *>,
            errorType: ReferralErrorType
        ) = Intent(context, ReferralResultErrorActivity::class.java).apply {
            putExtra(BUNDLE_REFERRAL_ERROR_TYPE, errorType)
        }
    }
}
