/*
 * Click listener whose integer code picks the target type: 0 sends SaveButtonTapped with trimmed
 * name, address and bio from an EditProfileActivity, 2 sends NextClicked to a
 * ReferralVerifyPhoneActivity, and any other code dismisses a ConfirmationDialog and reports its
 * status code.
 */
package app.editprofile.di

import android.view.View
import com.alvitec.android.account.editprofile.EditProfileActivity
import com.alvitec.android.account.editprofile.EditProfileViewModel
import com.alvitec.android.session.presentation.referral.ReferralVerifyPhoneActivity
import com.alvitec.android.session.presentation.referral.ReferralVerifyPhoneViewModel
import app.dialog2.ConfirmationDialog

// dispatch selects the action to run and the type of target.
class DispatchActionListener(val target: Any, val dispatch: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (dispatch) {
            0 -> (target as EditProfileActivity).run {
                // A null field text becomes an empty string, so all three values are non-null.
                val username = binding.editTextName.text?.toString()?.trim().orEmpty()
                val address = binding.editTextAddress.text?.toString()?.trim().orEmpty()
                val bio = binding.editTextBio.text?.toString()?.trim().orEmpty()
                sendIntent(EditProfileViewModel.Intent.SaveButtonTapped(username, address, bio))
            }
            2 ->
                (target as ReferralVerifyPhoneActivity).sendIntent(ReferralVerifyPhoneViewModel.ViewIntent.NextClicked)
            else -> (target as ConfirmationDialog).run {
                dismiss()
                // The dialog is dismissed before the listener runs; -1 is passed only when the
                // dialog has no arguments, since a Bundle without the key yields 0.
                listener?.onStatusCode(arguments?.getInt("BUNDLE_KEY_STATUS_CODE") ?: -1)
            }
        }
    }
}
