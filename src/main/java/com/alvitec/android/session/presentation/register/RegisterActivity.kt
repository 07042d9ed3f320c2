/*
 * Drives the registration screen by sending user input to a view model as intents and applying the
 * state and effects it returns. Text watchers and click listeners feed the view model, render
 * toggles the username error, the checkbox row and the register button, and handleEffect
 * navigates, toggles the loading dialog or starts a Google, Facebook or Apple sign-in. Each
 * sign-in reports back through a callback object that sends further intents to this activity,
 * closing the loop. The auth managers must be assigned before any effect, activity result or
 * onDestroy touches them.
 */
package com.alvitec.android.session.presentation.register

import app.feature.action.ClickHandler
import android.content.Context
import android.content.Intent
import android.os.Bundle
import ui.base.BaseVMActivity
import com.alvitec.android.session.databinding.ActivityRegisterNewBinding
import com.alvitec.android.session.presentation.createpassword.CreatePasswordActivity
import com.alvitec.android.session.presentation.login.LoginV2Activity
import com.alvitec.android.session.presentation.register.RegisterViewModel.RegisterEffect
import com.alvitec.android.session.presentation.register.RegisterViewModel.RegisterIntent
import com.alvitec.android.session.presentation.register.RegisterViewModel.RegisterState
import com.alvitec.android.session.presentation.register.RegisterViewModel.UsernameInputState
import com.alvitec.android.session.presentation.verification.VerificationOtpActivity
import com.alvitec.android.web.WebNavigator
import app.deeplink2.DeepLinkHandler
import app.campaign.detail3.MultiClickListener
import session.di.SessionComponentFactory
import app.dialog2.ConfirmationDialog
import app.dialog2.LoadingDialog
import view.extensions.hide
import view.extensions.show
import view.extensions.showIf
import view.extensions.showToast
import model.CreatePasswordFlow
import javax.inject.Inject
import app.session.ui.RegisterClickListener
import app.session.ui.RegisterNameWatcher
import app.session.ui.RegisterPasswordWatcher
import app.common.resource.ValueStore
import app.signin.AnalyticsTracker
import app.signin.FacebookAuthManager
import app.signin.GoogleAuthManager
import terms.TermsClickListener
import app.ui2.ContentClickListener
import app.ui2.ScreenClickListener
import widget.WidgetUpdater

/**
 * A simple [BaseVMActivity] of RegisterActivity. Handles register process of user,
 * The process starts by UI flow and can be redirected to Create Password Page, Verification OTP Page, or Login Page.
 */
