package app.signin

import com.google.android.gms.tasks.OnSuccessListener
import com.alvitec.android.wallet.verifyrefundotp.VerifyRefundOtpActivity

// One listener type shared by several call sites; `kind` selects the behaviour.
class TaskCallbackAdapter<T>(
    private val target: Any,
    private val kind: Int
) : OnSuccessListener<Any> {

    override fun onSuccess(result: Any?) {
        when (kind) {
            // Both kinds call target as a (Any?) -> Unit lambda, so target must be that type or
            // the cast throws.
            0 -> (target as (Any?) -> Unit)(result)
            else -> {
                VerifyRefundOtpActivity.Companion
                (target as (Any?) -> Unit)(result)
            }
        }
    }
}
