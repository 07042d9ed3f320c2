/*
 * One click listener shared by unrelated screens, choosing its behaviour from `caller` and casting
 * `dependencies` and `data` to match. Caller 0 passes the attachment item to the callback. Caller
 * 1 shows the Balloon below the binding's info icon. Caller 2 forwards the settings type to the
 * adapter's listener. Any other value submits the confirm-password text along with the activity's
 * fields.
 */
package ui.attachment.carousel

import android.view.View
import com.skydoves.balloon.Balloon
import com.alvitec.android.account.settings.SettingsAdapter
import com.alvitec.android.account.settings.TextSettingItem
import com.alvitec.android.campaign.databinding.ListItemCampaignTitleSectionBinding
import com.alvitec.android.session.databinding.ActivityCreatePasswordNewBinding
import com.alvitec.android.session.presentation.createpassword.CreatePasswordActivity
import com.alvitec.android.session.presentation.createpassword.CreatePasswordViewModel
import settings.items.SettingsDisplayItem
import app.util.StringConcatHelper

class CarouselClickListener(
    val caller: Int,
    val dependencies: Any,
    val data: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caller) {
            0 -> {
                // A caller value paired with objects of the wrong types throws ClassCastException
                // only when the view is clicked.
                val onClick  = dependencies as (ArticleAttachmentItem) -> Unit
                onClick.invoke((data as ArticleAttachmentItem))
            }
            1 -> {
                (dependencies as Balloon).showAlignBottom((data as ListItemCampaignTitleSectionBinding).ivInfo, 0, 0)
            }
            2 -> {
                val adapter = dependencies as SettingsAdapter
                val model = data as SettingsDisplayItem
                // Nothing happens when the adapter has no settings listener. The item must be a
                // TextSettingItem.
                adapter.settingsListener?.onSettingsItemClicked((model as TextSettingItem).settingsType)
            }
            else -> {
                val activity = dependencies as CreatePasswordActivity
                val binding = data as ActivityCreatePasswordNewBinding
                activity.sendIntent(
                    CreatePasswordViewModel.Intent.SubmitPassword(
                        activity.actionType,
                        activity.username,
                        StringConcatHelper.textOf(binding.editTextConfirmPassword),
                        activity.token
                    )
                )
            }
        }

    }
}
