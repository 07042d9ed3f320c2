/*
 * Hosts the help contact form in Compose, backed by a view model that turns form events into state
 * and one-off effects. onCreate builds the photo picker, sends ViewCreated with the category read
 * from the launch intent, then renders the screen. User events flow back through FormEffectHandler
 * to sendIntent. handleEffect maps each effect to a snackbar, the loading dialog, the success
 * dialog, the picker or finishing. The success dialog's two buttons either leave the form or ask
 * the view model for a new question.
 */
package com.alvitec.android.help.form

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import app.dialog2.ConfirmationDialog
import app.dialog2.LoadingDialogV2
import app.help.form.ImagePickerCallback
import app.help.form.HelpFormScreen.show
import app.help.module.DonationComponentProvider
import com.google.android.material.snackbar.Snackbar
import com.alvitec.android.help.R
import com.alvitec.android.help.api.navigator.PrefilledCategory
import help.form.presentation.HelpFormEvent
import help.form.presentation.HelpFormViewModel
import media.pick.ImagePicker
import ui.base.BaseVMComposeActivity
import view.extensions.showCustomSnackbar

class HelpFormActivity : BaseVMComposeActivity<HelpFormEvent, HelpFormViewModel.HelpFormState, HelpFormViewModel.Effect, HelpFormViewModel>(),
    ConfirmationDialog.CancelListener {

    private lateinit var photoPicker: ImagePicker
    private val loadingDialog by lazy { LoadingDialogV2(this) }
    /**
     * Read once, on first access in onCreate, and cached for the activity's lifetime.
     */
    private val prefilledCategory: PrefilledCategory by lazy {
        // the typed overload is only available from API 33
        val category = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("BUNDLE_PREFILLED_CATEGORY", PrefilledCategory::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("BUNDLE_PREFILLED_CATEGORY") as? PrefilledCategory
        }
        // Falls back to NONE when the extra is absent or is another Parcelable type, so the value
        // is never null.
        category ?: PrefilledCategory.NONE
    }

    override fun initView() {
        viewModelFactory = DonationComponentProvider.createDonationComponent().helpCenter.get()
    }

    override fun getViewModelClass(): Class<HelpFormViewModel> {
        return HelpFormViewModel::class.java
    }

    override fun handleEffect(effect: HelpFormViewModel.Effect) {
        when (effect) {
            is HelpFormViewModel.Effect.ShowSnackbar -> {
                // The decor view anchors the snackbar; if the window is null, nothing is shown.
                window?.decorView?.let {
                    showCustomSnackbar(
                        view = it,
                        message = effect.message,
                        duration = Snackbar.LENGTH_SHORT
                    )
                }
            }
            HelpFormViewModel.Effect.ShowSuccessDialog -> {
                val dialog = ConfirmationDialog.newInstance(
                    getString(R.string.account_help_we_received_your_message),
                    getString(R.string.account_help_we_will_reply_your_message_soon),
                    getString(R.string.account_help_back),
                    getString(R.string.account_help_create_new)
                )
                // The listener receives the dialog's button presses through onCancelled and
                // onStatusCode below.
                dialog.listener = this
                dialog.show(supportFragmentManager, ConfirmationDialog.TAG)
            }
            is HelpFormViewModel.Effect.ShowLoading -> {
                // The same lazily created dialog instance serves every loading toggle.
                if (effect.isLoading) loadingDialog.show() else loadingDialog.dismiss()
            }
            is HelpFormViewModel.Effect.NoChange, is HelpFormViewModel.Effect.Empty -> {
                // no change
            }
            HelpFormViewModel.Effect.Finish -> {
                finish()
            }
            HelpFormViewModel.Effect.OpenPhotoPicker -> {
                photoPicker.open()
            }
        }
    }

    /**
     * The dialog's cancel callback does not close the form; it asks the view model to reset for a
     * new question.
     */
    override fun onCancelled() {
        sendIntent(HelpFormEvent.CreateNewQuestion)
    }

    // The success dialog's confirm button reads "Back": it leaves the form.
    override fun onStatusCode(statusCode: Int) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // photoPicker is lateinit, so it is created here before ViewCreated is sent and the screen
        // exists; an OpenPhotoPicker effect reaching open() earlier would throw.
        photoPicker = ImagePicker.create(this, 4)
        photoPicker.listener = ImagePickerCallback(this)
        // Observing the lifecycle lets the picker follow this activity's lifecycle events.
        lifecycle.addObserver(photoPicker)

        sendIntent(HelpFormEvent.ViewCreated(prefilledCategory))

        setContent {
            // The screen observes the state LiveData directly and gets the cache directory and the
            // same prefilled category that was sent to the view model.
            show(viewModel.stateLiveData, prefilledCategory, cacheDir, FormEffectHandler(this))
        }
    }

    companion object
}
