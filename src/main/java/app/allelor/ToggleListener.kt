/*
 * Forwards each checked change of a switch to the dialog as an AllowContactedSwitchChanged intent.
 */
package app.allelor

import android.widget.CompoundButton

internal class ToggleListener(private val dialog: AlleLorDialog) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        dialog.sendIntent(
            AlleLorViewModel.ViewIntent.AllowContactedSwitchChanged(isChecked)
        )
    }
}
