/*
 * Forwards each focus change, with its view and new focus state, unchanged to the callback.
 */
package app.session.verification

import android.view.View

class OtpFocusListener1(private val callback: (View, Boolean) -> Unit) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        callback(view, hasFocus)
    }
}
