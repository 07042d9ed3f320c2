/*
 * Handles the login submit tap by hiding the keyboard from the password field and then sending the
 * activity a SubmitCredentials intent built from the username and password fields. Both
 * constructor objects are cast on every click, so the listener only works when given the login
 * activity and its binding in that order.
 */
package app.campaign.items

import android.view.View
import app.util.StringConcatHelper
import com.alvitec.android.session.databinding.ActivityLoginNewBinding
import com.alvitec.android.session.presentation.login.LoginActivity
import com.alvitec.android.session.presentation.login.LoginViewModel
import view.extensions.hideKeyboard

/**
 * Shared click listener (kind 0, another version's RAB summary click, is left out); any [kind]
 * submits the login credentials.
 */
class LoginClickListener(
        private val kind: Int,
        private val first: Any,
        private val second: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The when has no other branch, so every kind value takes the same path.
        when (kind) {
            else -> {
                // A first or second argument of any other type throws ClassCastException here, on
                // the click rather than at construction.
                val activity = first as LoginActivity
                val binding = second as ActivityLoginNewBinding
                val editTextPassword = binding.editTextPassword
                activity.hideKeyboard(editTextPassword)
                activity.sendIntent(
                        LoginViewModel.LoginIntent.SubmitCredentials(
                                username = StringConcatHelper.textOf(binding.editTextUsername),
                                password = StringConcatHelper.textOf(binding.editTextPassword)
                        )
                )
            }
        }
    }
}
