/*
 * Lets a user set a new password for a username and token carried in the launching intent. Text
 * watchers on both fields send the trimmed field values to the view model as PasswordChanged.
 * render turns the returned validation state into field errors, the save button's enabled flag and
 * the loading dialog. The save button sends SubmitPassword. handleEffect maps each view-model
 * effect to a completion dialog, a fresh login task, a deferred deep link, a toast or a widget
 * update.
 */
package com.alvitec.android.session.presentation.createpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.deeplink2.DeepLinkHandler
import app.dialog2.LoadingDialog
import app.dialog2.ProcessCompletedDialog
import app.textwatch.CreatePasswordWatcher
import app.validation.ValidationResult
import navigation3.ScreenNavigator
import session.createpassword.di.CreatePasswordTextWatcher
import session.di.SessionComponentFactory
import widget.WidgetUpdater
import com.alvitec.android.session.R
import com.alvitec.android.session.databinding.ActivityCreatePasswordNewBinding
import com.alvitec.android.session.presentation.login.LoginV2Activity
import javax.inject.Inject
import model.CreatePasswordFlow
import ui.base.BaseVMActivity
import view.extensions.showToast

class CreatePasswordActivity : BaseVMActivity<CreatePasswordViewModel.Intent, CreatePasswordViewModel.State,
        CreatePasswordViewModel.Effect, CreatePasswordViewModel>() {

    @Inject lateinit var sessionRepository: ScreenNavigator
    @Inject lateinit var deferredDeepLinkHandler: DeepLinkHandler
    @Inject lateinit var widgetUpdater: WidgetUpdater

    /**
     * Built on first use without synchronization, so it must only be touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCreatePasswordNewBinding.inflate(layoutInflater)
    }

    /**
     * The not-null assertion throws if the intent lacks this extra, so the activity must be
     * started with an intent from createIntent.
     */
    val username by lazy {
        intent.getStringExtra(EXTRA_USERNAME)!!
    }

    /**
     * Same rule as username: a missing token extra throws on first access.
     */
    val token by lazy {
        intent.getStringExtra(EXTRA_TOKEN)!!
    }

    /**
     * The cast fails if the extra is missing or of another type. The single-argument
     * getSerializableExtra is deprecated on newer Android versions, hence the suppression.
     */
    val actionType by lazy {
        @Suppress("DEPRECATION")
        intent.getSerializableExtra(EXTRA_ACTION_TYPE) as CreatePasswordFlow
    }

    /**
     * One dialog instance is reused for every show and dismiss, which is why showLoading checks
     * isAdded.
     */
    private val loadingDialog by lazy { LoadingDialog.newInstance() }

    override fun getViewModelClass(): Class<CreatePasswordViewModel> {
        return CreatePasswordViewModel::class.java
    }

    override fun initView() {
        // The @Inject fields stay uninitialized until this injection runs, so they must not be
        // used before it.
        SessionComponentFactory.create().inject(this)
    }

    override fun render(state: CreatePasswordViewModel.State) {
        showLoading(state.showLoading)

        // An empty new-password field shows no error, only an Invalid result does.
        binding.textInputLayoutNewPassword.error = when (val result = state.password1Status) {
            is ValidationResult.Invalid -> result.message
            ValidationResult.Valid,
            ValidationResult.Empty -> null
        }

        // A mismatch message appears only when the confirm status is Empty and isPasswordDifferent
        // is true. An Invalid status shows its own message, and Valid clears the error.
        binding.textInputLayoutConfirmPassword.error = when (val result = state.password2Status) {
            is ValidationResult.Invalid -> result.message
            ValidationResult.Valid -> null
            ValidationResult.Empty ->
                if (state.isPasswordDifferent) {
                    getString(com.alvitec.android.session.R.string.password_error_not_same)
                } else {
                    null
                }
        }

        binding.buttonSave.isEnabled = state.enableButtonSave
    }

    override fun handleEffect(effect: CreatePasswordViewModel.Effect) {
        when (effect) {
            // The account is registered but the login with the new password failed: the
            // dialog guides the user to log in.
            CreatePasswordViewModel.Effect.ShowLoginError -> {
                ProcessCompletedDialog.newInstance(
                    R.drawable.ic_lock_with_password,
                    R.string.register_create_password_success,
                    R.string.register_create_password_success_login_guide,
                    R.string.register_create_new_password_login
                ).apply {
                    // The listener holds this activity, so the dialog's action is handled here.
                    listener = CreatePasswordSubmitListener(this@CreatePasswordActivity)
                }.show(supportFragmentManager, ProcessCompletedDialog.TAG)
            }

            is CreatePasswordViewModel.Effect.GoToLogin -> {
                // The login screen is opened with the username prefilled.
                val intent = LoginV2Activity.createIntent(
                    this,
                    effect.username
                ).apply {
                    // Clearing the task makes login the only screen in a new task, so back cannot
                    // return to this one.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                startActivity(intent)
            }

            CreatePasswordViewModel.Effect.NavigateHome -> {
                // Any pending deferred deep link is handed off before this screen closes.
                deferredDeepLinkHandler.handleDeferredDeepLink(this)
                finish()
            }

            is CreatePasswordViewModel.Effect.ShowToastMessage -> {
                showToast(0, effect.message)
            }

            CreatePasswordViewModel.Effect.NavigateBack -> {
                // Unlike ShowLoginError, this uses the common UI resources and the cancel
                // listener.
                ProcessCompletedDialog.newInstance(
                    com.alvitec.android.commonui.R.drawable.img_doc_done,
                    com.alvitec.android.commonui.R.string.create_password_success,
                    com.alvitec.android.commonui.R.string.create_password_success_login_guide,
                    com.alvitec.android.commonui.R.string.create_new_password_login
                ).apply {
                    listener = CreatePasswordCancelListener(this@CreatePasswordActivity)
                }.show(supportFragmentManager, ProcessCompletedDialog.TAG)
            }

            CreatePasswordViewModel.Effect.NavigateToMain -> {
                // Only the widget is refreshed here; the screen is neither finished nor navigated
                // away from.
                widgetUpdater.updatePrayerWidget()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.reset_password)
        }

        binding.editTextNewPassword.addTextChangedListener(
            CreatePasswordTextWatcher(this)
        )

        // The confirm field uses a different watcher class than the new-password field, built with
        // the extra argument 1.
        binding.editTextConfirmPassword.addTextChangedListener(
            CreatePasswordWatcher(this, 1)
        )

        binding.buttonSave.setOnClickListener {
            // The input is trimmed, so leading and trailing spaces are never part of the
            // submitted password.
            val newPassword = binding.editTextNewPassword.text?.toString().orEmpty().trim()

            // Only the new password is submitted; the confirmation field is compared solely
            // through PasswordChanged.
            sendIntent(
                CreatePasswordViewModel.Intent.SubmitPassword(
                    createPasswordFlow = actionType,
                    username = username,
                    password = newPassword,
                    token = token
                )
            )
        }

        // Clearing the error icons leaves only the error text under each field.
        binding.textInputLayoutNewPassword.errorIconDrawable = null
        binding.textInputLayoutConfirmPassword.errorIconDrawable = null
    }

    override fun onPause() {
        super.onPause()
        // Dismisses the dialog so it is not left showing while paused; a later render with
        // showLoading true shows it again.
        showLoading(false)
    }

    private fun showLoading(show: Boolean) {
        // The isAdded checks make repeated calls with the same value do nothing, avoiding a second
        // show or a dismiss of a dialog that isn't shown.
        if (show && !loadingDialog.isAdded) {
            loadingDialog.show(supportFragmentManager, "LoadingDialog")
        } else if (!show && loadingDialog.isAdded) {
            loadingDialog.dismiss()
        }
    }

    companion object {
        private const val EXTRA_USERNAME = "EXTRA_USERNAME"

        /** Both password fields go to the view model, which checks each and compares them. */
        @JvmStatic
        fun onPasswordChanged(activity: CreatePasswordActivity) {
            activity.sendIntent(
                CreatePasswordViewModel.Intent.PasswordChanged(
                    activity.binding.editTextNewPassword.text?.toString().orEmpty().trim(),
                    activity.binding.editTextConfirmPassword.text?.toString().orEmpty().trim()
                )
            )
        }

        /**
         * Delegates to onPasswordChanged, so it sends a PasswordChanged intent with both trimmed
         * fields, not SubmitPassword.
         */
        @JvmStatic
        fun submitPasswords(activity: CreatePasswordActivity) = onPasswordChanged(activity)
        private const val EXTRA_TOKEN = "EXTRA_TOKEN"
        private const val EXTRA_ACTION_TYPE = "EXTRA_ACTION_TYPE"

        /**
         * Sets all three extras that the username, token and actionType properties require when
         * the activity reads them.
         */
        fun createIntent(
            context: Context,
            username: String,
            token: String,
            createPasswordFlow: CreatePasswordFlow
        ): Intent {
            return Intent(context, CreatePasswordActivity::class.java).apply {
                putExtra(EXTRA_USERNAME, username)
                putExtra(EXTRA_TOKEN, token)
                putExtra(EXTRA_ACTION_TYPE, createPasswordFlow)
            }
        }
    }
}
