/*
 * Shows the locked-account screen for a username passed in the launching intent, and turns taps
 * and verification-dialog choices into view model events. State and effects come back through the
 * base class: render only toggles the loading dialog, while handleEffect navigates, opens the
 * verification method dialog or shows a toast. The loading dialog exists only between onResume and
 * onPause, so loading changes outside that window are ignored. The screen finishes itself after
 * moving to password creation or OTP verification, but stays on the back stack for login and reset
 * password.
 */
package com.alvitec.android.session.presentation.accountlocked

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import ui.base.BaseVMActivity
import com.alvitec.android.session.databinding.ActivityAccountLockedBinding
import com.alvitec.android.session.presentation.createpassword.CreatePasswordActivity
import com.alvitec.android.session.presentation.login.LoginV2Activity
import com.alvitec.android.session.presentation.resetpassword.ResetPasswordActivity
import com.alvitec.android.session.presentation.verification.VerificationOtpActivity
import session.di.SessionComponentFactory
import app.dialog2.LoadingDialog
import view.extensions.showToast
import app.session.verification.VerificationMethodDialog
import com.alvitec.android.session.api.model.VerificationOtpFlow
import model.CreatePasswordFlow

class AccountLockedActivity :
    BaseVMActivity<AccountLockedViewModel.Event, AccountLockedViewModel.State, AccountLockedViewModel.Effect, AccountLockedViewModel>(),
    VerificationMethodDialog.Listener {

    private val binding: ActivityAccountLockedBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityAccountLockedBinding.inflate(layoutInflater) }
    /**
     * Lazy and non-null asserted: starting this activity without the extra set by createIntent
     * throws when onCreate first reads it.
     */
    private val username by lazy { intent.getStringExtra(EXTRA_USERNAME)!! }
    /**
     * Null whenever the activity is not resumed, which makes setLoading a no-op at those times.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun getViewModelClass(): Class<AccountLockedViewModel> = AccountLockedViewModel::class.java

    override fun initView() {
        // The factory comes from the session component, so the view model obtained through the
        // base class is built from that graph.
        viewModelFactory = SessionComponentFactory.create().viewModelFactoryProvider.get()
    }

    override fun render(state: AccountLockedViewModel.State) {
        setLoading(state.isLoading)
    }

    override fun handleEffect(effect: AccountLockedViewModel.Effect) {
        when (val uiEffect = effect) {
            is AccountLockedViewModel.Effect.NavigateToLogin -> {
                startActivity(
                    LoginV2Activity.createIntent(this, uiEffect.username).apply {
                        // The clear flags are added to the login intent so that activities above
                        // an existing login entry in the task are removed.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                )
            }
            is AccountLockedViewModel.Effect.ShowUsernameDialog -> {
                VerificationMethodDialog().apply {
                    // The dialog receives these plain string keys, and the flag marks that it was
                    // opened from this screen.
                    arguments = bundleOf(
                        "BUNDLE_KEY_USERNAME" to uiEffect.username,
                        "BUNDLE_KEY_FROM_ACCOUNT_LOCKED" to true
                    )
                    // Points the dialog's callbacks at this activity, so onEmailClicked,
                    // onWhatsappClicked and onPasswordClicked come back here as ResetTypeSelected
                    // events.
                    listener = this@AccountLockedActivity
                }.show(supportFragmentManager, VerificationMethodDialog.TAG)
            }
            is AccountLockedViewModel.Effect.NavigateToCreatePassword -> {
                startActivity(CreatePasswordActivity.createIntent(this, uiEffect.username, uiEffect.token, CreatePasswordFlow.RESET_PASSWORD))
                // Finishing removes this screen, so back from password creation does not return to
                // it.
                finish()
            }
            is AccountLockedViewModel.Effect.NavigateToVerification -> {
                startActivity(VerificationOtpActivity.createIntent(
                    this,
                    username = uiEffect.username,
                    token = uiEffect.token,
                    remainingRetryTime = uiEffect.remainingRetryTime,
                    flow = VerificationOtpFlow.RESET_EMAIL,
                    otpType = uiEffect.otpType
                ))
                finish()
            }
            is AccountLockedViewModel.Effect.ShowMessage -> {
                showToast(0, uiEffect.message)
            }
            AccountLockedViewModel.Effect.NavigateToResetPassword -> {
                // Unlike the other navigations this one does not finish, so back returns to the
                // locked screen.
                startActivity(Intent(this, ResetPasswordActivity::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.apply {
            textUsername.text = username
            textChangeUsername.setOnClickListener { sendIntent(AccountLockedViewModel.Event.OptionOneClicked) }
            textLoginAnotherWay.setOnClickListener { sendIntent(AccountLockedViewModel.Event.OptionTwoClicked) }
        }
        // Sent on every onCreate, so a recreated activity initializes the view model again with
        // the same username.
        sendIntent(AccountLockedViewModel.Event.Initialize(username))
    }

    override fun onPause() {
        super.onPause()
        // Hides any showing dialog before the reference is dropped; otherwise it would stay on
        // screen with nothing able to dismiss it.
        setLoading(false)
        loadingDialog = null
    }

    override fun onResume() {
        super.onResume()
        // A fresh, hidden instance on each resume.
        loadingDialog = LoadingDialog.newInstance()
    }

    override fun onEmailClicked() {
        sendIntent(AccountLockedViewModel.Event.ResetTypeSelected(AccountLockedViewModel.ResetType.EMAIL))
    }

    override fun onWhatsappClicked() {
        sendIntent(AccountLockedViewModel.Event.ResetTypeSelected(AccountLockedViewModel.ResetType.WHATSAPP))
    }

    override fun onPasswordClicked() {
        sendIntent(AccountLockedViewModel.Event.ResetTypeSelected(AccountLockedViewModel.ResetType.FORGOT_PASSWORD))
    }

    /**
     * Checks visibility before acting, so repeated states with the same flag do not show or
     * dismiss twice. For example, two true states in a row cause the first to show the dialog and
     * the second to find it visible and do nothing.
     */
    private fun setLoading(isLoading: Boolean) {
        loadingDialog?.let {
            if (isLoading && !it.isVisible) {
                it.show(supportFragmentManager, LoadingDialog.TAG)
            } else if (!isLoading && it.isVisible) {
                it.dismiss()
            }
        }
    }

    companion object {

        private const val EXTRA_USERNAME = "EXTRA_USERNAME"

        /**
         * This is the only shown place that sets EXTRA_USERNAME, which the username property
         * requires.
         */
        fun createIntent(context: Context, username: String): Intent =
            Intent(context, AccountLockedActivity::class.java).putExtra(EXTRA_USERNAME, username)
    }
}
