/*
 * Serves as the Apple sign-in failure listener and as an activity-result callback chosen by kind.
 * onFailure ignores kind and always treats the target as an AppleSignInManager. In
 * onActivityResult, kind 1 turns a payment method chosen on another screen into an
 * UpdatePaymentMethod action for the personal accident form. Every other kind reads a received
 * SMS, gets a code from it through the activity and enters that code digit by digit into the
 * refund OTP screen. Only results with resultCode -1, Activity.RESULT_OK, are used.
 */
package app.signin

import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.payment.dialog.DialogArgsKt
import com.google.android.gms.tasks.OnFailureListener
import com.alvitec.android.insurance.api.model.PersonalAccidentFormParam
import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormAction
import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormActivity
import com.alvitec.android.wallet.verifyrefundotp.VerifyRefundOtpActivity
import com.alvitec.android.wallet.verifyrefundotp.VerifyRefundOtpViewModel
import com.alvitec.commonmodel.PaymentMethodType

// One listener type shared by several call sites; `kind` selects the behaviour.
class ResultHandler<T>(
    private val target: Any,
    private val kind: Int
) : OnFailureListener, ActivityResultCallback<T> {

    override fun onFailure(exception: Exception) {
        // kind is not checked here, so a target of any other type throws ClassCastException.
        val instance = target as AppleSignInManager
        instance.listener?.onSignInError(exception)
    }

    override fun onActivityResult(value: T) {
        when (kind) {
            1 -> {
                PersonalAccidentFormActivity.Companion
                val activity = target as PersonalAccidentFormActivity
                value as ActivityResult
                if (value.resultCode == -1) {
                    val data = value.data
                    // Missing extras become empty strings, so the payment method never carries a
                    // null id, name or logo.
                    val selectedId = data?.getStringExtra("BUNDLE_KEY_SELECTED_PAYMENT_ID").orEmpty()
                    val selectedName = data?.getStringExtra("BUNDLE_KEY_SELECTED_PAYMENT_NAME").orEmpty()
                    val selectedLogo = data?.getStringExtra("BUNDLE_KEY_SELECTED_PAYMENT_LOGO").orEmpty()
                    val selectedType = if (data != null) {
                        // From API 33 the type comes from DialogArgsKt.getSelectedPaymentType.
                        // Earlier versions use the deprecated untyped getter, where a value of
                        // another type becomes null through as?.
                        val type = if (Build.VERSION.SDK_INT >= 33) {
                            DialogArgsKt.getSelectedPaymentType(data) as PaymentMethodType?
                        } else {
                            @Suppress("DEPRECATION")
                            data.getParcelableExtra<Parcelable>("BUNDLE_KEY_SELECTED_PAYMENT_TYPE") as? PaymentMethodType
                        }
                        // A missing type and absent result data both end up as
                        // PaymentMethodType.UNKNOWN.
                        type ?: PaymentMethodType.UNKNOWN
                    } else {
                        PaymentMethodType.UNKNOWN
                    }
                    activity.sendIntent(
                        PersonalAccidentFormAction.UpdatePaymentMethod(
                            PersonalAccidentFormParam.PaymentMethod(
                                type = selectedType,
                                id = selectedId,
                                name = selectedName,
                                logoUrl = selectedLogo,
                            )
                        )
                    )
                }
            }
            else -> {
                VerifyRefundOtpActivity.Companion
                val activity = target as VerifyRefundOtpActivity
                value as ActivityResult
                val data = value.data
                // Without result data there is no SMS to read, so nothing is sent.
                if (value.resultCode == -1 && data != null) {
                    // This is SmsRetriever's key for the full SMS text. The activity's
                    // SixDigitCodeExtractor pulls the code out of it.
                    val smsMessage = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                    val verificationCode = smsMessage?.let {
                        activity.analytics.invoke(it)
                    }
                    // A null code, or a code of any length other than six, sends nothing. For
                    // "123456" the six intents carry "1" at position 1 through "6" at position 6.
                    if (verificationCode != null && verificationCode.length == 6) {
                        // Positions start at 1 while string indices start at 0.
                        activity.sendIntent(VerifyRefundOtpViewModel.Intent.OnOtpInput(verificationCode[0].toString(), 1))
                        activity.sendIntent(VerifyRefundOtpViewModel.Intent.OnOtpInput(verificationCode[1].toString(), 2))
                        activity.sendIntent(VerifyRefundOtpViewModel.Intent.OnOtpInput(verificationCode[2].toString(), 3))
                        activity.sendIntent(VerifyRefundOtpViewModel.Intent.OnOtpInput(verificationCode[3].toString(), 4))
                        activity.sendIntent(VerifyRefundOtpViewModel.Intent.OnOtpInput(verificationCode[4].toString(), 5))
                        activity.sendIntent(VerifyRefundOtpViewModel.Intent.OnOtpInput(verificationCode[5].toString(), 6))
                    }
                }
            }
        }
    }
}
