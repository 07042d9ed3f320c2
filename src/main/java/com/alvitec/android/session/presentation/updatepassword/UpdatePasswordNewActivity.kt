/*
 * Runs a password change screen with three masked fields: the old password, the new one and its
 * confirmation. dispatchPasswordsTyped sends all three trimmed values to UpdatePasswordViewModel
 * as OnPasswordTyped, and the update button sends them as OnUpdatePasswordClicked. render turns
 * each field's ValidationResult into an inline error and sets the button's enabled flag.
 * handleEffect runs the loading dialog, error toasts, the success popup and the move to login.
 * Both render and handleEffect go through the binding, so they depend on onCreate having assigned
 * it.
 */
package com.alvitec.android.session.presentation.updatepassword

import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.inputmethod.EditorInfo
import ui.base.BaseVMActivity
import com.alvitec.android.commonandroid.R as CommonR
import com.alvitec.android.session.R
import com.alvitec.android.session.databinding.ActivityUpdatePasswordNewBinding
import com.alvitec.android.session.presentation.login.LoginV2Activity
import session.di.SessionComponentFactory
import app.dialog2.LoadingDialog
import app.dialog2.ProcessCompletedDialog
import view.extensions.showToast
import app.validation.ValidationResult
import session.password.PasswordHintWatcher
import session.password.PasswordInputWatcher
import session.password.PasswordRepeatWatcher

