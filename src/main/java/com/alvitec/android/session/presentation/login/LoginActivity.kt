/*
 * Drives a login screen as the view side of LoginViewModel. Text edits and clicks become intents,
 * and each state update toggles the next and login buttons and the username error. One-shot
 * effects rebuild the layout for initial, password or phone entry, open a confirmation dialog,
 * start Facebook, Google or Apple sign-in, or open the account-locked, register and OTP
 * verification screens. Dependencies come from a SessionComponentFactory component in initView, so
 * the lateinit fields must be assigned there before any effect or lifecycle method reads them. One
 * loading dialog reference lives from onCreate or onResume until onPause, and setLoading acts only
 * while it exists.
 */
package com.alvitec.android.session.presentation.login

import view.extensions.showToast
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import app.providers.OtpState
import app.dialog2.ConfirmationDialog
import app.dialog2.LoadingDialog
import app.signin.AnalyticsTracker as AppleAuthManager
import app.signin.FacebookAuthManager
import app.signin.GoogleAuthManager
import app.deeplink2.DeepLinkHandler
import app.otp.SessionConfig
import widget.WidgetUpdater
import app.ui.click.FilterClickListener
import app.ui.handlers.ActivityClickListener
import app.campaign.items.LoginClickListener
import app.campaign.items.LoginUsernameClickListener
import app.ui.components.NavigationClickListener
import app.ui.components.RouterClickListener
import com.alvitec.android.app.ui.components.GoogleSignInClickListener
import app.zakat.ui.ViewClickListener
import app.zakat.ui.ClickListener
import app.categorylist.ClickDispatcher
import app.allelor.ClickDispatcher as AllelorClickDispatcher
import app.intent.extras.ActivityClickListener as IntentActivityClickListener
import ui.base.BaseVMActivity
import com.alvitec.android.session.api.model.VerificationOtpFlow
import com.alvitec.android.session.databinding.ActivityLoginNewBinding
import session.di.SessionComponentFactory
import com.alvitec.android.session.presentation.accountlocked.AccountLockedActivity
import com.alvitec.android.session.presentation.register.RegisterActivity
import com.alvitec.android.session.presentation.verification.VerificationOtpActivity
import app.session.verification.VerificationMethodDialog
import com.alvitec.android.session.presentation.login.click.PasswordTextWatcher
import com.alvitec.android.session.presentation.login.click.UsernameTextWatcher
import view.extensions.hideKeyboard
import view.extensions.toggleKeyboard
import com.alvitec.commonmodel.OtpType
import kotlin.LazyThreadSafetyMode

/**
 * Also serves as the listener for ConfirmationDialog and VerificationMethodDialog, turning their
 * callbacks into view-model intents.
 */
