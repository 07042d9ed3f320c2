package com.alvitec.android.session.presentation.login

import app.user.models.LoginType
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.internal.zzaf
import util.textOf
import app.content.models.ValidEmail
import signin.AppleAuthManager

/**
 * Same mapping as AppleAuthCallback, but bound to LoginV2Activity, whose binding supplies the
 * username.
 */
class AppleAuthCallbackV2(private val activity: LoginV2Activity) : AppleAuthManager.SignInListener {
    override fun onSignInCancelled(exception: Exception) {
        activity.sendIntent(LoginViewModel.LoginIntent.OnLoadingCancelled)
    }

    override fun onSignInSuccess(user: FirebaseUser, token: String) {
        // Starts from the user's own display name; the last non-empty provider display name wins
        val fullName = user.providerData.fold((user as zzaf).b.c.orEmpty()) { acc, userInfo ->
            userInfo.displayName.orEmpty().takeIf { it.isNotEmpty() } ?: acc
        }
        // A missing email or phone becomes an empty string. The username is read from the login
        // field at the moment of success.
        activity.sendIntent(
            LoginViewModel.LoginIntent.OnLoginSucceeded(
                userId = user.uid,
                token = token,
                fullName = fullName,
                email = ValidEmail(user.email.orEmpty()),
                phoneNumber = user.phoneNumber.orEmpty(),
                loginType = LoginType.APPLE,
                username = activity.binding.editTextUsername.textOf()
            )
        )
    }

    override fun onSignInFailed(exception: Exception) {
        activity.sendIntent(LoginViewModel.LoginIntent.OnAppleSignInFailed(exception = exception))
    }


}
