package com.alvitec.android.app.ui.components

import android.view.View
import com.alvitec.android.session.presentation.login.GoogleAuthCallback
import com.alvitec.android.session.presentation.login.LoginActivity
import com.alvitec.android.session.presentation.login.LoginViewModel

/** The Google button of the login screen: shows loading, then starts Google sign-in. */
class GoogleSignInClickListener(private val activity: LoginActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.sendIntent(LoginViewModel.LoginIntent.OnSocialLoginStarted)
        activity.googleAuthManager.signIn(activity, GoogleAuthCallback(activity))
    }
}
