/*
 * Runs a login screen in an intent-effect loop. User actions and dialog callbacks become
 * LoginViewModel intents, the view model answers with state that render applies to the button and
 * error text, and with one-off effects that handleEffect turns into dialogs, navigation or social
 * sign-in. Social sign-in goes through the injected Apple, Google and Facebook managers. Their
 * callbacks send their results back into the same loop, and activity results are forwarded to the
 * Google and Facebook managers. initView must fill every injected field before onCreate reads
 * sessionConfig.
 */
package com.alvitec.android.session.presentation.login

import view.extensions.showToast
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import ui.base.BaseVMActivity
import login.click.LoginSubmitClickListener
import login.click.LoginUsernameClickListener
import click.LoginUsernameWatcher
import com.alvitec.android.session.api.model.VerificationOtpFlow
import com.alvitec.android.session.databinding.ActivityLoginV2Binding
import com.alvitec.android.session.presentation.accountlocked.AccountLockedActivity
import com.alvitec.android.session.presentation.register.RegisterActivity
import com.alvitec.android.session.presentation.verification.VerificationOtpActivity
import com.alvitec.commonmodel.OtpType
import app.otp.SessionConfig
import app.deeplink2.DeepLinkHandler
import session.di.SessionComponentFactory
import app.dialog2.ConfirmationDialog
import app.dialog2.LoadingDialog
import app.campaign.beneficiary.ClickDispatcher
import app.campaign.detail3.DispatchingClickListener
import util.textOf
import app.feature.action.ClickHandler
import javax.inject.Inject
import app.editprofile.di.LoginDispatchClickListener
import app.providers.OtpState
import app.reportabuse.MultiActionClickListener
import app.reportabuse.ReportAbuseClickListener
import app.signin.AnalyticsTracker as AppleAuthManager
import app.signin.FacebookAuthManager
import app.signin.GoogleAuthManager
import app.session.verification.VerificationMethodDialog
import widget.WidgetUpdater

