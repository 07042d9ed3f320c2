/*
 * Coil image target for the edit-profile avatar: a loaded drawable becomes a bitmap, passes
 * through scaleTo1024 and is shown in the avatar view, while a failed load shows the default
 * profile picture.
 */
package app.editprofile.di

import android.graphics.drawable.Drawable
import com.alvitec.android.account.editprofile.EditProfileActivity
import com.alvitec.android.commonandroid.R
import androidx.core.graphics.drawable.toBitmap
import coil.target.Target as ImageLoadTarget
import app.image.scale.scaleTo1024

class AvatarLoadCallback(val activity: EditProfileActivity) : ImageLoadTarget {
    override fun onSuccess(drawable: Drawable) {
        val bitmap = scaleTo1024(drawable.toBitmap())
        activity.binding.imageViewAvatar.setImageBitmap(bitmap)
    }

    /**
     * No placeholder is set, so the view keeps its current image while loading.
     */
    override fun onStart(placeholderDrawable: Drawable?) = Unit

    override fun onError(errorDrawable: Drawable?) {
        activity.binding.imageViewAvatar.setImageResource(R.drawable.ic_profile_picture)
    }

}
