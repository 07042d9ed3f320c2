package app.campaign.items

import android.view.View
import app.util.StringConcatHelper
import com.alvitec.android.session.databinding.ActivityLoginNewBinding
import com.alvitec.android.session.presentation.login.LoginActivity
import com.alvitec.android.session.presentation.login.LoginViewModel

/**
 * Shared click listener (kind 0, another version's RAB fund item click, is left out); any [kind]
 * requests an OTP for the entered username.
 */
class LoginUsernameClickListener(
        private val kind: Int,
        private val first: Any,
        private val second: Any
) : View.OnClickListener {

    /**
     * The types of first and second depend on kind. A mismatch throws ClassCastException when the
     * view is clicked.
     */
    override fun onClick(v: View?) {
        when (kind) {
            else -> {
                // Here first is the binding and second is the activity, the reverse of the order
                // LoginClickListener uses.
                val binding = first as ActivityLoginNewBinding
                val activity = second as LoginActivity
                activity.sendIntent(
                        LoginViewModel.LoginIntent.OnButtonRequestOtpClicked(
                                username = StringConcatHelper.textOf(binding.editTextUsername)
                        )
                )
            }
        }
    }
}
