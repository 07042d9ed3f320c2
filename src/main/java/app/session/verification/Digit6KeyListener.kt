/*
 * Key listener for the sixth OTP digit: when delete is released, it passes the sixth and fifth
 * fields to the focus handler.
 */
package app.session.verification

import android.view.KeyEvent
import android.view.View
import com.alvitec.android.session.databinding.ActivityVerificationOtpNewBinding

class Digit6KeyListener(
    private val onBackspace: OtpDigitFocusHandler,
    private val binding: ActivityVerificationOtpNewBinding
) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_UP) {
            onBackspace(binding.editTextDigit6, binding.editTextDigit5)
        }
        // Returning false leaves the event unconsumed, so the field still applies the deletion
        // itself.
        return false
    }
}
