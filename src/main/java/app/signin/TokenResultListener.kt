/*
 * Finishes Apple sign-in. Success carries the user and ID token when both exist; otherwise the
 * task exception, or a fixed message, is reported as an error.
 */
package app.signin

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult

class TokenResultListener(
    private val owner: AppleSignInManager,
    private val user: FirebaseUser?
) : OnCompleteListener<GetTokenResult> {

    override fun onComplete(task: Task<GetTokenResult>) {
        // Reading a failed task's result would throw, so success is checked first.
        val accessToken = if (task.isSuccessful) task.result.token else null
        if (accessToken != null && user != null) {
            owner.listener?.onSignInSuccess(user, accessToken)
        } else {
            owner.listener?.onSignInError(task.exception ?: Exception("Maaf, telah terjadi kesalahan"))
        }
    }
}
