/*
 * Listens for Google sign-in results and turns each into a LoginViewModel intent. On success it
 * sends one OnLoginSucceeded tagged as a Google login, with the username typed on screen at that
 * moment. An error is forwarded with its exception.
 */
package com.alvitec.android.session.presentation.login

import app.user.models.LoginType
import com.google.firebase.auth.FirebaseUser
import util.textOf
import app.content.models.ValidEmail
import app.signin.GoogleAuthManager

/**
 * Maps Google sign-in events to LoginViewModel intents on LoginActivity. A cancel clears the
 * loading, as the Facebook callback's does.
 */
class GoogleAuthCallback(private val activity: LoginActivity) : GoogleAuthManager.Listener {
    override fun onGoogleLoginCancelled() {
        activity.sendIntent(LoginViewModel.LoginIntent.OnLoadingDismissedByUser)
    }

    override fun onGoogleLoginSuccess(user: FirebaseUser, token: String) {
        // The fold starts from an empty string, so the user's own display name is never used.
        // Example: provider names "" and "Jane" give "Jane"; with no provider names fullName is
        // "".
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
                loginMethod = LoginType.GOOGLE,
                typedUsername = activity.bindingLazy.editTextUsername.textOf()
            )
        )
    }

    override fun onGoogleLoginError(exception: Exception) {
        activity.sendIntent(LoginViewModel.LoginIntent.OnGoogleSignInFailed(exception))
    }
}
