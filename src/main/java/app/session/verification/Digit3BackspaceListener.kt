/*
 * Only when backspace is released, passes the digit 3 field and then the digit 2 field to the
 * callback. Key-down events are ignored, so the callback fires once per press, and the event is
 * never consumed.
 */
package app.session.verification

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.alvitec.android.session.databinding.ActivityVerificationOtpNewBinding

class Digit3BackspaceListener(
    private val callback: (EditText, EditText) -> Unit,
    private val binding: ActivityVerificationOtpNewBinding,
) : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_UP) {
            callback(binding.editTextDigit3, binding.editTextDigit2)
            false
        } else {
            false
        }
    }
}
