/*
 * Click listener whose integer code picks the target type: 0 opens an EditProfileActivity's photo
 * picker, 2 sends OnHelpClicked, then starts RegisterActivity and finishes a LoginV2Activity, and
 * any other code dismisses a DatePickerBottomSheet.
 */
package app.editprofile.di

import android.content.Intent
import android.view.View
import com.alvitec.android.account.editprofile.EditProfileActivity
import com.alvitec.android.session.presentation.login.LoginV2Activity
import com.alvitec.android.session.presentation.login.LoginViewModel
import com.alvitec.android.session.presentation.register.RegisterActivity
import app.dialog2.DatePickerBottomSheet

// dispatch selects the action to run and the type of target.
class LoginDispatchClickListener(val target: Any, val dispatch: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (dispatch) {
            0 -> (target as EditProfileActivity).photoPicker.open()
            2 -> (target as LoginV2Activity).run {
                sendIntent(LoginViewModel.LoginIntent.OnHelpClicked)
                val registerIntent = Intent(this, RegisterActivity::class.java).apply {
                    // The extra is stored under EXTRA_USERNAME with a null String value, so the
                    // key is present but empty.
                    putExtra("EXTRA_USERNAME", null as String?)
                }
                startActivity(registerIntent)
                // Finishing after startActivity takes the login screen off the back stack.
                finish()
            }
            else -> (target as DatePickerBottomSheet).dismiss()
        }
    }
}
