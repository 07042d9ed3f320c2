/*
 * Reads the flow, username, token and other launch data from the extras that createIntent writes,
 * and sends each change in the six digit fields to VerificationViewModel as an OtpCodeTyped
 * intent. The view model answers with state, which sets the verify button, and with effects that
 * start the resend countdown, clear the fields, show errors, switch channel or leave the screen.
 * An SMS code can arrive through the consent prompt, which fills the fields, or through a receiver
 * that exists only between onStart and onStop. ViewCreated is sent on the first onStart and again
 * on each channel switch.
 */
package com.alvitec.android.session.presentation.verification

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.CountDownTimer
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import app.otp.SmsRetrieverReceiver
import app.session.verification.OtpIntentNavigator
import com.google.android.gms.auth.api.phone.SmsRetriever
import app.session.verification.Digit2BackspaceListener
import app.session.verification.Digit3BackspaceListener
import app.session.verification.Digit4BackspaceListener
import app.session.verification.Digit5KeyListener
import app.session.verification.Digit6KeyListener
import app.session.verification.LoadingTarget
import app.session.verification.OtpDigitFocusHandler
import com.alvitec.android.session.R
import com.alvitec.android.session.api.model.VerificationOtpFlow
import com.alvitec.android.session.presentation.createpassword.CreatePasswordActivity
import com.alvitec.android.session.presentation.referral.ReferralResultSuccessActivity
import com.alvitec.android.session.databinding.ActivityVerificationOtpNewBinding
import com.alvitec.android.ui.main.MainActivity
import com.alvitec.commonmodel.OtpType
import model.CreatePasswordFlow
import session.di.SessionComponentFactory
import ui.base.BaseVMActivity

/**
 * The OTP verification screen of every VerificationOtpFlow: six digit fields, verify, resend on the
 * same channel or another one. What happens after a verified code is decided by the view model.
 */
