/*
 * Models a bitmap load as success with its bitmap, loading, or error.
 */
package app.payment.summary

import android.graphics.Bitmap

sealed interface BitmapState {
    data class Success(val bitmap: Bitmap) : BitmapState
    data object Loading : BitmapState
    data object Error : BitmapState
}
