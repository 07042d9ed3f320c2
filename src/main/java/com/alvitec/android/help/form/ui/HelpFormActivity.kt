/*
 * Shows a help form that the user fills in and sends, and lets them attach photos from the gallery
 * or the camera. It works in the MVI style: edits and choices go to the view model as
 * HelpFormIntent values, and the view model sends back State for renderState and one-off Effects
 * for handleEffect. `state` keeps the last rendered State, so renderState can tell when the topic
 * changed. `imageFromCameraPath` is set by launchCamera and read later by the camera result
 * callback. onCreate must create the spinner adapters before any state with topics is rendered.
 */
package com.alvitec.android.help.form.ui

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import app.android.modules.analytics.analyticsComponent
import app.android.modules.common.extensions.checkPermission
import app.android.modules.common.extensions.requestPermission
import app.android.modules.common.extensions.setVisible
import app.android.modules.common.extensions.showToast
import app.android.modules.common.extensions.toFile
import app.android.modules.core.cache.SharedPreferenceCache
import app.android.modules.core.di.coreComponent
import app.android.modules.core.mvi.ui.BaseMviActivity
import app.android.modules.help.databinding.HelpFormBinding
import app.android.modules.help.di.DaggerAccountHelpComponent
import app.android.modules.help.form.presentation.HelpFormIntent
import app.android.modules.help.form.presentation.HelpFormViewModel
import app.android.modules.help.form.presentation.HelpFormViewModel.Effect
import app.android.modules.help.form.presentation.HelpFormViewModel.State
import app.android.modules.help.form.ui.emailTextWatcher
import app.android.modules.help.form.ui.phoneNumberTextWatcher
import app.android.modules.help.form.ui.photosController
import app.android.modules.help.form.ui.questionTextWatcher
import app.android.modules.help.form.ui.sendButtonListener
import app.android.modules.help.form.ui.spinnerSubtopicOnItemSelectedListener
import app.android.modules.help.form.ui.spinnerTopicOnItemSelectedListener
import app.android.modules.network.networkComponent
import app.android.modules.ui.dialog.ChoiceDialogFragment
import app.android.modules.ui.dialog.ConfirmDialogFragment
import com.alvitec.android.help.R
import com.alvitec.android.commonandroid.R as CommonR
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Date

