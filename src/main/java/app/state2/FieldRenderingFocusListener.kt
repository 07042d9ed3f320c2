/*
 * Forwards focus changes of a plain text field to its rendering builder, then has the owner's
 * field state refreshed.
 */
package app.state2

import android.view.View

internal class FieldRenderingFocusListener(

    val rendering: FieldRendering.FieldRenderingBuilder,

    val owner: ButtonColors,
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {

        rendering.onFocusChanged(hasFocus)

        ButtonColors.refreshFieldState(owner)
    }

}
