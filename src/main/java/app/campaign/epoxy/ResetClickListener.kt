/*
 * Click listener whose integer code picks the action: code 0 invokes the target as a no-argument
 * function, and any other code sends a ResetPassword intent from a ResetPasswordActivity target.
 */
package app.campaign.epoxy

import android.view.View
import com.alvitec.android.session.presentation.resetpassword.ResetPasswordActivity
import com.alvitec.android.session.presentation.resetpassword.ResetPasswordViewModel
import wallet.topup.WalletActionView

// dispatch selects the action to run and the type of target.
class ResetClickListener(val target: Any, val dispatch: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Both casts are unchecked, so a target that does not match its code throws on click.
        when (dispatch) {
            0 -> (target as () -> Unit).invoke()
            else -> (target as ResetPasswordActivity).run {
                // The field is read at click time, so the intent carries its current text.
                val emailOrPhone = binding.editTextEmailOrPhone.text.toString()
                sendIntent(ResetPasswordViewModel.ResetPasswordIntent.ResetPassword(emailOrPhone))
            }
        }
    }
}
