/*
 * Handles clicks on the registration screen by reading the username and full-name fields through
 * StringConcatHelper.textOf and sending both to the activity as one OnFullNameSubmitted intent.
 * The clicked view is never checked, so every click on any view using this listener submits the
 * form.
 */
package app.session.ui

import android.view.View
import com.alvitec.android.session.databinding.ActivityRegisterNewBinding
import com.alvitec.android.session.presentation.register.RegisterActivity
import com.alvitec.android.session.presentation.register.RegisterViewModel
import app.util.StringConcatHelper

class RegisterClickListener(private val binding: ActivityRegisterNewBinding, private val activity: RegisterActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.sendIntent(
            RegisterViewModel.RegisterIntent.OnFullNameSubmitted(
                username = StringConcatHelper.textOf(binding.editTextUsername),
                fullName = StringConcatHelper.textOf(binding.editTextFullName)
            )
        )
    }

}
