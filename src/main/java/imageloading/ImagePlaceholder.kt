package imageloading

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

/** What an image shows while it loads and when it fails: a plain light grey area. */
object ImagePlaceholder {
    val Default: Drawable
        get() = ColorDrawable(0xFFE8E8E8.toInt())
}
