/*
 * Shows a screen for entering a referral code, pre-filled from the launching intent, and reacts to
 * the view model's state and side effects. onCreate inflates the binding, sets up the toolbar and
 * the input field, and then sends ViewCreated with the deep-link flag. render switches between the
 * progress bar and the content by display state. handleEffect stops the next button's loading and
 * then shows an error, opens the error screen, or opens phone verification with the code.
 * DeepLinkIntents builds the deep-link launch intent using the same extra keys that the lazy
 * fields read.
 */
package com.alvitec.android.session.presentation.referral

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import ui.base.BaseVMActivity
import app.campaign.items.ReferralCodeClickListener
import com.alvitec.android.session.databinding.ActivityReferralInputCodeBinding
import session.di.SessionComponentFactory
import view.extensions.hide
import view.extensions.show
import app.common.util.CommonUtils
import app.allelor.TextChangeWatcher

class ReferralInputCodeActivity : BaseVMActivity<ReferralInputCodeViewModel.ReferralInputCodeIntent, ReferralInputCodeViewModel.State,
        ReferralInputCodeViewModel.ReferralInputCodeSideEffect, ReferralInputCodeViewModel>() {

    /**
     * Defaults to false when the extra is absent, so only an intent built by DeepLinkIntents marks
     * the launch as coming from a deep link.
     */
    private val isFromDeepLink: Boolean by lazy { intent.getBooleanExtra(BUNDLE_KEY_IS_FROM_DEEPLINK, false) }

    /**
     * Null when the extra is absent; setText(null) then leaves the field empty.
     */
    private val referralCode: String? by lazy { intent.getStringExtra(BUNDLE_KEY_REFERRAL_CODE) }

    /**
     * NONE skips synchronisation because the binding is only reached from activity callbacks;
     * first access in onCreate inflates it.
     */
    val binding: ActivityReferralInputCodeBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityReferralInputCodeBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass() = ReferralInputCodeViewModel::class.java

    /**
     * Sets viewModelFactory from a newly created session component.
     */
    override fun initView() {
        SessionComponentFactory.create().also {
            viewModelFactory = it.viewModelFactoryProvider.get()
            CommonUtils.checkNonNullComponentReturn(it.deviceModule.deepLinkHandler())
            it.analyticsModule.store
        }
    }

    /**
     * Any display state other than Content or Loading leaves both views as they were.
     */
    override fun render(state: ReferralInputCodeViewModel.State) {
        when (state.displayState) {
            ReferralInputCodeViewModel.State.ReferralDisplayState.Content -> {
                binding.progressBar.hide()
                binding.contentView.show()
            }
            ReferralInputCodeViewModel.State.ReferralDisplayState.Loading -> {
                binding.progressBar.show()
                binding.contentView.hide()
            }
            else -> { /* no-op */
            }
        }
    }

    /**
     * Every handled effect first clears the next button's loading state, so the button is usable
     * again once a request ends; effect types not listed are ignored.
     */
    override fun handleEffect(effect: ReferralInputCodeViewModel.ReferralInputCodeSideEffect) {
        when (effect) {
            is ReferralInputCodeViewModel.ReferralInputCodeSideEffect.ShowError -> {
                binding.buttonNext.setLoading(false)
                binding.textInputLayoutCode.error = effect.message
            }
            is ReferralInputCodeViewModel.ReferralInputCodeSideEffect.GoToReferralError -> {
                binding.buttonNext.setLoading(false)
                startActivity(
                    ReferralResultErrorActivity.createIntent(
                        this,
                        effect.errorType
                    )
                )
            }
            is ReferralInputCodeViewModel.ReferralInputCodeSideEffect.GoToReferralVerifyPhone -> {
                binding.buttonNext.setLoading(false)
                Intent(this, ReferralVerifyPhoneActivity::class.java).also {
                    // Passes the code carried by the effect, not the original extra, under the
                    // same key this screen reads.
                    it.putExtra(BUNDLE_KEY_REFERRAL_CODE, effect.referralCode)
                    startActivity(it)
                }
            }
            else -> { /* no-op */
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        with(binding) {
            // Appends AllCaps to the existing filters instead of replacing them, so typed letters
            // become upper case and filters already on the field stay.
            editTextCode.filters = editTextCode.filters + InputFilter.AllCaps()
            // Set before the watcher is attached, so the pre-filled text does not trigger
            // TextChangeWatcher.
            editTextCode.setText(referralCode)
            editTextCode.addTextChangedListener(TextChangeWatcher(binding, 1))
            buttonNext.setOnClickListener(ReferralCodeClickListener(1, binding, this@ReferralInputCodeActivity))
        }

        // Sent last, after the views are wired, telling the view model whether this launch came
        // from a deep link.
        sendIntent(ReferralInputCodeViewModel.ReferralInputCodeIntent.ViewCreated(isFromDeepLink))
    }

    companion object {
        private const val BUNDLE_KEY_IS_FROM_DEEPLINK = "BUNDLE_KEY_IS_FROM_DEEPLINK"
        private const val BUNDLE_KEY_REFERRAL_CODE = "BUNDLE_KEY_REFERRAL_CODE"
    }

    object DeepLinkIntents {
        @JvmStatic
        fun intentForDeepLinkMethod(
            context: Context,
            extras: Bundle
        ): Intent = Intent(context, ReferralInputCodeActivity::class.java).apply {
            putExtra(BUNDLE_KEY_IS_FROM_DEEPLINK, true)
            // A missing referral_code becomes an empty string, and the value is upper-cased, e.g.
            // "ab12" becomes "AB12", matching the AllCaps input filter.
            putExtra(BUNDLE_KEY_REFERRAL_CODE, extras.getString("referral_code").orEmpty().uppercase())
        }
    }
}
