/*
 * Hosts the profile-editing screen. It reads a ProfileParcel from the launching intent and passes
 * it to EditProfileViewModel as a ViewCreated intent. It then reacts to the view model in two
 * ways: render() redraws the fields that follow State, and handleEffect() runs one-shot Effects
 * such as filling the text fields, loading the avatar, opening the date picker or loading dialog,
 * and returning the saved profile as the result. User input goes back through the click, date and
 * photo listeners. Back, toolbar up and the cancel menu item all open one confirmation dialog, and
 * that dialog's callback closes the screen.
 */
package com.alvitec.android.account.editprofile

import view.extensions.showToast
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import coil.imageLoader
import coil.request.ImageRequest
import com.alvitec.android.account.R
import com.alvitec.android.account.api.model.ProfileParcel
import com.alvitec.android.account.databinding.ActivityEditProfileBinding
import account.di.AppComponentFactory
import analytics4.AnalyticsEvent
import analytics4.ListenerSink
import app.dialog2.ConfirmationDialog
import app.dialog2.DatePickerBottomSheet
import app.dialog2.LoadingDialogV2
import app.editprofile.di.AvatarLoadCallback
import app.editprofile.di.DispatchClickListener
import app.editprofile.di.LoginDispatchClickListener
import app.editprofile.di.DispatchActionListener
import format.formatDate
import app.image.scale.scaleTo1024
import app.intent.extras.IntentExtras
import com.alvitec.android.commonandroid.R.drawable
import media.pick.ImagePicker
import ui.base.BaseVMActivity
import java.util.Date

