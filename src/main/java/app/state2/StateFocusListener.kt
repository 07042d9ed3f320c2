/*
 * Handles focus for choice fields the same way as for plain fields: it notifies the rendering,
 * then refreshes the owner.
 */
package app.state2

import android.view.View

class StateFocusListener(

    val rendering: FieldRendering.ChoiceFieldRenderingBuilder,

    val owner: ButtonColors,

) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {

        rendering.onFocusChanged(hasFocus)

        ButtonColors.refreshFieldState(owner)
    }
}