class HelpFormActivity : BaseMviActivity<HelpFormViewModel, State, Effect>(), ChoiceDialogFragment.Listener,
    ConfirmDialogFragment.Listener {
    lateinit var topicAdapter: ArrayAdapter<String>
    lateinit var subtopicAdapter: ArrayAdapter<String>
    var imageFromCameraPath = ""
    /**
     * Holds the last State passed to renderState, which uses it as the previous state when
     * comparing topic selections.
     */
    var state: State = State()
    override val layoutId = R.layout.activity_help_form
    /**
     * Handles a picked image. It decodes the returned content URI into a bitmap, writes that
     * bitmap to a file with toFile, and sends the file to the view model as an AddPhoto intent. A
     * cancelled pick, a missing intent, or a bitmap that fails to decode adds nothing.
     */
    val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data
            if (resultCode == Activity.RESULT_OK && data != null) {
                val uri = data.data
                // Below API 29 the image is decoded with MediaStore.Images.Media.getBitmap, and
                // from 29 with ImageDecoder. A null URI on the newer path gives a null bitmap.
                val bitmap: Bitmap? = if (Build.VERSION.SDK_INT < 29) {
                    MediaStore.Images.Media.getBitmap(contentResolver, uri)
                } else {
                    val source: ImageDecoder.Source? = uri?.let {
                        ImageDecoder.createSource(contentResolver, it)
                    }
                    source?.let { ImageDecoder.decodeBitmap(it) }
                }
                val file = bitmap?.toFile(this)
                file?.let {
                    viewModel.onIntentReceived(HelpFormIntent.AddPhoto(it))
                }
                // The bitmap is recycled only after toFile has produced the file, so moving this
                // line above toFile would hand it an unusable bitmap.
                bitmap?.recycle()
            }
        }
    /**
     * The camera writes into the file that launchCamera created at imageFromCameraPath, so this
     * callback only rebuilds a File from that path. The file goes to the view model only on
     * RESULT_OK.
     */
    val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val file = File(imageFromCameraPath)
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.onIntentReceived(HelpFormIntent.AddPhoto(file))
            }
        }
    /**
     * Inflates the layout once, on first access, with no thread synchronisation, so the binding
     * must only be touched on the main thread. onCreate sets its root as the content view.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        HelpFormBinding.bind(
            layoutInflater.inflate(
                R.layout.activity_help_form,
                null,
                false
            )
        )
    }
    override val viewModelClass: Class<HelpFormViewModel>
        get() = HelpFormViewModel::class.java

    /**
     * Builds the help component from the core, network and analytics components, then injects its
     * dependencies into this activity.
     */
    override fun initDependencies() {
        DaggerAccountHelpComponent.builder()
            .coreAndroidComponent(coreComponent)
            .networkAndroidComponent(networkComponent)
            .analyticsAndroidComponent(analyticsComponent)
            .build()
            .inject(this)
    }

    /**
     * Reads `this.state` before it is overwritten at the end of this method, so the topic
     * comparison below sees the previously rendered selection.
     */
    override fun renderState(state: State) {
        val oldState = this.state

        binding.progressBar.setVisible(state.isLoading)
        binding.scrollView.setVisible(!state.isLoading)

        binding.textViewPhoneNumberError.apply {
            text = getString(R.string.account_help_phone_number_cannot_be_empty)
            setVisible(state.phoneEmpty)
        }

        // Only one email message is shown. Empty takes priority over invalid, so a state with both
        // flags shows the "cannot be empty" text. When neither flag is set, the error view is
        // hidden.
        if (state.emailEmpty) {
            showFieldError(state.emailEmpty, R.string.account_help_email_cannot_be_empty)
        } else {
            if (state.emailInvalid) {
                showFieldError(state.emailInvalid, R.string.account_help_email_not_valid)
            } else {
                showFieldError(false, R.string.account_help_email_cannot_be_empty)
            }
        }

        binding.textViewQuestionError.apply {
            text = getString(R.string.account_help_question_minimum_30_characters)
            setVisible(state.questionShort)
        }
        binding.photosContainer.setController(photosController(state.photos, this))

        // Spinners are refilled on first render or when the selected topic changes
        if (oldState.selectedTopicId.isEmpty() || state.selectedTopicId != oldState.selectedTopicId) {
            val topics = state.topics
            val subtopics = state.subtopics
            // The subtopic list is refilled only when topics is non-null. The spinner listeners
            // are assigned again on every refill so the topic listener holds the current topics
            // list.
            topics?.run {
                topicAdapter.clear()

                topicAdapter.addAll(
                    this.map {
                        it.topic
                    }
                )
                topicAdapter.notifyDataSetChanged()
                subtopics?.let {
                    subtopicAdapter.clear()
                    subtopicAdapter.addAll(subtopics)
                    subtopicAdapter.notifyDataSetChanged()
                    // Resets the problem spinner to its first subtopic after the list is replaced.
                    binding.spinnerProblem.setSelection(0)
                    binding.spinnerTopic.onItemSelectedListener =
                        spinnerTopicOnItemSelectedListener(this@HelpFormActivity, topics)
                    binding.spinnerProblem.onItemSelectedListener = spinnerSubtopicOnItemSelectedListener(
                        this@HelpFormActivity
                    )
                }
            }
        }

        // Must remain the last step: assigning it earlier would make oldState and state compare
        // equal, so the spinners would never refill after a topic change.
        this.state = state
    }

    /**
     * Position 0 starts the gallery flow and position 1 the camera flow. Each flow requests only
     * the permissions whose check came back false, and launches directly when none remain. For
     * example, on API 30 needWrite is true because 30 ≥ Q, so the gallery flow asks for
     * READ_EXTERNAL_STORAGE alone if checkPermission reports it missing. On API 28 with nothing
     * granted, the camera flow asks for CAMERA and WRITE_EXTERNAL_STORAGE under
     * PERMISSION_REQUEST_CAMERA.
     */
    override fun onDialogItemClick(dialog: ChoiceDialogFragment, position: Int) {
        when (position) {
            0 -> {
                // Always true from TIRAMISU on, so READ_EXTERNAL_STORAGE is never requested there.
                val needRead = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                    checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                val needWrite = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                    checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                val permissionsToDo = mutableListOf<String>()
                if (!needRead) {
                    permissionsToDo.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                if (!needWrite) {
                    permissionsToDo.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                val permissionsToRequest = permissionsToDo.toTypedArray()
                if (permissionsToRequest.isNotEmpty()) {
                    requestPermission(permissionsToRequest, PERMISSION_REQUEST_GALLERY)
                } else {
                    launchGallery()
                }
            }
            1 -> {
                val needCamera = checkPermission(Manifest.permission.CAMERA)
                val needStorage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                    checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                val permissionsToDo = mutableListOf<String>()
                if (!needCamera) {
                    permissionsToDo.add(Manifest.permission.CAMERA)
                }
                if (!needStorage) {
                    permissionsToDo.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                val permissionsToRequest = permissionsToDo.toTypedArray()
                if (permissionsToRequest.isNotEmpty()) {
                    requestPermission(permissionsToRequest, PERMISSION_REQUEST_CAMERA)
                } else {
                    launchCamera()
                }
            }
        }
    }

    override fun handleEffect(effect: Effect) {
        when (effect) {
            is Effect.ShowToast -> {
                showToast(effect.message)
            }
            is Effect.SubmitForm -> {
                // The view model supplies the validated fields, and the activity adds a user id
                // read from shared preferences before sending the actual SubmitForm intent back.
                // The category id gets a prefix, so categoryId 7 is sent as "Category_id_7".
                val email = effect.email
                val phoneNumber = effect.phoneNumber
                val categoryId = effect.categoryId
                val question = effect.question
                viewModel.run {
                    val userId = SharedPreferenceCache.sharedPreferences.getString(
                        "UserCacheDataSourceImpl.KEY_FULL_NAME",
                        ""
                    ) ?: ""
                    onIntentReceived(
                        HelpFormIntent.SubmitForm(
                            userId,
                            email,
                            phoneNumber,
                            "Category_id_$categoryId",
                            question
                        )
                    )
                }
            }
            // Shows a confirmation dialog with this activity as its listener, which makes
            // onConfirmStatus and onFormSubmitted the callbacks for it.
            Effect.ShowSuccess -> {
                ConfirmDialogFragment.newInstance(
                    getString(R.string.account_help_we_received_your_message),
                    getString(R.string.account_help_we_will_reply_your_message_soon),
                    getString(R.string.account_help_back),
                    getString(R.string.account_help_create_new)
                ).apply {
                    setListener(this@HelpFormActivity)
                }.show(supportFragmentManager, ConfirmDialogFragment.TAG)
            }
        }
    }

    /**
     * Opens an image picker over external media. If no app can handle ACTION_PICK, a toast is
     * shown instead of letting ActivityNotFoundException crash the activity.
     */
    fun launchGallery() {
        val photoPickerIntent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        try {
            galleryLauncher.launch(photoPickerIntent)
        } catch (e: ActivityNotFoundException) {
            val message = getString(R.string.gallery_error_user_doesnt_have_the_app)
            showToast(message)
        }
    }

    /**
     * Does nothing when no camera app resolves the capture intent. Otherwise it creates a
     * temporary .jpg in the app's external pictures directory, named from the current epoch
     * milliseconds plus createTempFile's own suffix, and stores its path for cameraLauncher. If
     * the directory is unavailable or creation throws IOException, photoFile is null and the
     * camera is not launched.
     */
    fun launchCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.resolveActivity(packageManager)?.also {
            val photoFile: File? = try {
                val timeStamp: String = Date().time.toString()
                val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                storageDir?.let { dir ->
                    File.createTempFile("JPEG_${timeStamp}", ".jpg", dir).apply {
                        imageFromCameraPath = absolutePath
                    }
                }
            } catch (ex: IOException) {
                null
            }
            photoFile?.also {
                // The FileProvider authority is "<applicationId>.fileprovider", and it has to
                // match a provider declared in the manifest, otherwise getUriForFile throws.
                val applicationId = SharedPreferenceCache.sharedPreferences.getString("KEY_APPLICATION_ID", "") ?: ""
                val photoURI: Uri = FileProvider.getUriForFile(
                    this,
                    "$applicationId.fileprovider",
                    it
                )
                // With EXTRA_OUTPUT the camera writes the full image to this URI, which is why
                // cameraLauncher ignores the returned data.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                cameraLauncher.launch(takePictureIntent)
            }
        }
    }

    /**
     * Sets the email error view's text to the given string resource and shows or hides it. All
     * three email cases in renderState go through this one view.
     */
    fun showFieldError(needToShow: Boolean, field: Int) {
        binding.textViewEmailError.apply {
            text = getString(field)
            setVisible(needToShow)
        }
    }

    /**
     * Ignores the status code and always navigates back.
     */
    override fun onConfirmStatus(confirmStatusCode: Int) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Asks the view model to clear the form, then hides the question error and empties and focuses
     * the question field directly on the view.
     */
    override fun onFormSubmitted() {
        viewModel.onIntentReceived(HelpFormIntent.ClearForm)
        binding.textViewQuestionError.visibility = View.GONE
        binding.editTextQuestion.apply {
            setText("")
            requestFocus()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val toolbar = binding.alvitecToolbar.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        binding.run {

            editTextPhoneNumber.addTextChangedListener(
                phoneNumberTextWatcher(
                    this@HelpFormActivity
                )
            )
            editTextEmail.addTextChangedListener(
                emailTextWatcher(
                    this@HelpFormActivity
                )
            )
            editTextQuestion.addTextChangedListener(
                questionTextWatcher(
                    this,
                    this@HelpFormActivity
                )
            )

            buttonSend.setOnClickListener(sendButtonListener(this@HelpFormActivity, this))

            // Each adapter gets its own mutable ArrayList because renderState calls clear and
            // addAll on it, which would throw UnsupportedOperationException on a fixed-size list.
            topicAdapter = ArrayAdapter(
                this@HelpFormActivity,
                CommonR.layout.list_item_common_spinner_2,
                ArrayList<String>()
            )
            spinnerTopic.adapter = topicAdapter
            subtopicAdapter = ArrayAdapter(
                this@HelpFormActivity,
                CommonR.layout.list_item_common_spinner_2,
                ArrayList<String>()
            )
            spinnerProblem.adapter = subtopicAdapter
        }

        // Sent last so that topicAdapter and subtopicAdapter are initialised before renderState
        // uses them; both are lateinit and would throw if read earlier.
        viewModel.onIntentReceived(HelpFormIntent.LoadInitialData)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults, as when the request is interrupted, is ignored. A flow relaunches
        // only when every requested permission was granted; any denial does nothing, with no
        // message.
        if (grantResults.isNotEmpty())
            when (requestCode) {
                PERMISSION_REQUEST_GALLERY ->
                    if (grantResults.all {
                        it == PackageManager.PERMISSION_GRANTED
                    }
                    ) {
                        launchGallery()
                    }
                PERMISSION_REQUEST_CAMERA ->
                    if (grantResults.all {
                        it == PackageManager.PERMISSION_GRANTED
                    }
                    ) {
                        launchCamera()
                    }
            }
    }

    /**
     * The two request codes only need to differ, so onRequestPermissionsResult can tell the
     * gallery flow from the camera flow.
     */
    companion object {
        private const val PERMISSION_REQUEST_GALLERY = 1000
        private const val PERMISSION_REQUEST_CAMERA = 1001
    }
}
