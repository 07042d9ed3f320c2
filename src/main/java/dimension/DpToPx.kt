package dimension

import android.content.res.Resources

/** [dp] in pixels at the screen's density. */
fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
