/*
 * Forwards every checked change of the switch to the model's onNetworkSwitchChecked, which is read
 * each time a change happens.
 */
package app.account.epoxy

import android.widget.CompoundButton

class TestingModeSwitchListener(
	private val model: TestingModeModel
) : CompoundButton.OnCheckedChangeListener {
	override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
		model.onNetworkSwitchChecked(isChecked)
	}
}
