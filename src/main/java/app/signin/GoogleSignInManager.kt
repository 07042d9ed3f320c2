package app.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alvitec.android.ui.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider

/**
 * Google sign-in for the login and register screens: Google Sign-In picks the account and gives its
 * ID token (for the web client `default_web_client_id`), Firebase signs in with that token, and once
 * a fresh Firebase ID token is read the listener gets the Firebase user with it. A closed picker
 * reports a cancel.
 */
class GoogleSignInManager(private val context: Context) : GoogleAuthManager {

    private val firebaseAuth: FirebaseAuth by lazy { FirebaseAuth.getInstance() }

    private val options: GoogleSignInOptions by lazy {
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
    }

    /** [release] sets this to null, so results that arrive later are dropped. */
    private var listener: GoogleAuthManager.Listener? = null

    override fun signIn(activity: Activity, listener: GoogleAuthManager.Listener) {
        this.listener = listener
        activity.startActivityForResult(GoogleSignIn.getClient(activity, options).signInIntent, RC_SIGN_IN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != RC_SIGN_IN) return
        try {
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
            signInToFirebase(account.idToken)
        } catch (e: ApiException) {
            if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                listener?.onGoogleLoginCancelled()
            } else {
                listener?.onGoogleLoginError(e)
            }
        }
    }

    private fun signInToFirebase(idToken: String?) {
        firebaseAuth.signInWithCredential(GoogleAuthProvider.getCredential(idToken, null))
            .addOnCompleteListener { task ->
                val user = firebaseAuth.currentUser
                if (!task.isSuccessful || user == null) {
                    listener?.onGoogleLoginError(task.exception ?: Exception("Maaf, telah terjadi kesalahan"))
                    return@addOnCompleteListener
                }
                user.getIdToken(true).addOnCompleteListener { tokenTask ->
                    val token = if (tokenTask.isSuccessful) tokenTask.result.token else null
                    if (token != null) {
                        listener?.onGoogleLoginSuccess(user, token)
                    } else {
                        listener?.onGoogleLoginError(tokenTask.exception ?: Exception("Maaf, telah terjadi kesalahan"))
                    }
                }
            }
    }

    override fun signOut(activity: Activity) {
        GoogleSignIn.getClient(activity, options).signOut()
        firebaseAuth.signOut()
    }

    override fun release() {
        listener = null
    }

    private companion object {
        const val RC_SIGN_IN = 9001
    }
}
