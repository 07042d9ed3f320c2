/*
 * Turns Apple sign-in results into LoginViewModel intents and passes each to LoginV2Activity
 * through sendIntent, so the view model decides the next step. A success becomes one
 * OnLoginSucceeded built from the Firebase user, the token and the text in the activity's username
 * field at that moment, tagged as an Apple login. Errors and cancels each map to their own intent.
 */
package com.alvitec.android.session.presentation.login

import app.user.models.LoginType
import com.google.firebase.auth.FirebaseUser
import util.textOf
import app.content.models.ValidEmail
import app.signin.AnalyticsTracker

class AppleAuthCallbackV2(private val activity: LoginV2Activity) : AnalyticsTracker.SignInListener {
    fun onSignInCancelled(exception: Exception) {
        activity.sendIntent(LoginViewModel.LoginIntent.OnLoadingCancelled())
    }

    /**
     * Null email or phone become empty strings. Example: displayName "A" with provider names ""
     * and "Jane" gives "Jane"; if no provider has a name, the result stays "A".
     */
    override fun onSignInSuccess(user: FirebaseUser, token: String) {
        // Starts from the user's own display name; the last non-empty provider display name wins
        val fullName = user.providerData.fold(user.displayName.orEmpty()) { acc, userInfo ->
            userInfo.displayName.orEmpty().takeIf { it.isNotEmpty() } ?: acc
        }
        activity.sendIntent(
            LoginViewModel.LoginIntent.OnLoginSucceeded(
                id = user.uid,
                token = token,
                fullName = fullName,
                email = ValidEmail(user.email.orEmpty()),
                phoneNumber = user.phoneNumber.orEmpty(),
                loginMethod = LoginType.APPLE,
                typedUsername = activity.binding.editTextUsername.textOf()
            )
        )
    }

    override fun onSignInError(exception: Exception) {
        activity.sendIntent(LoginViewModel.LoginIntent.OnAppleSignInFailed(exception = exception))
    }


}
