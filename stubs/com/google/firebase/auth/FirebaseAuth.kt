// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry here
// serves. A plain sign-in stand-in: no account service stands behind it, so nobody is ever signed
// in, and every provider or credential sign-in fails with a FirebaseAuthUnavailableException.
// It holds only the members the app calls.
package com.google.firebase.auth

import android.app.Activity
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Thrown by every sign-in that would need the Firebase Authentication service. */
class FirebaseAuthUnavailableException :
    Exception("Firebase Authentication is not available in this build")

class FirebaseAuth private constructor() {

    /** The signed-in user: without the service there is none. */
    val currentUser: FirebaseUser? get() = null

    /** A provider sign-in left running by an earlier activity; the stand-in starts none. */
    val pendingAuthResult: Task<AuthResult>? get() = null

    /** Nobody is signed in, so there is nothing to sign out. */
    fun signOut() = Unit

    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> =
        Tasks.forException(FirebaseAuthUnavailableException())

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> =
        Tasks.forException(FirebaseAuthUnavailableException())

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

/** Profile data of one sign-in provider linked to a user. */
interface UserInfo {
    val displayName: String?
}

/** A signed-in user with the profiles of its linked providers. */
class FirebaseUser(
    val uid: String,
    val email: String?,
    val phoneNumber: String?,
    override val displayName: String?,
    val photoUrl: Uri?,
    val providerData: List<UserInfo>,
) : UserInfo {

    /** Nothing to refresh without the service: completes at once. */
    fun reload(): Task<Void> = Tasks.forResult(null)

    /** ID tokens are issued by the service only. */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> =
        Tasks.forException(FirebaseAuthUnavailableException())
}

class GetTokenResult(val token: String?)

open class AuthCredential(val provider: String)

/** Makes the credential of a Facebook access token. */
object FacebookAuthProvider {
    @JvmStatic
    fun getCredential(accessToken: String): AuthCredential = AuthCredential("facebook.com")
}

/** Makes the credential of a Google account's ID token. */
object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential("google.com")
}

class AuthResult(val user: FirebaseUser?, val credential: AuthCredential?)

/** A generic OAuth provider (e.g. "apple.com") with its scopes and custom parameters. */
class OAuthProvider private constructor(
    val providerId: String,
    val scopes: List<String>,
    val customParameters: Map<String, String>,
) {
    class Builder internal constructor(private val providerId: String) {
        private var scopes: List<String> = emptyList()
        private val customParameters = LinkedHashMap<String, String>()

        fun setScopes(scopes: List<String>): Builder = apply { this.scopes = scopes.toList() }

        fun addCustomParameter(key: String, value: String): Builder = apply { customParameters[key] = value }

        fun build(): OAuthProvider = OAuthProvider(providerId, scopes, customParameters.toMap())
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String, firebaseAuth: FirebaseAuth): Builder = Builder(providerId)
    }
}
