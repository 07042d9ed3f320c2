package image

import android.graphics.drawable.ColorDrawable

/** The plain grey fill that remote images show while they load or after they fail. */
object PlaceholderDrawable : ColorDrawable(0xFFE8E8E8.toInt())
