package app.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.firebase.auth.FirebaseAuth

/**
 * Google sign-in for the login and register screens. Google Sign-In (play-services-auth) is not
 * served here and Firebase Authentication is a stand-in, so no Google account can be picked: a
 * started sign-in reports that the service is unavailable, and signing out signs out of Firebase.
 */
class GoogleSignInManager(private val context: Context) : GoogleAuthManager {

    private var listener: GoogleAuthManager.Listener? = null

    override fun signIn(activity: Activity, listener: GoogleAuthManager.Listener) {
        this.listener = listener
        listener.onGoogleLoginError(UnsupportedOperationException("Google Sign-In is not available"))
    }

    /** No account picker is started, so no result belongs to this manager. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit

    override fun signOut(activity: Activity) {
        FirebaseAuth.getInstance().signOut()
    }

    override fun release() {
        listener = null
    }
}
