/*
 * Bridges FacebookAuthManager callbacks to the login screen by sending one LoginIntent through the
 * activity for each callback. Email and phone selection map to dismissal and cancel intents, an
 * error maps to OnFacebookSignInFailed, and cancellation maps to OnLoadingDismissedByUser. On
 * success the FirebaseUser is flattened into OnLoginSucceeded, together with the text currently in
 * the username field.
 */
package com.alvitec.android.session.presentation.login

import app.user.models.LoginType
import app.content.models.ValidEmail
import app.signin.FacebookAuthManager
import util.textOf
import com.google.firebase.auth.FirebaseUser

class FacebookLoginListener(val activity: LoginV2Activity) : FacebookAuthManager.Listener {
    override fun onEmailSelected() {
        activity.sendIntent(LoginViewModel.LoginIntent.OnVerificationDismissed)
    }

    override fun onPhoneSelected() {
        activity.sendIntent(LoginViewModel.LoginIntent.OnCancelClicked)
    }

    override fun onSocialLoginSuccess(user: FirebaseUser, token: String) {
        // The last non-empty display name among the linked providers wins
        var name = ""
        // For providers with display names null, "A" and "B", name ends as "B"; with none set it
        // stays empty.
        for (profile in user.providerData) {
            val profileName = profile.displayName ?: ""
            if (profileName.isNotEmpty())
                name = profileName
        }

        val userId = user.uid
        // An absent email or phone number becomes an empty string.
        val email = user.email ?: ""
        val phoneNumber = user.phoneNumber ?: ""

        activity.sendIntent(
            LoginViewModel.LoginIntent.OnLoginSucceeded(
                id = userId,
                token = token,
                fullName = name,
                email = ValidEmail(email),
                phoneNumber = phoneNumber,
                loginMethod = LoginType.FACEBOOK,
                typedUsername = activity.binding.editTextUsername.textOf(),
            )
        )
    }

    override fun onSocialLoginError(exception: Exception) {
        activity.sendIntent(LoginViewModel.LoginIntent.OnFacebookSignInFailed(exception))
    }

    override fun onSocialLoginCancelled() {
        activity.sendIntent(LoginViewModel.LoginIntent.OnLoadingDismissedByUser)
    }
}
