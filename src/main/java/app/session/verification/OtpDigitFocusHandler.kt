package app.session.verification

import android.widget.EditText
import com.alvitec.android.session.presentation.verification.VerificationOtpActivity

class OtpDigitFocusHandler(
    private val activity: VerificationOtpActivity
) : (EditText, EditText) -> Unit {
    override fun invoke(from: EditText, to: EditText) {
        val isEmpty = from.text.toString().isEmpty()
        // Clears and focuses the previous digit once backspace has been pressed often enough
        if (activity.backspaceCount >= 2 || (activity.backspaceCount == 1 && isEmpty) || (!activity.hasTypedDigit && isEmpty)) {
            to.setText("")
            to.requestFocus()
        }
        // Incremented after the check: with a typed digit still present, the first backspace
        // leaves focus here.
        activity.backspaceCount++
    }
}
