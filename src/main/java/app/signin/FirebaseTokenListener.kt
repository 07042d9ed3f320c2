/*
 * Reports the end of Facebook sign-in. It reports success only when the task succeeded and
 * Firebase has a current user, passing that user with the stored token. Otherwise it reports an
 * error wrapping the task exception.
 */
package app.signin

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class FirebaseTokenListener(
    private val owner: FacebookSignInManager,
    private val token: String
) : OnCompleteListener<Any> {

    override fun onComplete(task: Task<Any>) {
        val user = owner.firebaseAuth.currentUser
        if (task.isSuccessful && user != null) {
            owner.listener?.onSocialLoginSuccess(user, token)
        } else {
            owner.listener?.onSocialLoginError(Exception(task.exception))
        }
    }
}
