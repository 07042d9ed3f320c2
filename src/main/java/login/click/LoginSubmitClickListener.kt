/*
 * Click handler that reads the username field at click time and sends it to the login activity as
 * an OTP request intent.
 */
package login.click

import android.view.View
import com.alvitec.android.session.databinding.ActivityLoginV2Binding
import com.alvitec.android.session.presentation.login.LoginV2Activity
import com.alvitec.android.session.presentation.login.LoginViewModel

class LoginSubmitClickListener(
    private val binding: ActivityLoginV2Binding,
    private val activity: LoginV2Activity,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The text is read inside onClick, so the value sent is whatever is typed when the click
        // happens.
        activity.sendIntent(
            LoginViewModel.LoginIntent.OnButtonRequestOtpClicked(
                binding.editTextUsername.text.toString()
            )
        )
    }
}
