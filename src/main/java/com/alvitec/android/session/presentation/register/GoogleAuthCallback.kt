/*
 * Converts Google sign-in callbacks into register intents for the owning activity. Success sends a
 * Google success intent and then a verified-registration intent tagged with the Google method,
 * both using the email and name derived below. An error sends its localized message, or an empty
 * string when that message is null, and a cancel sends a cancel intent.
 */
package com.alvitec.android.session.presentation.register

import com.google.firebase.auth.FirebaseUser
import com.alvitec.android.session.presentation.register.RegisterViewModel.RegisterIntent
import login.Credentials
import app.content.models.ValidEmail
import app.signin.GoogleAuthManager

class GoogleAuthCallback(private val activity: RegisterActivity) : GoogleAuthManager.Listener {

    override fun onGoogleLoginSuccess(firebaseUser: FirebaseUser, token: String) {
        val email: String = firebaseUser.email.orEmpty()
        // Unlike the Facebook path, the name starts empty rather than from the user's display
        // name, so it stays empty unless some provider entry has a non-empty name; the last such
        // entry wins.
        var fullName = ""

        firebaseUser.providerData.forEach { userInfo ->
            // If data user name exist, overwrite display name
            val name = userInfo?.displayName
            if (!name.isNullOrEmpty()) {
                fullName = name
            }
        }

        activity.sendIntent(
            intent = RegisterIntent.OnGoogleSignInSuccess(email = email, fullName = fullName)
        )

        activity.sendIntent(
            intent = RegisterIntent.OnRegisterVerified(
                id = firebaseUser.uid,
                token = token,
                fullName = fullName,
                email = ValidEmail(email),
                phoneNumber = firebaseUser.phoneNumber.orEmpty(),
                registrationMethod = Credentials.GOOGLE
            )
        )
    }

    override fun onGoogleLoginError(e: Exception) {
        activity.sendIntent(
            intent = RegisterIntent.OnGoogleSignInFailed(errorMessage = e.localizedMessage.orEmpty())
        )
    }

    override fun onGoogleLoginCancelled() {
        activity.sendIntent(RegisterIntent.OnGoogleSignInCancelled)
    }
}
