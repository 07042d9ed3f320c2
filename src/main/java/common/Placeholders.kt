package common

import androidx.annotation.DrawableRes

/** What an image shows while it loads or when it fails. */
object Placeholders {
    @DrawableRes
    val image: Int = com.alvitec.kbpl.resource.R.drawable.ic_broken_image
}