class EditProfileActivity :
    BaseVMActivity<EditProfileViewModel.Intent, EditProfileViewModel.State, EditProfileViewModel.Effect, EditProfileViewModel>(),
    ConfirmationDialog.CancelListener {

    internal lateinit var binding: ActivityEditProfileBinding
    internal lateinit var photoPicker: ImagePicker
    private lateinit var analyticsRouter: ListenerSink

    /**
     * Created lazily, so no dialog object exists until the first ShowLoading effect arrives; the
     * same instance is then reused for each later show and dismiss.
     */
    private val progressDialog by lazy {
        LoadingDialogV2(this)
    }

    /**
     * Enabled from construction, so system back never closes the screen directly; it always asks
     * for confirmation first.
     */
    private val cancelCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showCancelDialog()
        }
    }

    override fun initView() {
        val component = AppComponentFactory.createComponent()
        // Fills the viewModelFactory inherited from the base class.
        viewModelFactory = component.viewModelFactoryProvider.get()
        analyticsRouter = component.storage.get()
    }

    override fun render(state: EditProfileViewModel.State) {

        binding.editTextBirthday.setText(
            state.birthday.formatDate("dd MMMM yyyy")
        )

        binding.textInputLayoutName.error = if (state.showNameIsEmptyError) {
            getString(R.string.edit_profile_name_empty_error)
        } else {
            null
        }

        // A device-picked bitmap replaces the image only when bitmapFromDevice is set; otherwise
        // the avatar from the InitProfileViews request stays on screen.
        state.avatarBitmap?.takeIf { state.bitmapFromDevice }?.let { bitmap ->
            val scaledBitmap = scaleTo1024(bitmap)
            binding.imageViewAvatar.setImageBitmap(scaledBitmap)
        }
    }

    override fun getViewModelClass(): Class<EditProfileViewModel> {
        return EditProfileViewModel::class.java
    }

    override fun handleEffect(effect: EditProfileViewModel.Effect) {

        when (effect) {
            is EditProfileViewModel.Effect.InitProfileViews -> {
                binding.editTextName.setText(effect.name)
                binding.editTextBio.setText(effect.bio)
                binding.editTextAddress.setText(effect.address)

                // Loads the stored avatar URL at 300 by 300, showing the default profile drawable
                // until the load finishes.
                ImageRequest.Builder(this)
                    .data(effect.avatarUrl)
                    .placeholder(drawable.ic_profile_picture)
                    .size(300, 300)
                    .target(AvatarLoadCallback(this))
                    .build()
                    .let {
                        imageLoader.enqueue(it)
                    }
            }
            is EditProfileViewModel.Effect.EditProfileSuccess -> {
                val intent = Intent()
                // The result reuses the same key that the launching intent used for the input
                // profile.
                intent.putExtra(BUNDLE_KEY_PROFILE, effect.profile)
                setResult(RESULT_OK, intent)
                finish()
            }
            is EditProfileViewModel.Effect.ShowError -> {
                showToast(message = effect.message)
            }
            is EditProfileViewModel.Effect.ShowLoading -> {
                if (effect.show) {
                    progressDialog.show()
                } else {
                    progressDialog.dismiss()
                }
            }
            is EditProfileViewModel.Effect.UpdateProfileDataOnClevertap -> {
                effect.profile.run {
                    val event = AnalyticsEvent.UserProfileEvent(
                        userId = effect.userId,
                        name = name,
                        birthday = Date(birthday * 1000L),
                        avatarUrl = avatarUrl
                    )
                    analyticsRouter.addListener(event)
                }
            }

            is EditProfileViewModel.Effect.ShowDatePicker -> {
                DatePickerBottomSheet().apply {
                    arguments = Bundle().apply {
                        // The picker opens on the year, month and day carried by the effect.
                        putInt("ARG_KEY_YEAR", effect.year)
                        putInt("ARG_KEY_MONTH", effect.month)
                        putInt("ARG_KEY_DAY", effect.day)
                    }
                    // The picked date goes back to this activity through EditProfileValueListener.
                    listener = EditProfileValueListener(this@EditProfileActivity)
                }.show(
                    supportFragmentManager,
                    DatePickerBottomSheet.TAG
                )
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.apply {
            editTextBirthday.setOnClickListener(DispatchClickListener(this@EditProfileActivity, 0))
            buttonSave.setOnClickListener(DispatchActionListener(this@EditProfileActivity, 0))
            buttonUpdateAvatar.setOnClickListener(LoginDispatchClickListener(this@EditProfileActivity, 0))
        }

        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.title = getString(R.string.profile_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The listener must be set before any result arrives, because it is the only path from a
        // picked image to the view model.
        photoPicker = ImagePicker.create(this, 1).apply {
            listener = EditProfilePhotoListener(this@EditProfileActivity)
        }
        // The picker is registered as a lifecycle observer so it can follow this activity's
        // lifecycle.
        lifecycle.addObserver(photoPicker)

        onBackPressedDispatcher.addCallback(cancelCallback)

        // On API 33 and above, the profile is read through IntentExtras. On older versions it is
        // read under BUNDLE_KEY_PROFILE. If neither path yields a ProfileParcel, the !! throws, so
        // callers must always supply one.
        val profile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            IntentExtras.getProfileParcel(intent)
        } else {
            intent.getParcelableExtra<Parcelable>(BUNDLE_KEY_PROFILE) as? ProfileParcel
        }!! as ProfileParcel

        sendIntent(EditProfileViewModel.Intent.ViewCreated(profile))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit_profile, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuCancel -> {
                showCancelDialog()
                true
            }
            // The toolbar up arrow is handled like cancel and back, so it also needs confirmation.
            android.R.id.home -> {
                showCancelDialog()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onCancelled() = Unit

    /**
     * Runs for whatever code the dialog reports, without checking its value, and closes the
     * screen.
     */
    override fun onStatusCode(code: Int) {
        finish()
    }

    /**
     * Every exit, whether after a successful save or a confirmed cancel, goes through here and
     * gets the fade transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            android.R.anim.fade_in, android.R.anim.fade_out
        )
    }

    /**
     * Shared by the back callback, the up arrow and the cancel menu item. The activity registers
     * itself as the dialog listener, so the dialog's answer reaches onStatusCode or onCancelled.
     */
    fun showCancelDialog() {
        ConfirmationDialog.newInstance(
            title = getString(R.string.edit_profile_cancel_title),
            description = getString(R.string.edit_profile_cancel_desc),
            cancelTitle = getString(R.string.edit_profile_cancel_no),
            confirmTitle = getString(R.string.edit_profile_cancel_yes)
        ).apply {
            listener = this@EditProfileActivity
        }.show(supportFragmentManager, ConfirmationDialog.TAG)
    }

    companion object {
        const val BUNDLE_KEY_PROFILE = "BUNDLE_KEY_PROFILE"
    }
}
