/*
 * Binds the testing-mode row of an Epoxy list. bind copies the selected environment and two texts
 * from testingModeData into the Holder's views. Toggles of the switch go through
 * TestingModeSwitchListener to onNetworkSwitchChecked. Both lateinit fields must be assigned
 * before bind runs.
 */
package app.account.epoxy

import androidx.appcompat.widget.SwitchCompat
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import com.alvitec.android.account.R
import com.alvitec.android.account.account.TestingModeModel.SelectedEnv
import ui.base.BaseEpoxyHolder

abstract class TestingModeModel : EpoxyModelWithHolder<TestingModeModel.Holder>() {

	lateinit var testingModeData: com.alvitec.android.account.account.TestingModeModel
	lateinit var onNetworkSwitchChecked: (Boolean) -> Unit

	override fun bind(holder: Holder) {
		holder.networkSwitch.apply {
			// Detaching the listener first stops the isChecked assignment below from calling
			// onNetworkSwitchChecked, including when a view is recycled with a different state.
			setOnCheckedChangeListener(null)
			// Production shows the switch on and Staging shows it off.
			isChecked = when (testingModeData.selectedEnv) {
				is SelectedEnv.Production -> true
				is SelectedEnv.Staging -> false
			}
			setOnCheckedChangeListener(TestingModeSwitchListener(this@TestingModeModel))
		}
		holder.textViewTestingModeInfo.text = testingModeData.currentTestingModeInfo
		holder.textViewCurrentTestingModeLabel.text = testingModeData.currentTestingModeLabel
	}

	override fun getDefaultLayout() = R.layout.testing_mode_layout
	class Holder : BaseEpoxyHolder() {
		val networkSwitch: SwitchCompat by viewById(R.id.networkSwitch)
		val textViewTestingModeInfo: MaterialTextView by viewById(R.id.text_view_testing_mode_info)
		val textViewCurrentTestingModeLabel: MaterialTextView by viewById(R.id.text_view_current_testing_mode_label)
	}
}
