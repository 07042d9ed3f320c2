package app.signin

import android.app.Activity
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import org.json.JSONObject

/**
 * Facebook sign-in: the Facebook SDK logs the user in, Firebase signs in with the Facebook access
 * token, and once a fresh Firebase ID token and the Graph profile (name, e-mail) are read the
 * listener gets the Firebase user with that ID token.
 */
class FacebookSignInManager : FacebookAuthManager {

    val firebaseAuth: FirebaseAuth by lazy { FirebaseAuthProvider() }

    private val loginManager by lazy { SingletonProvider() as LoginManager }

    private val callbackManager by lazy { ExchangeClientProvider() as CallbackManager }

    /** [release] sets this to null, so results that arrive later are dropped. */
    var listener: FacebookAuthManager.Listener? = null

    override fun signIn(activity: Activity, listener: FacebookAuthManager.Listener) {
        this.listener = listener
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                signInToFirebase(result.accessToken)
            }

            override fun onCancel() {
                this@FacebookSignInManager.listener?.onSocialLoginCancelled()
            }

            override fun onError(error: FacebookException) {
                this@FacebookSignInManager.listener?.onSocialLoginError(error)
            }
        })
        loginManager.logInWithReadPermissions(activity, listOf("email", "public_profile"))
    }

    private fun signInToFirebase(accessToken: AccessToken) {
        firebaseAuth.signInWithCredential(FacebookAuthProvider.getCredential(accessToken.token))
            .addOnCompleteListener { task ->
                val user = firebaseAuth.currentUser
                if (task.isSuccessful && user != null) {
                    user.getIdToken(true).addOnCompleteListener(FacebookTokenListener(this, accessToken))
                } else {
                    listener?.onSocialLoginError(task.exception ?: Exception("Maaf, telah terjadi kesalahan"))
                }
            }
    }

    /** The Graph profile has been read; the signed-in user goes to the listener with [token]. */
    fun onGraphResponse(obj: JSONObject?, response: GraphResponse?, token: String) {
        val user = firebaseAuth.currentUser
        val error = response?.error
        if (user != null && error == null) {
            listener?.onSocialLoginSuccess(user, token)
        } else {
            signOut()
            listener?.onSocialLoginError(Exception(error?.errorMessage ?: "Maaf, telah terjadi kesalahan"))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun signOut() {
        loginManager.logOut()
        firebaseAuth.signOut()
    }

    override fun release() {
        listener = null
        loginManager.unregisterCallback(callbackManager)
    }
}
