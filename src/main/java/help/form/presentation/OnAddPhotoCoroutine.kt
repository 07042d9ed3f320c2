/*
 * Resizes one bitmap through the view model, appends it as an attachment to the form items and
 * writes the new list into state.
 */
package help.form.presentation

import android.graphics.Bitmap
import app.help.form.BitmapAttachment
import app.help.form.HelpFormBackEvent

class OnAddPhotoCoroutine(private val viewModel: HelpFormViewModel, private val bitmap: Bitmap?) {
    fun run() {
        val resizedBitmap = viewModel.resizeBitmap(bitmap)
        val attachment = BitmapAttachment(resizedBitmap)
        val currentItems = (viewModel.state as HelpFormViewModel.HelpFormState).formItems.filter { it !is HelpFormBackEvent }.toMutableList().apply {
            add(attachment)
            // The back-event entry returns only below four items: two photos plus this one make
            // three, so it is re-added.
            if (size < 4) add(HelpFormBackEvent.INSTANCE)
        }
        viewModel.setState {
            copy(formItems = currentItems)
        }
    }
}