class UpdatePasswordNewActivity :
    BaseVMActivity<UpdatePasswordViewModel.Intent, UpdatePasswordViewModel.State, UpdatePasswordViewModel.Effect, UpdatePasswordViewModel>(),
    ProcessCompletedDialog.Listener {

    /**
     * Exposes the private dispatchPasswordsTyped to code outside the class, which needs only a
     * reference to the activity to trigger it.
     */
    companion object { @JvmStatic fun dispatchPasswordsTyped(activity: UpdatePasswordNewActivity) = activity.dispatchPasswordsTyped() }

    /**
     * Lateinit: reading it before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityUpdatePasswordNewBinding

    /**
     * One dialog instance, created on first use and reused for every show and dismiss.
     */
    private val loadingDialog by lazy { LoadingDialog.newInstance() }

    override fun onCloseClicked() {
        // Opens login with NEW_TASK and CLEAR_TASK, which clears the task's back stack, so Back
        // cannot return to this screen; NavigateToLogin does the same.
        startActivity(LoginV2Activity.createIntent(
            this, null
        ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
        finish()
    }

    override fun initView() {
        // Each call builds a new session component and takes the factory its provider gives.
        viewModelFactory =
            SessionComponentFactory.create().viewModelFactoryProvider.get()
    }

    override fun render(state: UpdatePasswordViewModel.State) {
        binding.apply {
            // Invalid shows its message; Valid and Empty clear the error.
            textInputOldPassword.error = when (val el = state.oldPassResult) {
                is ValidationResult.Invalid -> el.message
                is ValidationResult.Valid -> null
                is ValidationResult.Empty -> null
            }
            textInputNewPassword.error = when (val el = state.newPassResult) {
                is ValidationResult.Invalid -> el.message
                is ValidationResult.Valid -> null
                is ValidationResult.Empty -> null
            }
            // Unlike the other two fields, an Empty confirmation still shows the mismatch message
            // when isNewPasswordSame is false. In the default state the result is Valid, so no
            // error shows at start.
            textInputConfirmNewPassword.error = when (val el = state.newConfirmPassResult) {
                is ValidationResult.Invalid -> el.message
                is ValidationResult.Valid -> null
                is ValidationResult.Empty -> if (!state.isNewPasswordSame) getString(R.string.update_password_password_confirmation_not_match) else null
            }
            // The button follows the state flag, which starts false.
            buttonUpdatePassword.isEnabled = state.enableChangePasswordButton
        }
    }

    override fun getViewModelClass(): Class<UpdatePasswordViewModel> =
        UpdatePasswordViewModel::class.java

    override fun handleEffect(effect: UpdatePasswordViewModel.Effect) {
        when (effect) {
            is UpdatePasswordViewModel.Effect.ShowLoading -> {
                val isLoading = effect.isLoading
                // The isAdded checks make repeated effects harmless: a second ShowLoading(true)
                // while the dialog is showing does nothing, and ShowLoading(false) with no dialog
                // attached skips dismiss.
                if (isLoading && !loadingDialog.isAdded) {
                    loadingDialog.show(supportFragmentManager, "LoadingDialog")
                } else if (!isLoading && loadingDialog.isAdded) {
                    loadingDialog.dismiss()
                }
            }
            is UpdatePasswordViewModel.Effect.ShowErrorMessage -> {
                showToast(0, effect.message)
            }
            UpdatePasswordViewModel.Effect.ShowSuccessPopup -> {
                // A new dialog is built for each ShowSuccessPopup and shown under
                // ProcessCompletedDialog.TAG, with a listener that wraps this activity.
                ProcessCompletedDialog.newInstance(
                    drawableRes = CommonR.drawable.ic_password_lock,
                    titleRes = R.string.update_password_popup_success_title,
                    descRes = R.string.update_password_popup_success_description,
                    buttonRes = R.string.update_password_popup_success_btn_login
                ).apply {
                    listener = UpdatePasswordCancelListener(this@UpdatePasswordNewActivity)
                }.show(supportFragmentManager, ProcessCompletedDialog.TAG)
            }
            is UpdatePasswordViewModel.Effect.NavigateToLogin -> {
                startActivity(LoginV2Activity.createIntent(
                    this, null
                ).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before anything else here, because the toolbar setup, the field
        // setup and later render calls all go through it.
        binding = ActivityUpdatePasswordNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.alvitecToolbar.toolbar.apply {
            setSupportActionBar(this)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                title = getString(R.string.reset_password)
            }
        }

        binding.apply {
            // Each field gets its own masking instance, so typed characters are hidden.
            editTextOldPassword.transformationMethod = PasswordTransformationMethod()
            editTextNewPassword.transformationMethod = PasswordTransformationMethod()
            editTextConfirmNewPassword.transformationMethod = PasswordTransformationMethod()

            // All three fields show a Done action on the keyboard instead of moving to the next
            // field.
            editTextOldPassword.imeOptions = EditorInfo.IME_ACTION_DONE
            editTextNewPassword.imeOptions = EditorInfo.IME_ACTION_DONE
            editTextConfirmNewPassword.imeOptions = EditorInfo.IME_ACTION_DONE

            // Each field gets a different watcher type, and each watcher is given this activity.
            editTextOldPassword.addTextChangedListener(PasswordInputWatcher(this@UpdatePasswordNewActivity))
            editTextNewPassword.addTextChangedListener(PasswordRepeatWatcher(this@UpdatePasswordNewActivity))
            editTextConfirmNewPassword.addTextChangedListener(PasswordHintWatcher(this@UpdatePasswordNewActivity))

            // The click asks to update the password with the current trimmed field values.
            buttonUpdatePassword.setOnClickListener {
                sendIntent(
                    UpdatePasswordViewModel.Intent.OnUpdatePasswordClicked(
                        editTextOldPassword.text?.toString().orEmpty().trim(),
                        editTextNewPassword.text?.toString().orEmpty().trim(),
                        editTextConfirmNewPassword.text?.toString().orEmpty().trim()
                    )
                )
            }
        }
    }

    /**
     * Reads all three fields on every call, so a change in one field still reports the current
     * values of the other two. Trimming makes "  ab " count as "ab" and a field of only spaces
     * count as empty.
     */
    private fun dispatchPasswordsTyped() {
        binding.apply {
            sendIntent(
                UpdatePasswordViewModel.Intent.OnPasswordTyped(
                    oldPassword = editTextOldPassword.text?.toString().orEmpty().trim(),
                    newPassword = editTextNewPassword.text?.toString().orEmpty().trim(),
                    newPasswordConfirmation = editTextConfirmNewPassword.text?.toString().orEmpty()
                        .trim()
                )
            )
        }
    }
}
