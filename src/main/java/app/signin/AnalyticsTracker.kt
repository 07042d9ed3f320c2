package app.signin

import android.app.Activity
import com.google.firebase.auth.FirebaseUser

/**
 * Sign in with Apple through Firebase (implemented by [AppleSignInManager]). The listener given to
 * [signIn] hears the signed-in user with a fresh ID token, or the error.
 */
interface AnalyticsTracker {

    interface SignInListener {
        fun onSignInSuccess(user: FirebaseUser, token: String)

        fun onSignInError(exception: Exception)
    }

    fun signIn(activity: Activity, signInListener: SignInListener)

    fun signOut()

    /** Drops the listener, so results that arrive later are not delivered. */
    fun clearListener()
}
