package app.donation.verify

import android.graphics.Bitmap
import app.common.usecase.ZenlavioInfoItem

/**
 * Wraps one bitmap so it can appear in a list of ZenlavioInfoItem entries.
 */
data class ImageListItemViewModel(val bitmap: Bitmap): ZenlavioInfoItem {
}
