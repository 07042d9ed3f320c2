/*
 * Closed set of events the help form sends to its view model. The objects carry no data, while
 * each data class carries the input its action needs, such as bitmaps, a position or edited text.
 */
package help.form.presentation

import android.graphics.Bitmap
import com.alvitec.android.help.api.navigator.PrefilledCategory
import java.io.File

sealed class HelpFormEvent {
    data object OnAddPhotoClicked: HelpFormEvent()
    data object OnBackPressed: HelpFormEvent()
    data object CreateNewQuestion: HelpFormEvent()
    data class AddPhotos(val bitmaps: List<Bitmap>): HelpFormEvent()
    data class TrackRecordException(val throwable: Throwable): HelpFormEvent()
    data class AddPhoto(val bitmap: Bitmap): HelpFormEvent()
    data class RemovePhoto(val position: Int): HelpFormEvent()
    data class ViewCreated(val prefilledCategory: PrefilledCategory): HelpFormEvent()
    data class ShowLoading(val isShow: Boolean): HelpFormEvent()
    /**
     * Bundles every field value with a cache directory, so a send receives the phone, email,
     * category position and question together in one event.
     */
    data class OnSendButtonClicked(
        val phoneNumber: String,
        val email: String,
        val subCategoryPosition: Int,
        val question: String,
        val cacheDir: File,
    ): HelpFormEvent()
    data class PhoneNumberChanged(val phoneNumber: String): HelpFormEvent()
    data class EmailChanged(val email: String): HelpFormEvent()
    data class QuestionChanged(val question: String): HelpFormEvent()
    data class OnCategorySelected(val position: Int): HelpFormEvent()
}
