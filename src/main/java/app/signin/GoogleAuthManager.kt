package app.signin

import android.app.Activity
import android.content.Intent
import com.google.firebase.auth.FirebaseUser

/**
 * Google sign-in. The host activity starts it with [signIn] and hands its activity results on
 * through [onActivityResult]; the listener hears the signed-in user with a token, an error or a
 * cancel.
 */
interface GoogleAuthManager {

    interface Listener {
        fun onGoogleLoginSuccess(user: FirebaseUser, token: String)

        fun onGoogleLoginError(exception: Exception)

        fun onGoogleLoginCancelled()
    }

    fun signIn(activity: Activity, listener: Listener)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun signOut(activity: Activity)

    /** Drops the listener when the host goes away. */
    fun release()
}
