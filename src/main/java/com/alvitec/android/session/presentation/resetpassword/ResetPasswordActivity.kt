/*
 * Runs the reset-password screen: it inflates the layout, sets up a toolbar with an up button, and
 * attaches a text watcher to the input field and a click listener to the send button. State from
 * the view model drives whether the send button is enabled and whether the loading dialog shows.
 * One-off effects become a toast or open OTP verification or password creation. The loading dialog
 * exists only between onResume and onPause, so setLoading does nothing outside that window.
 */
package com.alvitec.android.session.presentation.resetpassword

import android.os.Bundle
import ui.base.BaseVMActivity
import com.alvitec.android.session.R
import com.alvitec.android.session.databinding.ActivityResetPasswordNewBinding
import com.alvitec.android.session.presentation.createpassword.CreatePasswordActivity
import com.alvitec.android.session.presentation.resetpassword.ResetPasswordViewModel.ResetPasswordEffect
import com.alvitec.android.session.presentation.resetpassword.ResetPasswordViewModel.ResetPasswordState
import com.alvitec.android.session.presentation.verification.VerificationOtpActivity
import session.di.SessionComponentFactory
import app.dialog2.LoadingDialog
import view.extensions.showToast
import app.campaign.epoxy.ResetClickListener
import app.resetpassword.ResetPasswordWatcher

class ResetPasswordActivity : BaseVMActivity<ResetPasswordViewModel.ResetPasswordIntent, ResetPasswordState, ResetPasswordEffect, ResetPasswordViewModel>() {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityResetPasswordNewBinding
    /**
     * Null while the screen is paused and recreated on each onResume, so setLoading is a no-op
     * whenever this is null.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun getViewModelClass(): Class<ResetPasswordViewModel> = ResetPasswordViewModel::class.java

    override fun initView() {
        // Takes the view-model factory from a newly created session component rather than from an
        // injected field.
        viewModelFactory = SessionComponentFactory.create().viewModelFactoryProvider.get()
    }

    /**
     * Maps state straight onto the view; setLoading ignores the request when the dialog is already
     * in that state, so repeated renders with the same flag are harmless.
     */
    override fun render(state: ResetPasswordState) {
        with(binding) {
            binding.buttonSend.isEnabled = state.isButtonResetEnabled
            setLoading(state.showLoading)
        }
    }

    override fun handleEffect(effect: ResetPasswordEffect) {
        when (effect) {
            is ResetPasswordEffect.ShowToast -> {
                showToast(0, effect.message)
            }
            is ResetPasswordEffect.GoToVerificationOtp -> {
                // The otpFlow passed here is the effect's default, because the view model never
                // sets it.
                startActivity(VerificationOtpActivity.createIntent(
                    context = this,
                    username = effect.emailOrPhone,
                    token = effect.token,
                    remainingRetryTime = effect.remainingRetryTime,
                    otpType = effect.otpType,
                    flow = effect.otpFlow
                ))
            }
            is ResetPasswordEffect.GoToCreatePassword -> {
                startActivity(
                    CreatePasswordActivity.createIntent(
                        this,
                        effect.emailOrPhone,
                        effect.token,
                        effect.createPasswordFlow
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPasswordNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.forget_password)
        }
        binding.editTextEmailOrPhone.addTextChangedListener(ResetPasswordWatcher(this))
        binding.buttonSend.setOnClickListener(ResetClickListener(this, 2))
    }

    override fun onPause() {
        super.onPause()
        // Dismisses a dialog that is showing before the reference is dropped; otherwise a shown
        // dialog would have no reference left to dismiss it later.
        setLoading(false)
        loadingDialog = null
    }

    override fun onResume() {
        super.onResume()
        loadingDialog = LoadingDialog.newInstance()
    }

    /**
     * The isAdded checks keep the same fragment from being shown twice, which FragmentManager
     * rejects. For example, show=true while already added does nothing, and show=false while not
     * added also does nothing.
     */
    fun setLoading(show: Boolean) {
        loadingDialog?.run {
            when {
                show && !this.isAdded -> this.show(supportFragmentManager, "LoadingDialog")
                !show && this.isAdded -> this.dismiss()
            }
        }
    }

    companion object
}
