/*
 * Runs a Firebase OAuth sign-in with the "apple.com" provider and reports the outcome to a
 * listener that callers set and clear. signIn stores the listener and configures the provider
 * builder. It then either attaches to a pending auth result or launches the provider's sign-in
 * activity. Either path reloads the current user on success and hands that completion to
 * UserReloadListener, while failures go straight to onSignInError.
 */
package app.signin

import android.app.Activity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider

class AppleSignInManager : AnalyticsTracker {
    val firebaseAuth by lazy { FirebaseAuth.getInstance() }
    var listener: AnalyticsTracker.SignInListener? = null

    companion object {
        const val PROVIDER_ID = "apple.com"
    }

    /**
     * Created once and reused, so each signIn call reapplies scopes and the locale parameter to
     * the same builder.
     */
    private val providerBuilder by lazy {
        val firebaseAuth = FirebaseAuth.getInstance()
        OAuthProvider.newBuilder(PROVIDER_ID, firebaseAuth)
    }

    override fun clearListener() {
        listener = null
    }

    override fun signOut() {
        firebaseAuth.signOut()
    }

    override fun signIn(activity: Activity, signInListener: AnalyticsTracker.SignInListener) {
        listener = signInListener

        providerBuilder.setScopes(arrayListOf("email", "name"))
        providerBuilder.addCustomParameter("locale", "id")

        // A sign-in started earlier may still have a result pending
        val pendingTask = firebaseAuth.pendingAuthResult

        // Attaching to the pending task instead of launching again keeps a second flow from
        // starting alongside it.
        if (pendingTask != null) {
            pendingTask.addOnSuccessListener(SuccessCallbackAdapter {
                firebaseAuth.currentUser?.reload()?.addOnCompleteListener(UserReloadListener(this))
            }).addOnFailureListener { exception ->
                listener?.onSignInError(exception)
            }
        } else {
            val onSignedIn: (Any?) -> Unit = {
                firebaseAuth.currentUser?.reload()?.addOnCompleteListener(UserReloadListener(this))
            }
            firebaseAuth.startActivityForSignInWithProvider(activity, providerBuilder.build())
                .addOnSuccessListener(SuccessCallbackAdapter(onSignedIn))
                .addOnFailureListener { exception ->
                    listener?.onSignInError(exception)
                }
        }
    }
}
