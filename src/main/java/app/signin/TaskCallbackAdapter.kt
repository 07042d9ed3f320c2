package app.signin

import android.content.Intent
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.K_2
import com.alvitec.android.wallet.verifyrefundotp.VerifyRefundOtpActivity

// One listener type shared by several call sites; `kind` selects the behaviour.
class TaskCallbackAdapter<T>(
    private val target: Any,
    private val kind: Int
) : OnSuccessListener<Any>, OnCompleteListener<T> {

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

    override fun onComplete(task: Task<T>) {
        // Completion ignores kind. Here target must be an Intent, or the cast throws.
        K_2.b(target as Intent)
    }
}
