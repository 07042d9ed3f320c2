/*
 * Only when backspace is released, passes the digit 2 field and then the digit 1 field to the
 * callback. It always returns false, so the event is never consumed and default handling still
 * runs.
 */
package app.session.verification

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.alvitec.android.session.databinding.ActivityVerificationOtpNewBinding

class Digit2BackspaceListener(
    private val callback: (EditText, EditText) -> Unit,
    private val binding: ActivityVerificationOtpNewBinding,
) : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_UP) {
            callback(binding.editTextDigit2, binding.editTextDigit1)
            false
        } else {
            false
        }
    }
}
