/*
 * Maps each FacebookAuthManager.Listener event to one LoginViewModel intent on LoginActivity
 * through sendIntent. A success is sent as OnLoginSucceeded tagged as a Facebook login, together
 * with the username typed on screen. A cancel clears the loading, an error carries its exception,
 * and the phone and email choices are sent as OnCancelClicked and OnVerificationDismissed.
 */
package com.alvitec.android.session.presentation.login

import app.user.models.LoginType
import com.google.firebase.auth.FirebaseUser
import util.textOf
import app.content.models.ValidEmail
import app.signin.FacebookAuthManager

class FacebookAuthCallback(private val activity: LoginActivity) : FacebookAuthManager.Listener {
    override fun onSocialLoginSuccess(user: FirebaseUser, token: String) {
        // The fold starts from an empty string, not user.displayName, so the last non-empty
        // provider name wins. Example: provider names "Jane" and "" give "Jane"; if no provider
        // has a name, fullName is "" even when the user has a display name.
        val fullName = user.providerData.fold("") { acc, userInfo ->
            userInfo.displayName.orEmpty().takeIf { it.isNotEmpty() } ?: acc
        }
        activity.sendIntent(
            LoginViewModel.LoginIntent.OnLoginSucceeded(
                id = user.uid,
                token = token,
                fullName = fullName,
                email = ValidEmail(user.email.orEmpty()),
                phoneNumber = user.phoneNumber.orEmpty(),
                loginMethod = LoginType.FACEBOOK,
                typedUsername = activity.bindingLazy.editTextUsername.textOf()
            )
        )
    }

    override fun onPhoneSelected() {
        activity.sendIntent(LoginViewModel.LoginIntent.OnCancelClicked)
    }

    override fun onSocialLoginCancelled() {
        activity.sendIntent(LoginViewModel.LoginIntent.OnLoadingDismissedByUser)
    }

    override fun onSocialLoginError(exception: Exception) {
        activity.sendIntent(LoginViewModel.LoginIntent.OnFacebookSignInFailed(exception))
    }

    override fun onEmailSelected() {
        activity.sendIntent(LoginViewModel.LoginIntent.OnVerificationDismissed)
    }
}
