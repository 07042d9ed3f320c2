/*
 * Hosts the refund OTP entry screen and connects it to SMS auto-fill. onCreate composes
 * RefundOtpScreen, tells the view model the view exists and asks SmsRetriever for the user's
 * consent to read an incoming message. While the activity is started, a SmsRetrieverReceiver
 * registered for SMS_RETRIEVED_ACTION hands broadcasts to VerifyOtpActivityLauncher. UiEffects
 * from the view model drive navigation: a confirmation moves on to CysaNoActivity and forwards its
 * result, and a verification request opens the intent built by sessionNavigator.
 */
package com.alvitec.android.wallet.verifyrefundotp

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import ui.base.BaseVMComposeActivity
import app.signin.TaskCallbackAdapter
import app.signin.ResultHandler
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.alvitec.android.wallet.ui.withdraw.cysano.CysaNoActivity
import com.alvitec.android.wallet.verifyrefundotp.VerifyRefundOtpViewModel.Intent as OtpIntent
import com.alvitec.android.wallet.verifyrefundotp.VerifyRefundOtpViewModel.UiEffect
import extensions.showToast
import app.component2.ComponentFactory as WalletComponentProvider
import auth.otp.SixDigitCodeExtractor
import receivers.ReceiverCompat
import app.bytes.SmsRetrieverReceiver
import app.wallet.refund.ActivityLauncher as VerifyOtpActivityLauncher
import app.wallet.refund.VoidCallbackNoOp
import tasks.TaskFailureListener
import verification.VerificationIntentFactory
import com.alvitec.android.wallet.verifyrefundotp.ScreenEventListener as VerifyOtpScreenEventListener

class VerifyRefundOtpActivity : BaseVMComposeActivity<OtpIntent, VerifyRefundOtpViewModel.State, UiEffect, VerifyRefundOtpViewModel>() {
    /**
     * A new instance is created and registered in every onStart and unregistered in onStop, so the
     * receiver listens only while the activity is started.
     */
    lateinit var smsBroadcastReceiver: SmsRetrieverReceiver
    /**
     * Set in initView from the auth component. Reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sessionNavigator: VerificationIntentFactory
    /**
     * Set in initView from the session store.
     */
    lateinit var analytics: SixDigitCodeExtractor
    /**
     * Registered at construction, because the result API requires registration before the activity
     * starts. The SMS consent's result fills the OTP.
     */
    @JvmField val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ResultHandler<ActivityResult>(this, 2)
        )
    override fun getViewModelClass(): Class<VerifyRefundOtpViewModel> {
        return VerifyRefundOtpViewModel::class.java
    }

    public override fun handleEffect(effect: UiEffect) {
        when (effect) {
            is UiEffect.GoToConfirmationPage -> {
                val intent = CysaNoActivity.createIntent(this, effect.disbursementId)
                // This assignment replaces all other flags. FORWARD_RESULT hands the result of
                // CysaNoActivity to this activity's caller. Finishing right after removes
                // this screen from the back stack.
                intent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
                startActivity(intent)
                finish()
            }

            is UiEffect.ShowToast -> {
                showToast(this, 0, effect.message)
            }

            is UiEffect.GoToVerificationOtpPage -> {
                // Opens the verification screen with the effect's username, retry time, flow and
                // type. This screen stays on the back stack, unlike in the confirmation case.
                startActivity(
                    sessionNavigator.createVerificationIntent(
                        this,
                        effect.username,
                        effect.retryTime,
                        null,
                        effect.otpFlow,
                        effect.otpType
                    )
                )
            }
        }
    }
    override fun initView() {
        val injection = WalletComponentProvider.createComponent()
        viewModelFactory = injection.actionMap.get()
        analytics = injection.sessionStore.getSixDigitCodeExtractor()
        sessionNavigator = injection.authComponent.state
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            RefundOtpScreen(
                stateLiveData = viewModel.stateLiveData,
                onEvent = VerifyOtpScreenEventListener(this)
            )
        }
        // Sent on every onCreate, including after recreation.
        sendIntent(OtpIntent.OnViewCreated)
        // Ask the user for consent to read the incoming OTP message
        val client = SmsRetriever.getClient(this)
        // A null sender lets a message from any number trigger the consent prompt.
        val task = client.startSmsUserConsent(null)

        task.addOnSuccessListener(
            TaskCallbackAdapter<Void>(VoidCallbackNoOp.instance, 1)
        )

        // If the consent request fails, the failure goes to a TaskFailureListener and the screen
        // stays usable for manual entry.
        task.addOnFailureListener(TaskFailureListener())
    }
    override fun onStart() {
        super.onStart()

        // A fresh receiver on each start avoids reusing one that onStop has already unregistered.
        smsBroadcastReceiver = SmsRetrieverReceiver()
        smsBroadcastReceiver.smsBroadcastReceiverListener = VerifyOtpActivityLauncher(this)

        val intentFilter = IntentFilter().apply {
            addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        }
        // From API 33 the receiver is registered through ReceiverCompat, and older versions use
        // the plain registerReceiver overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverCompat.registerReceiver(this, smsBroadcastReceiver, intentFilter)
        } else {
            registerReceiver(smsBroadcastReceiver, intentFilter)
        }
    }
    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart. The lateinit receiver is always set here,
        // because onStart runs before onStop.
        unregisterReceiver(smsBroadcastReceiver)
    }
    override fun onDestroy() {
        // Releases the launcher's registration before the base class tears down.
        resultLauncher.unregister()
        super.onDestroy()
    }
    companion object {
        /**
         * The intent carries no extras.
         */
        fun getIntent(context: Context) =
            Intent(context, VerifyRefundOtpActivity::class.java)
    }
}