class RegisterActivity : BaseVMActivity<RegisterIntent, RegisterState, RegisterEffect, RegisterViewModel>(),
    ConfirmationDialog.CancelListener {
    @Inject
    lateinit var googleAuthManager: GoogleAuthManager

    @Inject
    lateinit var facebookAuthManager: FacebookAuthManager

    @Inject
    lateinit var appleAuthManager: AnalyticsTracker

    @Inject
    lateinit var sessionRepository: ValueStore

    @Inject
    lateinit var webNavigator: WebNavigator

    @Inject
    lateinit var deferredDeepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var widgetUpdater: WidgetUpdater

    /**
     * Created in onCreate and cleared in onDestroy, so setLoading does nothing outside that
     * window.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Inflated on first access with no synchronization, so it must only be touched from the main
     * thread; setContentView in onCreate is where the layout is attached.
     */
    private val binding: ActivityRegisterNewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRegisterNewBinding
            .inflate(layoutInflater)
    }

    /**
     * Fills the lateinit fields from a session component rather than relying on injection; if a
     * manager is read before this runs, Kotlin throws UninitializedPropertyAccessException.
     */
    override fun initView() {
        val component = SessionComponentFactory.create()
        viewModelFactory = component.viewModelFactoryProvider.get()
        val appComponent = component.appComponent
            googleAuthManager = appComponent.googleAuthManager
            facebookAuthManager = appComponent.facebookAuthManager
            appleAuthManager = appComponent.analyticsTracker
            appComponent.usernameValidationUseCase
        sessionRepository = component.networkModule.valueStore
        component.analyticsModule.store
        webNavigator = component.mobileModule.webPresenter
        deferredDeepLinkHandler = component.deviceModule.deepLinkHandler()
        widgetUpdater = component.networkModule.widgetUpdater
    }

    override fun render(state: RegisterState) {
        val typedState = state
        // Only a valid phone can show the checkbox row, and only when enableWaCheckbox is set;
        // every other state hides it, and only an invalid username sets error text.
        when (val state = typedState.usernameInputState) {
            UsernameInputState.Empty -> {
                binding.layoutCheckbox.hide()
                binding.textInputLayoutUsername.error = ""
            }
            is UsernameInputState.InputInvalidUsername -> {
                binding.layoutCheckbox.hide()
                binding.textInputLayoutUsername.error = state.errorMessage
            }
            UsernameInputState.InputValidUsername -> {
                binding.layoutCheckbox.hide()
                binding.textInputLayoutUsername.error = ""
            }
            is UsernameInputState.InputValidPhone -> {
                binding.layoutCheckbox.showIf(state.enableWaCheckbox)
                binding.textInputLayoutUsername.error = ""
            }
        }

        // The button needs both checks: a valid phone with an invalid full name leaves it
        // disabled, and a valid username with a valid full name enables it.
        with(typedState) {
            binding.buttonRegister.isEnabled =
                (usernameInputState is UsernameInputState.InputValidUsername || usernameInputState is UsernameInputState.InputValidPhone) &&
                isFullNameValid
        }
    }

    override fun getViewModelClass(): Class<RegisterViewModel> = RegisterViewModel::class.java

    override fun handleEffect(effect: RegisterEffect) {
        val typedEffect = effect
        when (typedEffect) {
            is RegisterEffect.UpdateUsernameInput -> binding.editTextUsername.setText(typedEffect.username)
            // The deferred deep link is handled before finishing, while this activity is still
            // available as the context passed to the handler.
            RegisterEffect.BackEffect -> {
                deferredDeepLinkHandler.handleDeferredDeepLink(this)
                finish()
            }
            is RegisterEffect.GoToLoginPage -> {
                startActivity(
                    LoginV2Activity
                        .createIntent(this, typedEffect.username)
                        .apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        }
                )
                // Finishing removes this screen so going back from login does not return to
                // registration.
                finish()
            }
            is RegisterEffect.GoToCreatePassword -> {
                startActivity(
                    CreatePasswordActivity.createIntent(
                        context = this,
                        username = typedEffect.username,
                        token = typedEffect.token,
                        createPasswordFlow = CreatePasswordFlow.REGISTER
                    )
                )
            }
            is RegisterEffect.GoToVerificationOtp -> {
                // Forwards every field of the effect unchanged, including the retry time, so the
                // OTP screen starts from the view model's values.
                startActivity(
                    VerificationOtpActivity.createIntent(
                        context = this,
                        flow = typedEffect.otpFlow,
                        otpType = typedEffect.otpType,
                        username = typedEffect.username,
                        fullName = typedEffect.fullName,
                        token = typedEffect.token,
                        remainingRetryTime = typedEffect.remainingRetryTime
                    )
                )
            }
            RegisterEffect.ShowLoading -> setLoading(true)
            RegisterEffect.HideLoading -> setLoading(false)
            is RegisterEffect.ShowToast -> showToast(0, typedEffect.message)
            RegisterEffect.ClearUsernameInput -> binding.editTextUsername.setText("")
            // Each sign-in gets a fresh callback bound to this activity, and its outcome returns
            // here as another intent through sendIntent.
            RegisterEffect.GoToAppleSignIn -> {
                appleAuthManager.signIn(this, AppleAuthCallback(this))
            }
            RegisterEffect.GoToFacebookSignIn -> {
                facebookAuthManager.signIn(this, FacebookAuthCallback(activity = this))
            }
            RegisterEffect.GoToGoogleSignIn -> {
                googleAuthManager.signIn(this, GoogleAuthCallback(this))
            }
            is RegisterEffect.ClearError -> {
                widgetUpdater.updatePrayerWidget()
            }
        }
    }

    /**
     * Passes the dialog's status code to the view model as an auto-login confirmation.
     */
    override fun onStatusCode(statusCode: Int) {
        sendIntent(RegisterIntent.OnAutoLoginConfirmed(confirmStatusCode = statusCode))
    }

    /**
     * A cancelled dialog is reported as a cancelled Apple sign-in.
     */
    override fun onCancelled() {
        sendIntent(RegisterIntent.OnAppleSignInCancelled)
    }

    /**
     * Every result goes to both the Google and the Facebook manager; the Apple manager receives
     * none here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        googleAuthManager.onActivityResult(requestCode, resultCode, data)
        facebookAuthManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * setContentView is the first use of the lazy binding here, and the listeners are attached
     * before the first intent is sent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.run {
            editTextUsername.addTextChangedListener(RegisterNameWatcher(this@RegisterActivity))
            editTextFullName.addTextChangedListener(RegisterPasswordWatcher(this@RegisterActivity))
            buttonRegister.setOnClickListener(RegisterClickListener(binding, this@RegisterActivity))
            textLogin.setOnClickListener(ClickHandler(this@RegisterActivity, 5))
            buttonFacebook.setOnClickListener(MultiClickListener(this@RegisterActivity, 4))
            buttonGoogle.setOnClickListener(ScreenClickListener(this@RegisterActivity, 4))
            buttonApple.setOnClickListener(ContentClickListener(this@RegisterActivity, 6))
            textTermCondition.setOnClickListener(TermsClickListener(this@RegisterActivity, 5))
        }

        // The dialog exists before OnActivityCreated is sent, so a ShowLoading effect that follows
        // it can be shown.
        loadingDialog = LoadingDialog.newInstance()
        // The username extra may be absent, in which case null is sent.
        sendIntent(RegisterIntent.OnActivityCreated(intent.getStringExtra(EXTRA_USERNAME)))
    }

    /**
     * Clearing the dialog first turns any later setLoading into a no-op, and both managers are
     * released before the base class is destroyed.
     */
    override fun onDestroy() {
        loadingDialog = null
        googleAuthManager.release()
        facebookAuthManager.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Hides the loading dialog whenever the screen pauses, so it is not left showing while the
        // activity is in the background.
        setLoading(false)
    }

    /**
     * Shows the dialog only when loading and it is not shown yet, and dismisses it only when not
     * loading and it is shown. Other combinations leave it untouched.
     */
    private fun setLoading(loading: Boolean) {
        loadingDialog?.let { loadingDialog ->
            if (loading && !loadingDialog.isAdded) {
                loadingDialog.show(supportFragmentManager, "LoadingDialog")
            } else if (!loading && loadingDialog.isAdded) {
                loadingDialog.dismiss()
            }
        }
    }

    companion object {
        const val EXTRA_USERNAME = "EXTRA_USERNAME"

        /**
         * The username may be null; onCreate reads it back from the same extra key.
         */
        fun createIntent(context: Context, username: String?): Intent =
            Intent(context, RegisterActivity::class.java).putExtra(EXTRA_USERNAME, username)
    }
}
