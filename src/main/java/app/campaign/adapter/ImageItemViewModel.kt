/*
 * List item that holds the bitmap of one picked photo.
 */
package app.campaign.adapter

import android.graphics.Bitmap

data class ImageItemViewModel(
    val bitmap: Bitmap
) : PhotoItem()
