/*
 * Turns HelpFormEvent intents into state changes through updateState, or one-off signals through
 * sendEffect. HelpFormState carries the whole form: the step that picks the screen's status, the
 * typed fields with their validation flags, and formItems, which starts as a single
 * HelpFormBackEvent entry that RemovePhoto keeps last. submit writes each BitmapAttachment to a
 * JPEG in the cache directory on the injected dispatcher and passes the files to SubmitHelpForm.
 * On success it deletes those files and resets the form; any exception is logged and shown in a
 * snackbar.
 */
package help.form.presentation

import analytics4.EventSink
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.common.resource.StringResources
import app.help.form.BitmapAttachment
import app.help.form.FormItem
import app.help.form.HelpFormBackEvent
import app.network.result.ApiState
import app.user.usecase.GetAndSaveUserDetail
import faq.FaqCategory
import help.interactor.GetFaqCategories
import help.interactor.SubmitHelpForm
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mvi.MviViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * The help (contact us) form: loads the topics, keeps the typed fields and picked photos, checks
 * the input and sends it with the photos as files.
 */
class HelpFormViewModel(
    val categories: GetFaqCategories,
    private val submitHelpForm: SubmitHelpForm,
    val eventSink: EventSink,
    val getUserDetailUseCase: GetAndSaveUserDetail,
    private val dispatcher: CoroutineDispatcher,
    val stringResources: StringResources,
) : MviViewModel<HelpFormEvent, HelpFormViewModel.HelpFormState, HelpFormViewModel.Effect>(HelpFormState()) {

    /**
     * Exposes the current state publicly, next to setState and launch below, so code outside the
     * class can read it.
     */
    val value: HelpFormState get() = state

    /**
     * A public wrapper over updateState: the reducer receives the current state and returns its
     * replacement.
     */
    fun setState(reducer: HelpFormState.() -> HelpFormState) = updateState(reducer)

    /**
     * Starts the block in viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(block = block)

    /**
     * Photo, category and user prefill work goes to helper objects built for each event, and each
     * of them receives this view model.
     */
    override fun handleIntent(action: HelpFormEvent) {
        when (action) {
            HelpFormEvent.OnAddPhotoClicked -> sendEffect(Effect.OpenPhotoPicker)
            HelpFormEvent.OnBackPressed -> sendEffect(Effect.Finish)
            HelpFormEvent.CreateNewQuestion -> setState { ClearFormState(this) }
            is HelpFormEvent.AddPhotos -> OnAddPhotosCoroutine(action.bitmaps, this).run()
            is HelpFormEvent.AddPhoto -> OnAddPhotoCoroutine(this, action.bitmap).run()
            is HelpFormEvent.RemovePhoto -> setState {
                // Example: items [A, B, Back] with position 0 become [B, Back]; Back is then
                // dropped wherever it is and added last, so exactly one stays at the end even if
                // position pointed at it.
                val items = formItems.filterIndexed { index, _ -> index != action.position }
                    .filter { it !is HelpFormBackEvent }
                copy(formItems = items + HelpFormBackEvent.INSTANCE)
            }
            is HelpFormEvent.TrackRecordException -> eventSink.logException(action.throwable)
            is HelpFormEvent.ViewCreated -> onViewCreated(action.prefilledCategory)
            is HelpFormEvent.ShowLoading -> sendEffect(Effect.ShowLoading(action.isShow))
            is HelpFormEvent.PhoneNumberChanged -> setState { copy(phoneNumber = action.phoneNumber, isPhoneNumberEmpty = action.phoneNumber.isEmpty()) }
            is HelpFormEvent.EmailChanged -> setState { copy(email = action.email) }
            is HelpFormEvent.QuestionChanged -> setState {
                // QuestionTooLongError runs first on the copy that holds the new text, then
                // EmptyQuestionError runs on its result; both get the raw question.
                EmptyQuestionError(action.question)(QuestionTooLongError(action.question)(copy(question = action.question)))
            }
            is HelpFormEvent.OnCategorySelected -> OnCategorySelectedCoroutine(this, action.position).run()
            is HelpFormEvent.OnSendButtonClicked -> {
                // submit reads state.phoneNumber rather than a parameter, so the clicked value is
                // stored first; the name is taken from state, not from the event.
                setState { copy(phoneNumber = action.phoneNumber) }
                onSendButtonClicked(action.subCategoryPosition, action.email, action.question, state.name, action.cacheDir)
            }
        }
    }

    /** Scales a photo down so that its longer side is at most [MAX_PHOTO_SIDE] pixels. */
    fun resizeBitmap(bitmap: Bitmap?): Bitmap {
        // A null bitmap throws IllegalArgumentException here.
        requireNotNull(bitmap)
        val longer = maxOf(bitmap.width, bitmap.height)
        // A photo whose longer side is at most 1024 comes back as the same object.
        if (longer <= MAX_PHOTO_SIDE) return bitmap
        // Example: 4000x3000 gives scale 0.256, so 1024x768; the true flag asks for filtered
        // scaling.
        val scale = MAX_PHOTO_SIDE.toFloat() / longer
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
    }

    /** Fills the name and phone number from the signed-in user; a failure leaves them as typed. */
    suspend fun prefillUserData() {
        val result = UserFullNameFetcher(this).run()
        if (result is ApiState.SuccessState.DataState) {
            // SetUserDetailsLambda is applied first and SetPhoneLambda to its output, both with
            // the same fetched data.
            setState { SetPhoneLambda(result.data)(SetUserDetailsLambda(result.data)(this)) }
        }
    }

    /** Writes the picked photos into [cacheDir] and sends the form with them. */
    suspend fun submit(email: String, name: String, categoryId: String, message: String, cacheDir: File?) {
        // On success the steps are: delete the cached files, apply ResetState, apply
        // ClearFormState, then send the success dialog effect.
        setState(ShowLoadingState)
        try {
            // Without a cache directory the form is sent with no attachments.
            val files = if (cacheDir == null) emptyList() else mapImagesToCacheFiles(cacheDir)
            submitHelpForm.execute(
                SubmitHelpForm.Params(name, email, state.phoneNumber, categoryId, message, files, emptyList())
            )
            if (cacheDir != null) clearCacheImage(cacheDir)
            setState(ResetState)
            setState(ClearFormState)
            sendEffect(Effect.ShowSuccessDialog)
        } catch (exception: Exception) {
            // Any exception thrown while sending is logged, ShowErrorState is applied, and the
            // snackbar shows its message or empty text.
            eventSink.logException(exception)
            setState(ShowErrorState)
            sendEffect(Effect.ShowSnackbar(exception.message.orEmpty()))
        }
    }

    /**
     * Each file is named by the photo's position among the BitmapAttachments, so the second photo
     * becomes help-form-image-1.jpeg and an existing file of that name is overwritten. A photo
     * whose write throws IOException is logged and left out of the list.
     */
    private suspend fun mapImagesToCacheFiles(cacheDir: File): List<File> = withContext(dispatcher) {
        state.formItems.filterIsInstance<BitmapAttachment>().mapIndexedNotNull { index, attachment ->
            val file = File(cacheDir, "help-form-image-$index.jpeg")
            try {
                // The image is written as JPEG at quality 70; use closes the stream even if
                // compress throws.
                FileOutputStream(file).use { attachment.bitmap.compress(Bitmap.CompressFormat.JPEG, 70, it) }
                file
            } catch (exception: IOException) {
                eventSink.logException(exception)
                null
            }
        }
    }

    /**
     * Rebuilds the same names from the current BitmapAttachment count, so it matches the written
     * files only while formItems is unchanged; a failed delete is ignored.
     */
    private suspend fun clearCacheImage(cacheDir: File) = withContext(dispatcher) {
        state.formItems.filterIsInstance<BitmapAttachment>().indices.forEach {
            File(cacheDir, "help-form-image-$it.jpeg").delete()
        }
    }

    /**
     * The defaults describe the loading step, with empty fields and no error flags set.
     */
    data class HelpFormState(
        val step: FormStep = FormStep.LOADING,
        val topics: List<FaqCategory> = emptyList(),
        val category: FaqCategory? = null,
        val formItems: List<FormItem> = listOf(HelpFormBackEvent.INSTANCE),
        val name: String = "",
        val email: String = "",
        val phoneNumber: String = "",
        val question: String = "",
        val categoryId: String = "",
        val isEmailEmpty: Boolean = false,
        val isEmailInvalid: Boolean = false,
        val isPhoneNumberEmpty: Boolean = false,
        val isNameEmpty: Boolean = false,
        val isTextTooShort: Boolean = false,
        val isEmptyQuestion: Boolean = false,
        val isQuestionTooLong: Boolean = false,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        /** What the form screen shows for the current step. */
        val status: Status
            get() = when (step) {
                FormStep.LOADING -> Status.LOADING
                FormStep.SHOW_FORM -> Status.SUCCESS
                FormStep.ERROR -> Status.FAILURE
            }
    }

    enum class FormStep { LOADING, SHOW_FORM, ERROR }

    enum class Status { SUCCESS, LOADING, FAILURE }

    /**
     * These are sent once through sendEffect rather than kept in state; handleIntent and submit
     * send Finish, OpenPhotoPicker, ShowLoading, ShowSuccessDialog and ShowSnackbar.
     */
    sealed class Effect {
        data class ShowSnackbar(val message: String) : Effect()
        data object ShowSuccessDialog : Effect()
        data class ShowLoading(val isLoading: Boolean) : Effect()
        data object NoChange : Effect()
        data object Empty : Effect()
        data object Finish : Effect()
        data object OpenPhotoPicker : Effect()
    }

    companion object {
        /**
         * The most pixels that resizeBitmap leaves on a photo's longer side.
         */
        const val MAX_PHOTO_SIDE = 1024
    }
}
