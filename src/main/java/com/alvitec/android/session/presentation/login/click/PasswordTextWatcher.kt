package com.alvitec.android.session.presentation.login.click

import android.text.Editable
import android.text.TextWatcher
import com.alvitec.android.session.databinding.ActivityLoginNewBinding
import com.alvitec.android.session.presentation.login.LoginActivity
import com.alvitec.android.session.presentation.login.LoginViewModel

/** Hands each change of the password field to the view model, which enables login once it is filled. */
class PasswordTextWatcher(
    private val activity: LoginActivity,
    private val binding: ActivityLoginNewBinding,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        binding.textInputLayoutPassword.error = null
        activity.sendIntent(LoginViewModel.LoginIntent.OnPasswordChanged(s?.toString().orEmpty()))
    }
}
