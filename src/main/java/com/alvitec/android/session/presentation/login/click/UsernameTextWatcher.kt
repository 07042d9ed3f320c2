package com.alvitec.android.session.presentation.login.click

import android.text.Editable
import android.text.TextWatcher
import com.alvitec.android.session.presentation.login.LoginActivity
import com.alvitec.android.session.presentation.login.LoginViewModel

/** Hands each change of the username field to the view model, which validates it. */
class UsernameTextWatcher(private val activity: LoginActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        activity.sendIntent(LoginViewModel.LoginIntent.OnOtpLoginRequested(s?.toString().orEmpty()))
    }
}
