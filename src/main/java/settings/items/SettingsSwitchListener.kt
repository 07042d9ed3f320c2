/*
 * Switch listener for a settings row: it reads the row's checkable type and passes only
 * anonymous-donation toggles to the adapter's callback, dropping them when that callback is null.
 */
package settings.items

import android.widget.CompoundButton
import com.alvitec.android.account.settings.CheckableSettingItem
import com.alvitec.android.account.settings.SettingsAdapter

internal class SettingsSwitchListener(
  private val model: SettingsDisplayItem,
  private val owner: SettingsAdapter,
  ) : CompoundButton.OnCheckedChangeListener {
  override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
    // The cast requires the model to be a CheckableSettingItem; any other model throws
    // ClassCastException.
    val type = (model as CheckableSettingItem).type
    when (type) {
      CheckableSettingItem.Type.DONATE_AS_ANONYMOUS ->
        owner.onCheckedChange?.onCheckedChanged(isChecked)
      else -> Unit
    }
  }
}