class VerificationOtpActivity : BaseVMActivity<VerificationViewModel.Intent, VerificationViewModel.State,
        VerificationViewModel.Effect, VerificationViewModel>() {

    /**
     * Assigned in initView; the digits getter and every listener read it, so none of them may run
     * before initView.
     */
    lateinit var binding: ActivityVerificationOtpNewBinding

    /** Backspaces pressed since the last typed digit; read by [OtpDigitFocusHandler]. */
    var backspaceCount = 0
    /**
     * Set on every text change to whether that field is now non-empty.
     */
    var hasTypedDigit = false

    /**
     * The screen must be opened with EXTRA_FLOW, as createIntent always does; otherwise the first
     * read throws.
     */
    val otpFlow: VerificationOtpFlow by lazy { intent.getParcelableExtra<VerificationOtpFlow>(EXTRA_FLOW)!! }
    /**
     * Starts as SMS, is replaced in initView from EXTRA_OTP_TYPE and again on a channel switch;
     * submit, resend and typed-code intents all read the current value.
     */
    var otpType: OtpType = OtpType.SMS
    val username: String by lazy { intent.getStringExtra(EXTRA_USERNAME).orEmpty() }
    /**
     * Left null when the extra is absent and passed on as is to ResendOtpClick.
     */
    val fullName: String? by lazy { intent.getStringExtra(EXTRA_FULL_NAME) }
    val phoneNumber: String by lazy { intent.getStringExtra(EXTRA_PHONE_NUMBER).orEmpty() }
    /**
     * Read from EXTRA_TOKEN in initView and replaced by the token of a channel switch.
     */
    var token: String = ""
    /**
     * createIntent may store null here; a missing value becomes an empty string.
     */
    val referralCode: String by lazy { intent.getStringExtra(EXTRA_REFERRAL_CODE).orEmpty() }

    /**
     * At most one timer runs: startCountDown cancels the previous one and onDestroy cancels the
     * last.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Non-null only between onStart and onStop.
     */
    private var smsReceiver: SmsRetrieverReceiver? = null

    /** Opens the SMS consent prompt; an allowed message fills the six digits with its code. */
    @JvmField
    val consentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            // An allowed message is required; a denied prompt or a missing message changes
            // nothing.
            if (result.resultCode == RESULT_OK && message != null) {
                // The first run of six digits fills fields 1 to 6 in order, so "code 123456" puts
                // 1 in the first field and 6 in the last. Each setText fires that field's text
                // listener, so six OtpCodeTyped intents are sent and only the last holds the full
                // code.
                Regex("(\\d{6})").find(message)?.value?.forEachIndexed { i, c -> digits[i].setText(c.toString()) }
            }
        }

    /**
     * Builds a new list on each read; index 0 to 5 matches the code position.
     */
    private val digits: List<EditText>
        get() = with(binding) {
            listOf(editTextDigit1, editTextDigit2, editTextDigit3, editTextDigit4, editTextDigit5, editTextDigit6)
        }

    override fun getViewModelClass() = VerificationViewModel::class.java

    override fun initView() {
        viewModelFactory = SessionComponentFactory.create().viewModelFactoryProvider.get()
        binding = ActivityVerificationOtpNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        otpType = intent.getSerializableExtra(EXTRA_OTP_TYPE) as? OtpType ?: OtpType.SMS
        token = intent.getStringExtra(EXTRA_TOKEN).orEmpty()

        // Clearing a field also sends OtpCodeTyped, so the view model sees a code with empty
        // positions.
        digits.forEach { digit ->
            digit.doAfterTextChanged {
                hasTypedDigit = !it.isNullOrEmpty()
                // Typing a digit resets the backspace count that the key listeners use.
                if (hasTypedDigit) backspaceCount = 0
                val next = digits.indexOf(digit) + 1
                // Focus moves one field on after a digit, except from the sixth field, where next
                // equals the list size.
                if (hasTypedDigit && next < digits.size) digits[next].requestFocus()
                sendIntent(otpCodeTyped())
            }
        }
        // Fields 2 to 6 share one focus handler through their key listeners; field 1 gets none.
        val focusHandler = OtpDigitFocusHandler(this)
        binding.editTextDigit2.setOnKeyListener(Digit2BackspaceListener(focusHandler, binding))
        binding.editTextDigit3.setOnKeyListener(Digit3BackspaceListener(focusHandler, binding))
        binding.editTextDigit4.setOnKeyListener(Digit4BackspaceListener(focusHandler, binding))
        binding.editTextDigit5.setOnKeyListener(Digit5KeyListener(focusHandler, binding))
        binding.editTextDigit6.setOnKeyListener(Digit6KeyListener(focusHandler, binding))

        binding.buttonVerifyOtp.setOnClickListener {
            // Sends the token and OTP type current at the click, which may come from a channel
            // switch.
            sendIntent(VerificationViewModel.Intent.SubmitOtpBtnClick(otpFlow, token, otpType, phoneNumber, referralCode))
        }
        // Resends on the current channel; the three cards choose a channel explicitly.
        binding.buttonResend.setOnClickListener { resend(otpType) }
        binding.cardViewSmsOtp.setOnClickListener { resend(OtpType.SMS) }
        binding.cardViewWhatsappOtp.setOnClickListener { resend(OtpType.WHATSAPP) }
        binding.cardViewEmailOtp.setOnClickListener { resend(OtpType.EMAIL) }
        // A null sender lets the consent prompt match a message from any number.
        SmsRetriever.getClient(this).startSmsUserConsent(null)
    }

    override fun onStart() {
        super.onStart()
        // SMS broadcasts are handled only while the screen is visible.
        smsReceiver = SmsRetrieverReceiver().also {
            it.smsBroadcastReceiverListener = OtpIntentNavigator(this)
            ContextCompat.registerReceiver(
                this, it, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED
            )
        }
        // The flag keeps ViewCreated from being sent again when the screen returns from the
        // background.
        if (!viewCreatedSent) {
            viewCreatedSent = true
            sendIntent(VerificationViewModel.Intent.ViewCreated(otpFlow, username, otpType, intent.getIntExtra(EXTRA_RETRY_TIME, 0)))
        }
    }

    /**
     * Declared below onStart but initialized with the instance, before any onStart call.
     */
    private var viewCreatedSent = false

    override fun onStop() {
        // Cleared to null so a second onStop unregisters nothing.
        smsReceiver?.let { unregisterReceiver(it) }
        smsReceiver = null
        super.onStop()
    }

    private fun resend(newOtpType: OtpType) {
        // Both the channel in use and the requested one are sent, so the view model can tell a
        // plain resend from a switch.
        sendIntent(
            VerificationViewModel.Intent.ResendOtpClick(otpType, newOtpType, username, fullName, phoneNumber, token, otpFlow)
        )
    }

    private fun otpCodeTyped(): VerificationViewModel.Intent.OtpCodeTyped {
        // Empty fields give empty strings; the list always has six entries, so the indexes below
        // hold.
        val code = digits.map { it.text?.toString().orEmpty() }
        return VerificationViewModel.Intent.OtpCodeTyped(
            code[0], code[1], code[2], code[3], code[4], code[5],
            token, phoneNumber, referralCode, otpFlow, otpType
        )
    }

    override fun render(state: VerificationViewModel.State) {
        binding.buttonVerifyOtp.isEnabled = state.enableButtonVerify
        // The button shows loading for every loading target other than NONE.
        binding.buttonVerifyOtp.setLoading(state.loadingType != LoadingTarget.NONE)
    }

    override fun handleEffect(effect: VerificationViewModel.Effect) {
        when (effect) {
            is VerificationViewModel.Effect.SetupViewAndStartCountDown -> {
                binding.textDescription.text = effect.descLabel
                Toast.makeText(this, effect.message, Toast.LENGTH_SHORT).show()
                startCountDown(effect.countDownInSeconds)
            }
            VerificationViewModel.Effect.ClearOtpInputAndResetPointer -> {
                digits.forEach { it.text?.clear() }
                binding.editTextDigit1.requestFocus()
            }
            is VerificationViewModel.Effect.ShowErrorMessage -> {
                binding.textErrorMessage.text = effect.errorMessage
                binding.textErrorMessage.visibility = View.VISIBLE
            }
            VerificationViewModel.Effect.HideErrorMessage -> binding.textErrorMessage.visibility = View.GONE
            is VerificationViewModel.Effect.GoToVerificationOtpPage -> {
                // The new channel starts over on this screen with its own token and wait time.
                otpType = effect.otpType
                // otpType and token are written before the fields are cleared, so the OtpCodeTyped
                // intents that the clearing fires carry the new channel's values.
                token = effect.token
                digits.forEach { it.text?.clear() }
                sendIntent(VerificationViewModel.Intent.ViewCreated(otpFlow, username, otpType, effect.remainingRetryTime))
            }
            // The screens after a verified code belong to the flow that opened this one: it gets
            // the result and goes on.
            is VerificationViewModel.Effect.GoToCreatePassword -> {
                startActivity(CreatePasswordActivity.createIntent(this, username, effect.token, CreatePasswordFlow.RESET_PASSWORD))
                finish()
            }
            VerificationViewModel.Effect.GoToHome -> {
                // The cleared task removes this activity too, so no finish call follows.
                startActivity(MainActivity.createIntent(this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
            // The phone page opened this one without asking for a result: the OTP page goes on to the referral's result.
            is VerificationViewModel.Effect.GoToReferralResultSuccess -> {
                startActivity(Intent(this, ReferralResultSuccessActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra(ReferralResultSuccessActivity.EXTRA_REFERRAL_CODE, effect.referralCode))
                finish()
            }
            is VerificationViewModel.Effect.GoToRefundConfirmationPage ->
                finishWith(Intent().putExtra(EXTRA_DISBURSEMENT_ID, effect.disbursementId))
            is VerificationViewModel.Effect.OpenElmeLinProcessPage ->
                finishWith(Intent().putExtra(EXTRA_GOPAY_ACCOUNT_ID, effect.gopayAccountId))
            // These flows need only RESULT_OK; the data intent carries no extras.
            VerificationViewModel.Effect.GoToDeleteAccountSuccess,
            VerificationViewModel.Effect.GoToVerifyEmailSuccessPage -> finishWith(Intent())
            // These effects need no work on this screen.
            VerificationViewModel.Effect.UpdateWidget,
            VerificationViewModel.Effect.WriteToDataStore -> Unit
        }
    }

    /**
     * The result is set before finish so the opening screen receives it.
     */
    private fun finishWith(data: Intent) {
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * With 30 the timer runs 30000 ms and ticks about once a second; the label shows whole seconds
     * left, rounded down, and resend stays disabled until onFinish.
     */
    private fun startCountDown(seconds: Int) {
        countDownTimer?.cancel()
        binding.buttonResend.isEnabled = false
        countDownTimer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.buttonResend.text = getString(R.string.verify_resend_waiting, millisUntilFinished / 1000)
            }

            override fun onFinish() {
                binding.buttonResend.isEnabled = true
                binding.buttonResend.text = getString(R.string.verify_resend)
            }
        }.start()
    }

    /**
     * Cancelled so no tick or finish writes to the views after the screen is destroyed.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_FLOW = "EXTRA_FLOW"
        const val EXTRA_OTP_TYPE = "EXTRA_OTP_TYPE"
        const val EXTRA_USERNAME = "EXTRA_USERNAME"
        const val EXTRA_FULL_NAME = "EXTRA_FULL_NAME"
        const val EXTRA_PHONE_NUMBER = "EXTRA_PHONE_NUMBER"
        const val EXTRA_TOKEN = "EXTRA_TOKEN"
        const val EXTRA_REFERRAL_CODE = "EXTRA_REFERRAL_CODE"
        const val EXTRA_RETRY_TIME = "EXTRA_RETRY_TIME"
        const val EXTRA_DISBURSEMENT_ID = "EXTRA_DISBURSEMENT_ID"
        const val EXTRA_GOPAY_ACCOUNT_ID = "EXTRA_GOPAY_ACCOUNT_ID"

        fun createIntent(
            context: Context,
            username: String,
            token: String = "",
            remainingRetryTime: Int = 0,
            flow: VerificationOtpFlow,
            otpType: OtpType,
            fullName: String? = null,
            phoneNumber: String = "",
            referralCode: String? = null,
        ): Intent = Intent(context, VerificationOtpActivity::class.java).apply {
            putExtra(EXTRA_USERNAME, username)
            putExtra(EXTRA_TOKEN, token)
            putExtra(EXTRA_RETRY_TIME, remainingRetryTime)
            // The cast selects the Parcelable overload of putExtra, which otpFlow reads back with
            // getParcelableExtra.
            putExtra(EXTRA_FLOW, flow as android.os.Parcelable)
            putExtra(EXTRA_OTP_TYPE, otpType)
            putExtra(EXTRA_FULL_NAME, fullName)
            putExtra(EXTRA_PHONE_NUMBER, phoneNumber)
            putExtra(EXTRA_REFERRAL_CODE, referralCode)
        }
    }
}