class LoginV2Activity :
    BaseVMActivity<LoginViewModel.LoginIntent, LoginViewModel.LoginState, LoginViewModel.LoginEffect,
            LoginViewModel>(),
    ConfirmationDialog.CancelListener,
    VerificationMethodDialog.Listener {

    /**
     * initView assigns each of these lateinit fields from SessionComponentFactory, and reading one
     * before that throws. The type here is AnalyticsTracker, imported under the alias
     * AppleAuthManager.
     */
    @Inject
    lateinit var appleAuthManager: AppleAuthManager

    @Inject
    lateinit var googleAuthManager: GoogleAuthManager

    @Inject
    lateinit var facebookAuthManager: FacebookAuthManager

    @Inject
    lateinit var sessionConfig: SessionConfig

    @Inject
    lateinit var authConfig: OtpState

    @Inject
    lateinit var deferredDeepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var widgetUpdater: WidgetUpdater

    /**
     * The binding is inflated on first access and is not synchronized, so it must only be touched
     * from the main thread. onCreate hands its root to setContentView.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoginV2Binding.inflate(layoutInflater)
    }

    /**
     * The field is null from onPause until onResume, so showLoadingDialog does nothing in that
     * window.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Each call builds a fresh session component and takes the view model factory and every
     * collaborator from it.
     */
    override fun initView() {
        val sessionComponent = SessionComponentFactory.create()
        viewModelFactory = sessionComponent.viewModelFactoryProvider.get()
        appleAuthManager = sessionComponent.appComponent.analyticsTracker
        googleAuthManager = sessionComponent.appComponent.googleAuthManager
        facebookAuthManager = sessionComponent.appComponent.facebookAuthManager
        sessionConfig = sessionComponent.tokenStoreProvider.get()
        authConfig = sessionComponent.appComponent.otpState
        sessionComponent.analyticsModule.store
        deferredDeepLinkHandler = sessionComponent.deviceModule.deepLinkHandler()
        widgetUpdater = sessionComponent.networkModule.widgetUpdater
    }

    override fun getViewModelClass() = LoginViewModel::class.java

    /**
     * A null inputErrorMessage clears the field's error, and the login button is enabled only
     * while the state marks the username valid.
     */
    override fun render(state: LoginViewModel.LoginState) {
        binding.run {
            buttonLogin.isEnabled = state.isUsernameValid
            textInputLayoutUsername.error = state.inputErrorMessage
        }
    }

    /**
     * Each branch handles one effect. Some start or finish activities, and three of them
     * (ShowPasswordRequired, ShowSignUpPrompt and ShowUsernameError) start Facebook, Google and
     * Apple sign-in.
     */
    override fun handleEffect(effect: LoginViewModel.LoginEffect) {
        when (effect) {
            is LoginViewModel.LoginEffect.ShowLoading -> {
                showLoadingDialog(effect.show)
            }

            is LoginViewModel.LoginEffect.ShowToastMessage -> {
                showToast(0, effect.toastMessage)
            }

            LoginViewModel.LoginEffect.ClearErrors -> {
                deferredDeepLinkHandler.handleDeferredDeepLink(this)
                // The deferred deep link is handled before finishAffinity closes this task's
                // activities, so the link still gets this context.
                finishAffinity()
            }

            LoginViewModel.LoginEffect.ShowAccountLocked -> {
                // Surrounding spaces are trimmed, so "  jane " is passed as "jane". Calling finish
                // afterwards keeps back navigation from returning here.
                val encodedUsername = binding.editTextUsername.text.toString().trim()
                startActivity(
                    AccountLockedActivity.createIntent(this, encodedUsername)
                )
                finish()
            }

            is LoginViewModel.LoginEffect.ShowConfirmationDialog -> {
                // The dialog reports back through onCancelled on this activity.
                ConfirmationDialog.newInstance(
                    title = effect.title,
                    description = effect.description,
                    confirmTitle = effect.confirmTitle,
                    cancelTitle = effect.cancelTitle
                ).apply { listener = this@LoginV2Activity }.show(supportFragmentManager, ConfirmationDialog.TAG)
            }

            LoginViewModel.LoginEffect.ShowPasswordRequired -> {
                // A new listener is created for every sign-in, so each attempt reports to this
                // activity.
                facebookAuthManager.signIn(
                    this,
                    FacebookLoginListener(
                        activity = this
                    )
                )
            }

            LoginViewModel.LoginEffect.ShowSignUpPrompt -> {
                googleAuthManager.signIn(
                    this,
                    GoogleLoginListener(
                        activity = this
                    )
                )
            }

            LoginViewModel.LoginEffect.ShowUsernameError -> {
                appleAuthManager.signIn(
                    this,
                    AppleAuthCallbackV2(
                        activity = this
                    )
                )
            }

            is LoginViewModel.LoginEffect.GoToRegister -> {
                startActivity(
                    RegisterActivity.createIntent(
                        context = this,
                        username = effect.username
                    )
                )
                // Finishing here means leaving the register screen does not land back on login.
                finish()
            }

            is LoginViewModel.LoginEffect.ConfigureViewForInputPasswordLogin -> {

            }

            is LoginViewModel.LoginEffect.ConfigureViewForPhoneLogin -> {

            }

            is LoginViewModel.LoginEffect.ConfigureViewAsInitialView -> {
                binding.run {
                    textInputLayoutUsername.hint = effect.defaultUsernameInputHint
                    editTextUsername.setText(effect.defaultUsername)
                    viewInitial.isVisible = true
                    buttonRequestOtp.isVisible = false
                    viewSocialMedia.isVisible = true
                    // The OTP options are shown only while authConfig reports not complete.
                    viewOtpOption.isVisible = !authConfig.isComplete()

                    editTextUsername.run {
                        requestFocus()
                        // Puts the cursor after the prefilled text: "jane" puts it at 4, and null
                        // text puts it at 0.
                        setSelection(text?.length ?: 0)
                    }
                }
            }

            is LoginViewModel.LoginEffect.GoToVerification -> {
                // The activity is not finished here, so back navigation from verification returns
                // to this screen.
                startActivity(
                    VerificationOtpActivity.createIntent(
                        context = this,
                        username = effect.username,
                        token = effect.loginToken,
                        remainingRetryTime = effect.remainingRetryTime,
                        flow = VerificationOtpFlow.LOGIN,
                        otpType = effect.otpType
                    )
                )
            }

            is LoginViewModel.LoginEffect.ShowPasswordError -> {
            }

            LoginViewModel.LoginEffect.DismissDialog -> {
            }

            LoginViewModel.LoginEffect.ShowSocialRegistrationPrompt -> {
                widgetUpdater.updatePrayerWidget()
            }
        }
    }

    /**
     * Only the Google and Facebook managers get the result; Apple sign-in is not fed from here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        googleAuthManager.onActivityResult(requestCode, resultCode, data)
        facebookAuthManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The username extra may be absent; getStringExtra then yields null, and OnActivityCreated
     * receives it as null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.apply {
            editTextUsername.addTextChangedListener(LoginUsernameWatcher(this@LoginV2Activity))

            buttonLogin.setOnClickListener(LoginUsernameClickListener(this, this@LoginV2Activity))

            buttonRequestOtp.setOnClickListener(LoginSubmitClickListener(this, this@LoginV2Activity))

            buttonRegister.setOnClickListener(LoginDispatchClickListener(this@LoginV2Activity, 2))
            buttonFacebook.setOnClickListener(ClickDispatcher(this@LoginV2Activity, 2))
            buttonGoogle.setOnClickListener(DispatchingClickListener(this@LoginV2Activity, 2))
            buttonApple.setOnClickListener(ReportAbuseClickListener(this@LoginV2Activity, 4))
            cardViewSmsOtp.setOnClickListener(MultiActionClickListener(this@LoginV2Activity, 5))
            // The WhatsApp card is hidden and gets no click listener unless the config enables it.
            cardViewWhatsappOtp.isVisible = sessionConfig.isWhatsappOtpEnabled()
            if (sessionConfig.isWhatsappOtpEnabled()) {
                cardViewWhatsappOtp.setOnClickListener(ClickHandler(this@LoginV2Activity, 4))
            }
        }

        // The dialog is created here and created again in onResume.
        loadingDialog = LoadingDialog.newInstance()

        viewModel.handleIntent(LoginViewModel.LoginIntent.OnActivityCreated(intent.getStringExtra(EXTRA_USERNAME)))
    }

    /**
     * The managers release their listeners before super.onDestroy, so their callbacks no longer
     * reach this activity.
     */
    override fun onDestroy() {
        facebookAuthManager.release()
        googleAuthManager.release()
        appleAuthManager.clearListener()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The dialog is dismissed before its reference is dropped. Dropping it first would leave a
        // shown dialog that showLoadingDialog could no longer dismiss.
        showLoadingDialog(false)
        loadingDialog = null
    }

    override fun onResume() {
        super.onResume()

        loadingDialog = LoadingDialog.newInstance()
    }

    /**
     * Reads the current username text and asks the view model to send an email OTP for it.
     */
    override fun onEmailClicked() {
        val username = binding.editTextUsername.textOf()
        val type = OtpType.EMAIL
        sendIntent(LoginViewModel.LoginIntent.OnOtpSent(otpType = type, username = username))
        LoginViewModel.LoginIntent.OnOtpSent(otpType = type, username = binding.editTextUsername.textOf())
    }

    override fun onPasswordClicked() {
        val username = binding.editTextUsername.textOf()
        viewModel.handleIntent(LoginViewModel.LoginIntent.OnPasswordVerificationSelected(username))
    }

    override fun onWhatsappClicked() {
        val username = binding.editTextUsername.textOf()
        sendIntent(LoginViewModel.LoginIntent.OnOtpSent(otpType = OtpType.WHATSAPP, username = username))
    }

    /**
     * Cancelling the confirmation dialog is sent as OnCancelClicked.
     */
    override fun onCancelled() {
        viewModel.handleIntent(LoginViewModel.LoginIntent.OnCancelClicked)
    }

    /**
     * Every status code is treated the same way and sent as OnContinueClicked.
     */
    override fun onStatusCode(statusCode: Int) {
        viewModel.handleIntent(LoginViewModel.LoginIntent.OnContinueClicked)
    }

    /**
     * Uses isAdded to make both calls idempotent: show only adds a dialog that is not already
     * added, and dismiss only removes one that is.
     */
    fun showLoadingDialog(show: Boolean) {
        // Returns when the dialog reference is null, which is the case from onPause until
        // onResume.
        val dialog = loadingDialog ?: return

        if (show && !dialog.isAdded) {
            dialog.show(supportFragmentManager, "LoadingDialog")
        } else if (!show && dialog.isAdded) {
            dialog.dismiss()
        }
    }

    companion object {
        const val EXTRA_USERNAME = "EXTRA_USERNAME"

        /**
         * A null username is stored as a null extra, so the screen opens without a prefilled name.
         */
        fun createIntent(context: Context, username: String?): Intent {
            return Intent(context, LoginV2Activity::class.java).apply {
                putExtra(EXTRA_USERNAME, username)
            }
        }
    }
}
