/*
 * Hosts the withdraw screen by connecting a WithdrawViewModel, built from the wallet component's
 * factory, to the Compose WithdrawScreen. UI events reach the view model through sendIntent, and
 * the activity reacts to the view model's Navigation effects. The GoToVerifyRefundPage effect
 * opens VerifyRefundOtpActivity through a result launcher, and a RESULT_OK answer closes this
 * screen with RESULT_OK as well. A back press first dismisses an open bank list dialog and
 * finishes the activity only when no dialog is showing.
 */
package com.alvitec.android.wallet.ui.withdraw

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import ui.base.BaseVMComposeActivity
import com.alvitec.android.wallet.verifyrefundotp.VerifyRefundOtpActivity
import app.component2.ComponentFactory as WalletComponentProvider
import app.wallet.withdraw.WithdrawScreen
import withdraw.WithdrawViewModel
import withdraw.WithdrawViewModel.Navigation
import withdraw.WithdrawViewModel.WithdrawIntent

class WithdrawActivity : BaseVMComposeActivity<WithdrawIntent, WithdrawViewModel.WithdrawState, Navigation, WithdrawViewModel>() {
    /**
     * Registered as a field initializer so the launcher exists before the activity starts. Only
     * RESULT_OK is acted on; any other result code from the verify page leaves this screen open.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback<ActivityResult> {
                if(it.resultCode == Activity.RESULT_OK){
                    // Passes the success on to whoever started this screen before closing it.
                    setResult(RESULT_OK)
                    finish()
                }
            }
        )
    /**
     * Enabled from creation, so this callback takes every back press instead of the default
     * finish.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // A null state, when nothing has been emitted yet, counts as no dialog, so back simply
            // finishes.
            if (viewModel.stateLiveData.value?.showBankListDialog == true) {
                sendIntent(WithdrawIntent.DismissBankDialog)
            } else {
                finish()
            }
        }
    }

    override fun getViewModelClass(): Class<WithdrawViewModel> {
        return WithdrawViewModel::class.java
    }

    override fun initView() {
        val component = WalletComponentProvider.createComponent()
        viewModelFactory = component.actionMap.get()
    }

    override fun handleEffect(effect: Navigation) {
        // Only GoToVerifyRefundPage is handled, and every other Navigation value is ignored.
        when(effect) {
            Navigation.GoToVerifyRefundPage -> {
                val intent = VerifyRefundOtpActivity.getIntent(this)
                resultLauncher.launch(intent)
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(backCallback)
        setContent {
            // sendIntent is wrapped in WithdrawEffectHandler, so each screen event comes back to
            // this activity's sendIntent.
            WithdrawScreen(
                onBackPressed = WithdrawBackAction(this),
                viewModelState = viewModel.stateLiveData,
                viewModelEffect = viewModel.effect,
                sendIntent = WithdrawEffectHandler(this)
            )
        }
        // Runs on every onCreate, including after recreation, so the view model is told again each
        // time the activity is created.
        sendIntent(WithdrawIntent.ViewCreated)
    }

    companion object
}
