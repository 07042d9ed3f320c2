/*
 * Forwards each checked change of a switch to the dialog as an AnonymousSwitchChanged intent.
 */
package app.allelor

import android.widget.CompoundButton

internal class AutoDebitToggleListener(
    private val dialog: AlleLorDialog
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        dialog.sendIntent(
            AlleLorViewModel.ViewIntent.AnonymousSwitchChanged(isChecked)
        )
    }
}
