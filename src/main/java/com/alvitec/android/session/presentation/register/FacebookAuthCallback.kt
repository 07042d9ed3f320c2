/*
 * Converts Facebook sign-in callbacks into register intents for the owning activity. A successful
 * login derives an email and a full name from the Firebase user. It sends a Facebook success
 * intent and then a verified-registration intent carrying the same values plus the uid, token and
 * phone number. Errors, cancellations and each selection map to one intent apiece.
 */
package com.alvitec.android.session.presentation.register

import com.google.firebase.auth.FirebaseUser
import com.alvitec.android.session.presentation.register.RegisterViewModel.RegisterIntent
import login.Credentials
import app.content.models.ValidEmail
import app.signin.FacebookAuthManager

class FacebookAuthCallback(private val activity: RegisterActivity) : FacebookAuthManager.Listener {
    override fun onSocialLoginSuccess(firebaseUser: FirebaseUser, token: String) {
        val email: String = firebaseUser.email.orEmpty()
        // Starts from the user's display name, and the loop below replaces it with the last
        // provider entry whose name is non-empty; providers named "Ann", "" and "Bo" give "Bo",
        // and no named provider keeps the display name.
        var fullName: String = firebaseUser.displayName.orEmpty()

        firebaseUser.providerData.forEach { userInfo ->
            // If data user name exist, overwrite display name
            val name = userInfo?.displayName
            if (!name.isNullOrEmpty()) {
                fullName = name
            }
        }

        // The success intent is sent before the verified intent, so the view model receives the
        // email and name before the registration data.
        activity.sendIntent(
            intent = RegisterIntent.OnFacebookSignInSuccess(email = email, fullName = fullName)
        )

        activity.sendIntent(
            intent = RegisterIntent.OnRegisterVerified(
                id = firebaseUser.uid,
                token = token,
                fullName = fullName,
                email = ValidEmail(email),
                phoneNumber = firebaseUser.phoneNumber.orEmpty(),
                registrationMethod = Credentials.FACEBOOK
            )
        )
    }

    override fun onSocialLoginError(e: Exception) {
        activity.sendIntent(
            intent = RegisterIntent.OnFacebookSignInFailed(exception = e)
        )
    }

    override fun onPhoneSelected() {
        activity.sendIntent(RegisterIntent.OnFacebookSignInCancelled)
    }

    override fun onSocialLoginCancelled() {
        activity.sendIntent(RegisterIntent.OnFacebookSignInCancelledByUser)
    }

    override fun onEmailSelected() {
        activity.sendIntent(RegisterIntent.OnGoogleSignInClicked)
    }
}
