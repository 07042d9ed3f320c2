package app.zakat.ui

import android.view.View
import com.alvitec.android.session.presentation.login.FacebookAuthCallback
import com.alvitec.android.session.presentation.login.LoginActivity

// Click listener shared by several screens; [wrapped] selects which action runs.
class ViewClickListener(val target: Any, val wrapped: Int) : View.OnClickListener {
    /**
     * Code 0 closes the time dialog and any other value starts Facebook login on a LoginActivity
     * (codes 1 to 3 of another version stand in OtherVersionClickBranches.kt).
     */
    override fun onClick(view: View) {
        when (wrapped) {
            0 -> {
                with(target as ZakatTimeFrequencyDialog) {
                    dismiss()
                }
            }
            else -> {
                val loginActivity = target as LoginActivity
                // The same activity serves as the login host and the callback owner.
                loginActivity.facebookAuthManager.signIn(loginActivity, FacebookAuthCallback(loginActivity))
            }
        }
    }
}
