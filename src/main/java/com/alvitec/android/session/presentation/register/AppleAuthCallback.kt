/*
 * Converts the outcome of an Apple sign-in into register intents sent to the owning activity. On
 * success it forwards the Firebase user's uid, the token and the profile fields as a verified
 * registration tagged with the Apple method. Both failure callbacks send the same failure intent,
 * carrying the exception's localized message or an empty string when that message is null.
 */
package com.alvitec.android.session.presentation.register

import com.google.firebase.auth.FirebaseUser
import com.alvitec.android.session.presentation.register.RegisterViewModel.RegisterIntent
import login.Credentials
import app.content.models.ValidEmail
import app.signin.AnalyticsTracker

class AppleAuthCallback(private val activity: RegisterActivity) : AnalyticsTracker.SignInListener {

    /**
     * Null fields from firebaseUser become empty strings. This means the view model can receive an
     * empty name, email or phone number.
     */
    override fun onSignInSuccess(firebaseUser: FirebaseUser, token: String) {
        activity.sendIntent(
            RegisterIntent.OnRegisterVerified(
                id = firebaseUser.uid,
                token = token,
                fullName = firebaseUser.displayName.orEmpty(),
                email = ValidEmail(firebaseUser.email.orEmpty()),
                phoneNumber = firebaseUser.phoneNumber.orEmpty(),
                registrationMethod = Credentials.APPLE
            )
        )
    }

    /**
     * Sends exactly the same failure intent as onSignInError below.
     */
    fun onFailure(e: Exception) {
        activity.sendIntent(
            RegisterIntent.OnAppleSignInFailed(errorMessage = e.localizedMessage.orEmpty())
        )
    }

    override fun onSignInError(e: Exception) {
        activity.sendIntent(
            RegisterIntent.OnAppleSignInFailed(errorMessage = e.localizedMessage.orEmpty())
        )
    }
}