class LoginActivity : BaseVMActivity<LoginViewModel.LoginIntent, LoginViewModel.LoginState, LoginViewModel.LoginEffect, LoginViewModel>(),
    ConfirmationDialog.CancelListener,
    VerificationMethodDialog.Listener {
    /**
     * Assigned in initView; reading any of these three before then throws
     * UninitializedPropertyAccessException. Sign-in effects, onActivityResult and onDestroy all
     * use them.
     */
    lateinit var facebookAuthManager: FacebookAuthManager
    lateinit var googleAuthManager: GoogleAuthManager
    lateinit var appleAuthManager: AppleAuthManager

    private lateinit var sessionConfig: SessionConfig
    private lateinit var authConfig: OtpState
    private lateinit var deferredDeepLinkHandler: DeepLinkHandler
    private lateinit var widgetUpdater: WidgetUpdater

    /**
     * Nullable because onPause clears it and onResume makes a new instance, so setLoading must
     * tolerate a missing dialog.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Inflated on first access with no synchronization (LazyThreadSafetyMode.NONE), so it must
     * only be touched from the main thread. Later accesses return the same binding.
     */
    val bindingLazy: ActivityLoginNewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoginNewBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass() = LoginViewModel::class.java

    override fun initView() {
        val component = SessionComponentFactory.create()
        // The factory is set here from the component; the view model class to build comes from
        // getViewModelClass.
        viewModelFactory = component.viewModelFactoryProvider.get()
        // Each checkNotNull throws IllegalStateException when the component returns null, so a
        // missing dependency fails during setup instead of at first use.
        appleAuthManager = checkNotNull(component.appComponent.getAnalyticsTracker())
        googleAuthManager = checkNotNull(component.appComponent.getGoogleAuthManager())
        facebookAuthManager = checkNotNull(component.appComponent.getFacebookAuthManager())
        sessionConfig = component.tokenStoreProvider.get()
        authConfig = checkNotNull(component.appComponent.getOtpState())
        // The result is discarded; this call only throws if the store is null.
        checkNotNull(component.analyticsModule.store)
        deferredDeepLinkHandler = checkNotNull(component.deviceModule.deepLinkHandler())
        widgetUpdater = checkNotNull(component.networkModule.getWidgetUpdater())
    }

    override fun render(state: LoginViewModel.LoginState) {
        with(bindingLazy) {
            buttonNext.setEnabled(state.isUsernameValid)
            // Login needs both fields valid, while Next needs only the username. For example, a
            // valid username with an invalid password enables Next but leaves Login disabled.
            buttonLogin.setEnabled(state.isUsernameValid && state.isPasswordValid)
            // A null message clears the error shown under the username field.
            textInputLayoutUsername.error = state.inputErrorMessage
        }
    }

    override fun handleEffect(effect: LoginViewModel.LoginEffect) {
        when (effect) {
            is LoginViewModel.LoginEffect.ShowLoading -> {
                setLoading(effect.show)
            }

            is LoginViewModel.LoginEffect.ShowToastMessage -> {
                showToast(0, effect.toastMessage)
            }

            // Runs the deferred deep link with this activity, then closes every activity in this
            // task's affinity, ending the login flow.
            LoginViewModel.LoginEffect.ClearErrors -> {
                deferredDeepLinkHandler.handleDeferredDeepLink(this)
                finishAffinity()
            }

            LoginViewModel.LoginEffect.ShowAccountLocked -> {
                // The username is read from the field and trimmed, not taken from the effect.
                val username = bindingLazy.editTextUsername.text.toString().trim()
                val intent = Intent(
                    this,
                    AccountLockedActivity::class.java
                ).apply {
                    putExtra("EXTRA_USERNAME", username)
                    // SINGLE_TOP together with CLEAR_TOP reuses an existing AccountLockedActivity
                    // and clears the activities above it. This screen then finishes itself.
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivity(intent)
                finish()
            }

            is LoginViewModel.LoginEffect.ShowConfirmationDialog -> {
                val confirmTitle = effect.confirmTitle
                val cancelTitle = effect.cancelTitle
                val dialog = ConfirmationDialog.newInstance(effect.title, effect.description, confirmTitle, cancelTitle)
                // Setting the listener routes the dialog's cancel and status callbacks to
                // onCancelled and onStatusCode.
                dialog.listener = this
                dialog.show(supportFragmentManager, ConfirmationDialog.TAG)
            }

            LoginViewModel.LoginEffect.ShowPasswordRequired -> {
                // Each of these three branches builds a callback bound to this activity and starts
                // sign-in with the matching manager. Facebook and Google results arrive through
                // onActivityResult.
                FacebookAuthCallback(this).let {
                    facebookAuthManager.signIn(this, it)
                }
            }

            LoginViewModel.LoginEffect.ShowSignUpPrompt -> {
                GoogleAuthCallback(this).let {
                    googleAuthManager.signIn(this, it)
                }
            }

            LoginViewModel.LoginEffect.ShowUsernameError -> {
                AppleAuthCallback(this).let {
                    appleAuthManager.signIn(this, it)
                }
            }

            is LoginViewModel.LoginEffect.GoToRegister -> {
                // Inside apply, startActivity and finish resolve to the activity, while this is
                // the intent being built. The login screen is closed after the register screen
                // starts.
                Intent(
                    this,
                    RegisterActivity::class.java
                ).apply {
                    putExtra("EXTRA_USERNAME", effect.username)
                    startActivity(this)
                    finish()
                }
            }

            is LoginViewModel.LoginEffect.ConfigureViewForInputPasswordLogin -> {
                with(bindingLazy) {
                    viewInit.isVisible = false
                    viewPassword.isVisible = true
                    viewOtpOption.isVisible = false
                    viewDefaultWaOtpOption.isVisible = false
                    buttonRequestOtp.isVisible = true
                    editTextUsername.setText(effect.username)
                    buttonRequestOtp.text = effect.buttonRequestOtpLabel
                    textInputLayoutUsername.hint = effect.usernameInputHint
                    buttonChangeUsername.isVisible = effect.showChangeUsernameButton
                    // The username is locked once the password step is shown, so the value sent
                    // later matches the one the view model set here.
                    editTextUsername.isFocusable = false
                    editTextUsername.isEnabled = false
                    editTextUsername.isCursorVisible = false
                    editTextPassword.requestFocus()
                    // The keyboard is toggled for the password field here, whereas the phone
                    // branch below hides it.
                    this@LoginActivity.toggleKeyboard()
                }
            }

            is LoginViewModel.LoginEffect.ConfigureViewForPhoneLogin -> {
                with(bindingLazy) {
                    viewInit.isVisible = false
                    viewPassword.isVisible = true
                    viewSocialMedia.isVisible = false
                    // Exactly one OTP option block is visible: the default WhatsApp option when
                    // authConfig.isComplete() is true, otherwise the general one.
                    viewOtpOption.isVisible = !authConfig.isComplete()
                    viewDefaultWaOtpOption.isVisible = authConfig.isComplete()
                    editTextUsername.setText(effect.username)
                    editTextUsername.isFocusable = false
                    editTextUsername.isEnabled = false
                    editTextUsername.isCursorVisible = false
                    buttonRequestOtp.isVisible = false
                    textInputLayoutUsername.hint = effect.usernameInputHint
                    buttonChangeUsername.isVisible = true
                    editTextPassword.requestFocus()
                    // Keeps focus on the password field but hides the keyboard, since this layout
                    // leads with the OTP choices.
                    this@LoginActivity.hideKeyboard(editTextUsername)
                }
            }
            is LoginViewModel.LoginEffect.ConfigureViewAsInitialView -> {
                with(bindingLazy) {
                    // Undoes the locking applied by the two branches above so the user can type a
                    // new username.
                    editTextUsername.isEnabled = true
                    editTextUsername.isFocusable = true
                    editTextUsername.isFocusableInTouchMode = true
                    editTextUsername.isCursorVisible = true
                    textInputLayoutUsername.hint = effect.defaultUsernameInputHint
                    viewInit.isVisible = true
                    viewPassword.isVisible = false
                    viewSocialMedia.isVisible = true
                    viewOtpOption.isVisible = false
                    viewDefaultWaOtpOption.isVisible = false
                    buttonChangeUsername.isVisible = false
                    editTextUsername.requestFocus()
                    // Puts the cursor at the end of the text. For "abc" the selection is 3, and a
                    // null text falls back to 0.
                    editTextUsername.setSelection(editTextUsername.text?.length ?: 0)
                }
            }

            is LoginViewModel.LoginEffect.GoToVerification -> {
                // This activity is not finished, so Back from verification returns to it. The flow
                // is always LOGIN.
                startActivity(
                    VerificationOtpActivity.createIntent(
                        this,
                        effect.username,
                        token = effect.loginToken,
                        remainingRetryTime = effect.remainingRetryTime,
                        flow = VerificationOtpFlow.LOGIN,
                        otpType = effect.otpType,
                    ),
                )
            }

            is LoginViewModel.LoginEffect.ShowPasswordError -> {
                // The error is set on the password layout and is not cleared here; a later effect
                // or edit must reset it.
                bindingLazy.textInputLayoutPassword.error = effect.errorMessage
            }

            LoginViewModel.LoginEffect.DismissDialog -> {
                // Only shows the password error layout; nothing in this activity hides it again.
                bindingLazy.layoutPasswordError.isVisible = true
            }

            LoginViewModel.LoginEffect.ShowSocialRegistrationPrompt -> {
                widgetUpdater.updatePrayerWidget()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go to the Google and Facebook managers only; the Apple manager receives none.
        googleAuthManager.onActivityResult(requestCode, resultCode, data)
        facebookAuthManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindingLazy.root)
        setSupportActionBar(bindingLazy.alvitecToolbar.toolbar)
        // Shows the Up arrow in the toolbar that was just set as the action bar.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        with(bindingLazy) {
            // The password watcher also receives the binding, so it can read the other views.
            editTextUsername.addTextChangedListener(UsernameTextWatcher(this@LoginActivity))
            editTextPassword.addTextChangedListener(PasswordTextWatcher(this@LoginActivity, this))
            buttonNext.setOnClickListener(ActivityClickListener(1, this, this@LoginActivity))
            buttonLogin.setOnClickListener(LoginClickListener(1, this@LoginActivity, this))
            buttonRequestOtp.setOnClickListener(LoginUsernameClickListener(1, this, this@LoginActivity))
            buttonForgotPassword.setOnClickListener(NavigationClickListener(this@LoginActivity, 4))
            buttonRegister.setOnClickListener(RouterClickListener(this@LoginActivity, 4))
            buttonFacebook.setOnClickListener(ViewClickListener(this@LoginActivity, 4))
            buttonGoogle.setOnClickListener(GoogleSignInClickListener(this@LoginActivity, 2))
            buttonApple.setOnClickListener(IntentActivityClickListener(this@LoginActivity, 1))
            buttonChangeUsername.setOnClickListener(FilterClickListener(this@LoginActivity, 4))
            cardViewSmsOtp.setOnClickListener(ClickDispatcher(this@LoginActivity, 3))
            cardViewDefaultWaOtp.setOnClickListener(ClickListener(this@LoginActivity, 5))
            // The WhatsApp card is shown only when enabled in the session config, and its click
            // listener is attached only in that case.
            cardViewWhatsappOtp.isVisible = sessionConfig.isWhatsappOtpEnabled()
            cardViewDefaultWaOtp.isVisible = true
            if (sessionConfig.isWhatsappOtpEnabled()) {
                cardViewWhatsappOtp.setOnClickListener(AllelorClickDispatcher(this@LoginActivity, 3))
            }
        }

        // The first dialog instance comes from here; onResume replaces it with a new instance.
        loadingDialog = LoadingDialog.newInstance()

        // Starts the view model flow with the username extra, which is null when the launching
        // intent has none.
        viewModel.handleIntent(LoginViewModel.LoginIntent.OnActivityCreated(intent.getStringExtra(EXTRA_USERNAME)))
    }

    override fun onDestroy() {
        // The managers are released before super.onDestroy so their callbacks stop referencing
        // this activity.
        facebookAuthManager.release()
        googleAuthManager.release()
        appleAuthManager.clearListener()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Dismisses any visible loading dialog while the reference still exists, then drops it.
        setLoading(false)
        loadingDialog = null
        hideKeyboard(bindingLazy.editTextPassword)
    }

    override fun onResume() {
        super.onResume()
        // A fresh instance is made so a later ShowLoading effect has a dialog to show.
        loadingDialog = LoadingDialog.newInstance()
    }

    override fun onCancelled() {
        viewModel.handleIntent(LoginViewModel.LoginIntent.OnCancelClicked)
    }

    /**
     * The status code argument is ignored; every status becomes OnContinueClicked.
     */
    override fun onStatusCode(statusCode: Int) {
        viewModel.handleIntent(LoginViewModel.LoginIntent.OnContinueClicked)
    }

    override fun onPasswordClicked() {
        // The username is trimmed so stray spaces are not sent to the view model.
        val username = bindingLazy.editTextUsername.text.toString().trim()
        viewModel.handleIntent(LoginViewModel.LoginIntent.OnPasswordVerificationSelected(username))
    }

    override fun onWhatsappClicked() {
        val username = bindingLazy.editTextUsername.text.toString().trim()
        // The WhatsApp and email choices send the same OnOtpSent intent through sendIntent,
        // differing only in otpType.
        sendIntent(LoginViewModel.LoginIntent.OnOtpSent(username = username, otpType = OtpType.WHATSAPP))
    }

    override fun onEmailClicked() {
        val username = bindingLazy.editTextUsername.text.toString().trim()
        sendIntent(LoginViewModel.LoginIntent.OnOtpSent(username = username, otpType = OtpType.EMAIL))
        LoginViewModel.LoginIntent.OnOtpSent(username = bindingLazy.editTextUsername.text.toString().trim(), otpType = OtpType.EMAIL)
    }

    private fun setLoading(loading: Boolean) {
        // Does nothing while no dialog exists. The isAdded checks make repeated show or hide
        // calls harmless.
        loadingDialog?.run {
            // Shows only when not yet added and dismisses only when added, so a second show or
            // hide of the same kind changes nothing.
            if (loading && !isAdded) {
                show(supportFragmentManager, "LoadingDialog")
            } else if (!loading && isAdded) {
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Matches the literal key put on outgoing account-locked and register intents, so a
         * username passed back into this screen is read with the same key.
         */
        private const val EXTRA_USERNAME = "EXTRA_USERNAME"
    }
}
