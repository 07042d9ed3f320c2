/*
 * Resizes a bitmap so its longer side becomes 1024 pixels, keeping the aspect ratio and using
 * filtering.
 */
package app.image.scale

import android.graphics.Bitmap

fun scaleTo1024(bitmap: Bitmap): Bitmap {
    // Get current dimensions
    var width = bitmap.width
    var height = bitmap.height
    val aspectRatio = width / height.toFloat()

    // Square images take the else branch. For example, 2048×1536 gives ratio 1.333 and a result of
    // 1024×768.
    if (width > height) {
        width = 1024
        height = (width / aspectRatio).toInt()
    } else {
        height = 1024
        width = (height * aspectRatio).toInt()
    }

    return Bitmap.createScaledBitmap(bitmap, width, height, true)
}
