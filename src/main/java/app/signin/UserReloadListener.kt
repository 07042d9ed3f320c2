package app.signin

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Told when the Apple sign-in's reload of the current user completes (kind 0 of
 * [MultiCallbackHandler], which AppleSignInManager hands the reload task).
 */
class UserReloadListener(private val owner: AppleSignInManager) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            val user = owner.firebaseAuth.currentUser
            if (user != null) {
                // Passing true forces a freshly issued ID token rather than a cached one.
                user.getIdToken(true).addOnCompleteListener(TokenResultListener(owner, user))
            } else {
                // A successful task with no signed-in user is still reported as an error,
                // using the fixed fallback message.
                owner.listener?.onSignInError(Exception("Maaf, telah terjadi kesalahan"))
            }
        } else {
            // task.exception may be null, which gives an error with no cause.
            owner.listener?.onSignInError(Exception(task.exception))
        }
    }
}
