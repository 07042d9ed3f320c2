/*
 * Clears the field and consumes the touch, for any touch action, when touch x is at least field
 * width minus drawable width (400 − 48 → x ≥ 352); otherwise, or with no drawable, it returns
 * false.
 */
package app.donation.create

import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import com.google.android.material.textfield.TextInputEditText

class ClearOnTouchListener(
    private val drawable: Drawable?,
    private val editText: TextInputEditText,
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (drawable != null && event.x >=
            (editText.width - drawable.bounds.width())
        ) {
            editText.text?.clear()
            return true
        }
        return false
    }
}
