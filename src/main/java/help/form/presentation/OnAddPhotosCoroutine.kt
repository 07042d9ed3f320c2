/*
 * Resizes each bitmap, appends the attachments after the existing photos and stores at most four
 * form items in state.
 */
package help.form.presentation

import android.graphics.Bitmap
import app.help.form.BitmapAttachment
import app.help.form.HelpFormBackEvent

class OnAddPhotosCoroutine(private val bitmaps: List<Bitmap>, private val viewModel: HelpFormViewModel) {
    fun run() {
        val attachments = bitmaps.map {
            val resizedBitmap = viewModel.resizeBitmap(it)
            BitmapAttachment(resizedBitmap)
        }
        val currentItems = (viewModel.state as HelpFormViewModel.HelpFormState).formItems.filter { it !is HelpFormBackEvent }.toMutableList().apply {
            addAll(attachments)
            if (size < 4) add(HelpFormBackEvent.INSTANCE)
        }
        viewModel.setState {
            // Three existing photos plus two new ones make five, so no back-event entry is added
            // and take(4) drops the last new photo.
            copy(formItems = currentItems.take(4))
        }
    }
}
