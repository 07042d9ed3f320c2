/*
 * Shows one profile avatar row in an Epoxy list. Epoxy's generated subclass of this abstract model
 * sets profile. bind then loads profile.imageUrl into the holder's ImageView, passing the common
 * profile-picture drawable as the placeholder.
 */
package app.profile.epoxy

import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.profile.ProfileAvatarNewItemViewModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.alvitec.android.account.R
import com.alvitec.android.commonandroid.R as CommonAndroidR
import ui.base.BaseEpoxyHolder
import view.extensions.loadImageWithPlaceholder

@EpoxyModelClass
abstract class ProfileAvatarModel : EpoxyModelWithHolder<ProfileAvatarModel.AvatarHolder>() {
    /**
     * The ImageView comes from the bind delegate of BaseEpoxyHolder, using an id that must exist
     * in list_item_profile_avatar_new.
     */
    class AvatarHolder : BaseEpoxyHolder() {
        val imageViewAvatar: ImageView by bind(R.id.imageViewAvatar)
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_profile_avatar_new

    /**
     * lateinit, so it must be set before bind runs; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var profile: ProfileAvatarNewItemViewModel

    override fun bind(holder: AvatarHolder) {
        val view = holder.imageViewAvatar
        val imageUrl = profile.imageUrl
        // The drawable is looked up from the view's context on every bind;
        // ContextCompat.getDrawable can return null, and that result is passed on unchanged.
        val placeholder = ContextCompat.getDrawable(
            holder.imageViewAvatar.context,
            CommonAndroidR.drawable.ic_profile_picture
        )
        view.loadImageWithPlaceholder(imageUrl, placeholder)
    }
}
