/*
 * Bridges GoogleAuthManager callbacks to the login screen by sending a LoginIntent through the
 * activity: failure becomes OnGoogleSignInFailed, cancellation becomes OnLoadingDismissedByUser,
 * and success becomes an OnLoginSucceeded built from the FirebaseUser and the username field's
 * current text.
 */
package com.alvitec.android.session.presentation.login

import app.user.models.LoginType
import app.content.models.ValidEmail
import app.signin.GoogleAuthManager
import util.textOf
import com.google.firebase.auth.FirebaseUser

class GoogleLoginListener(val activity: LoginV2Activity) : GoogleAuthManager.Listener {

    override fun onGoogleLoginError(exception: Exception) {
        activity.sendIntent(LoginViewModel.LoginIntent.OnGoogleSignInFailed(exception))
    }

    override fun onGoogleLoginSuccess(user: FirebaseUser, token: String) {
        // The last non-empty display name among the linked providers wins
        var name = ""
        for (profile in user.providerData) {
            val profileName = profile.displayName ?: ""
            if (profileName.isNotEmpty())
                name = profileName
        }

        val userId = user.uid
        // A missing email or phone number becomes an empty string, and the email is wrapped in
        // ValidEmail as is.
        val email = user.email ?: ""
        val phoneNumber = user.phoneNumber ?: ""

        activity.sendIntent(
            LoginViewModel.LoginIntent.OnLoginSucceeded(
                id = userId,
                token = token,
                fullName = name,
                email = ValidEmail(email),
                phoneNumber = phoneNumber,
                loginMethod = LoginType.GOOGLE,
                typedUsername = activity.binding.editTextUsername.textOf(),
            )
        )
    }

    override fun onGoogleLoginCancelled() {
        activity.sendIntent(LoginViewModel.LoginIntent.OnLoadingDismissedByUser)
    }
}
