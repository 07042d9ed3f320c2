/*
 * Hosts the delete-account screen in Compose and turns the view model's effects into actions:
 * closing, opening the success screen, launching OTP verification, or showing a toast. initView
 * fills the view-model factory and both navigators from a freshly built component. onCreate then
 * sets the content and sends Init. When the OTP page returns RESULT_OK, the activity sends
 * OnDeleteSuccess back to the view model, closing the loop that began with GoToOTPActivity.
 */
package com.alvitec.android.account.deleteaccount

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import com.alvitec.android.session.api.model.VerificationOtpFlow
import account.di.AppComponentFactory
import view.extensions.showToast
import share.intent.ShareIntentProvider
import ui.base.BaseVMComposeActivity
import verification.VerificationIntentFactory

class DeleteAccountActivity :
    BaseVMComposeActivity<DeleteAccountViewModel.Intent, DeleteAccountViewModel.State, DeleteAccountViewModel.Effect, DeleteAccountViewModel>() {

    /**
     * Both navigators are lateinit, so any effect handled before initView assigns them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var helpNavigator: ShareIntentProvider
    lateinit var sessionNavigator: VerificationIntentFactory

    /** The OTP page finishes with RESULT_OK once the account is deleted and the session ended. */
    private val deleteOtpLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any other result code, such as a cancelled OTP page, sends nothing, and the screen stays
        // as it was.
        if (it.resultCode == RESULT_OK) sendIntent(DeleteAccountViewModel.Intent.OnDeleteSuccess)
    }

    override fun initView() {
        // Each call builds a new component; helpNavigator comes from its featureFlags provider and
        // sessionNavigator from its preferences provider.
        val component = AppComponentFactory.createComponent()
        viewModelFactory = component.viewModelFactoryProvider.get()
        helpNavigator = component.featureFlags.get()
        sessionNavigator = component.preferences.get()
    }

    override fun getViewModelClass(): Class<DeleteAccountViewModel> {
        return DeleteAccountViewModel::class.java
    }

    override fun handleEffect(effect: DeleteAccountViewModel.Effect) {
        when (effect) {
            DeleteAccountViewModel.Effect.NavigateBack -> {
                finish()
            }
            DeleteAccountViewModel.Effect.NavigateToSuccess -> {
                // NavigateToSuccess opens a screen through helpNavigator but does not finish this
                // activity.
                helpNavigator.launchScreen(this, false)
            }
            is DeleteAccountViewModel.Effect.GoToOTPActivity -> {
                // The OTP screen always gets the DELETE_ACCOUNT flow. The username, retry time
                // and channel come from the effect unchanged; there is no referral code.
                deleteOtpLauncher.launch(
                    sessionNavigator.createVerificationIntent(
                        this,
                        effect.username,
                        effect.remainingRetryTime,
                        null,
                        VerificationOtpFlow.DELETE_ACCOUNT,
                        effect.otpType
                    )
                )
            }
            is DeleteAccountViewModel.Effect.ShowToastMessage -> {
                showToast(0, effect.message)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DeleteAccountScreen(
                viewModel = viewModel
            )
        }

        // Init is sent after setContent on every onCreate, so a recreated activity asks the view
        // model to load again.
        sendIntent(DeleteAccountViewModel.Intent.Init)
    }

    companion object {
    }


}
