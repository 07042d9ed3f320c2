package app.editprofile.di

import android.view.View
import com.alvitec.android.account.editprofile.EditProfileActivity
import com.alvitec.android.account.editprofile.EditProfileViewModel
import app.dialog2.ConfirmationDialog

// dispatch selects the action to run and the type of target.
class DispatchClickListener(val target: Any, val dispatch: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Each code needs its matching target type, or the cast throws ClassCastException on
        // click. Any code other than 0 expects a ConfirmationDialog.
        when (dispatch) {
            0 -> (target as EditProfileActivity).sendIntent(EditProfileViewModel.Intent.BirthdayClicked)
            else -> (target as ConfirmationDialog).run {
                dismiss()
                // No cancel callback runs when listener is null.
                listener?.onCancelled()
            }

        }
    }
}
