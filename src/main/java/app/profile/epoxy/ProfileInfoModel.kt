/*
 * Shows a profile title and detail row with a verified icon in an Epoxy list. On each bind,
 * whether profileInfo.detail is empty decides both the icon tint and the detail text, so the two
 * always match.
 */
package app.profile.epoxy

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.profile.ProfileInfoNewItemViewModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.alvitec.android.account.R
import com.alvitec.android.commonui.R as CommonUiR
import ui.base.BaseEpoxyHolder

@EpoxyModelClass
abstract class ProfileInfoModel : EpoxyModelWithHolder<ProfileInfoModel.ProfileInfoHolder>() {
    /**
     * All three views come from the BaseEpoxyHolder bind delegate, using ids that must exist in
     * list_item_profile_info_new.
     */
    class ProfileInfoHolder : BaseEpoxyHolder() {
        val imageViewVerified: ImageView by bind(R.id.imageViewVerified)
        val textViewTitle: TextView by bind(R.id.textViewTitle)
        val textViewDetail: TextView by bind(R.id.textViewDetail)
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_profile_info_new

    /**
     * lateinit, so it must be set before bind; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var profileInfo: ProfileInfoNewItemViewModel

    override fun bind(holder: ProfileInfoHolder) {
        // A non-empty detail tints the icon kermit_green, and an empty one tints it
        // very_light_pink. For example, detail "" gives very_light_pink and shows "-".
        holder.imageViewVerified.imageTintList =
            ContextCompat.getColorStateList(
                holder.imageViewVerified.context,
                if (profileInfo.detail.isNotEmpty()) CommonUiR.color.kermit_green else CommonUiR.color.very_light_pink
            )

        holder.textViewTitle.text = profileInfo.title
        // Only an empty string counts as missing; a detail of " " is not empty and is shown as is,
        // with the green tint.
        holder.textViewDetail.text = if (profileInfo.detail.isNotEmpty()) profileInfo.detail else "-"
    }
}
