package com.alvitec.android.session.presentation.register

import com.google.firebase.auth.FirebaseUser
import com.alvitec.android.session.presentation.register.RegisterViewModel.RegisterIntent
import login.Credentials
import app.content.models.ValidEmail
import app.signin.FacebookAuthManager

/**
 * Maps Facebook sign-in results to RegisterIntents sent through the activity.
 */
class FacebookAuthCallback(private val activity: RegisterActivity) : FacebookAuthManager.AuthListener {
    override fun onSuccess(firebaseUser: FirebaseUser, token: String) {
        val email: String = firebaseUser.N().orEmpty()
        // The Firebase display name is the fallback when no provider entry has a name.
        var fullName: String = firebaseUser.displayName.orEmpty()

        // The last non-empty provider name wins. For example, provider names [null, "Ann", "Bo"]
        // give "Bo".
        firebaseUser.providerData.forEach { userInfo ->
            // If data user name exist, overwrite display name
            val name = userInfo?.displayName
            if (!name.isNullOrEmpty()) {
                fullName = name
            }
        }

        // Sent before OnRegisterVerified, in that order, with the same email and name.
        activity.sendIntent(
            intent = RegisterIntent.OnFacebookSignInSuccess(email = email, fullName = fullName)
        )

        activity.sendIntent(
            intent = RegisterIntent.OnRegisterVerified(
                firebaseUserId = firebaseUser.uid,
                token = token,
                fullName = fullName,
                username = ValidEmail(email),
                photoUrl = firebaseUser.P().orEmpty(),
                loginType = Credentials.FACEBOOK
            )
        )
    }

    override fun onError(e: Exception) {
        // The whole exception is passed on, not just its message.
        activity.sendIntent(
            intent = RegisterIntent.OnFacebookSignInFailed(errorException = e)
        )
    }

    override fun onCancel() {
        activity.sendIntent(RegisterIntent.OnGoogleSignInCancelled)
    }

    override fun onDisconnect() {
        activity.sendIntent(RegisterIntent.OnFacebookSignInCancelledByUser)
    }

    override fun onDismiss() {
        activity.sendIntent(RegisterIntent.OnGoogleSignInClicked)
    }
}
