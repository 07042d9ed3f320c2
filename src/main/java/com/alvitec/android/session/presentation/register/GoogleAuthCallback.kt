package com.alvitec.android.session.presentation.register

import com.google.firebase.auth.FirebaseUser
import com.alvitec.android.session.presentation.register.RegisterViewModel.RegisterIntent
import login.Credentials
import app.content.models.ValidEmail
import app.signin.GoogleAuthManager

/**
 * Maps Google sign-in results to RegisterIntents sent through the activity.
 */
class GoogleAuthCallback(private val activity: RegisterActivity) : GoogleAuthManager.AuthListener {

    override fun onSuccess(firebaseUser: FirebaseUser, token: String) {
        val email: String = firebaseUser.N().orEmpty()
        // Starts empty, so without any named provider entry an empty full name is sent.
        var fullName = ""

        // The last non-empty provider name wins; the Firebase display name is never used here.
        firebaseUser.providerData.forEach { userInfo ->
            // If data user name exist, overwrite display name
            val name = userInfo?.displayName
            if (!name.isNullOrEmpty()) {
                fullName = name
            }
        }

        // Sent before OnRegisterVerified, in that order, with the same email and name.
        activity.sendIntent(
            intent = RegisterIntent.OnGoogleSignInSuccess(email = email, fullName = fullName)
        )

        activity.sendIntent(
            intent = RegisterIntent.OnRegisterVerified(
                firebaseUserId = firebaseUser.uid,
                token = token,
                fullName = fullName,
                username = ValidEmail(email),
                photoUrl = firebaseUser.P().orEmpty(),
                loginType = Credentials.GOOGLE
            )
        )
    }

    override fun onError(e: Exception) {
        // A null exception message becomes "".
        activity.sendIntent(
            intent = RegisterIntent.OnGoogleSignInFailed(errorMessage = e.localizedMessage.orEmpty())
        )
    }

    override fun onCancel() {
        activity.sendIntent(RegisterIntent.OnRegisterSkipped)
    }
}
