package app.signin

import android.app.Activity
import android.content.Intent
import com.google.firebase.auth.FirebaseUser

/**
 * Facebook sign-in. The host activity starts it with [signIn] and hands its activity results on
 * through [onActivityResult]; the listener hears the signed-in user with a token, an error or a
 * cancel.
 */
interface FacebookAuthManager {

    interface Listener {
        fun onSocialLoginSuccess(user: FirebaseUser, token: String)

        fun onSocialLoginError(exception: Exception)

        fun onSocialLoginCancelled()

        fun onEmailSelected()

        fun onPhoneSelected()
    }

    fun signIn(activity: Activity, listener: Listener)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun signOut()

    /** Drops the listener when the host goes away. */
    fun release()
}
