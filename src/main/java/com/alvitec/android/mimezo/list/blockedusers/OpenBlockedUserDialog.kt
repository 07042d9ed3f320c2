/*
 * Bottom sheet that asks the user to confirm an action on one blocked user, identified by
 * secondaryId and doaId taken from the fragment arguments. The confirm button sends
 * OnButtonOpenBlockClicked with those ids, and while the state reports loading a separate
 * LoadingDialogV2 is shown above the sheet. When the view model emits ShowToast, the sheet asks
 * its host activity to reload the list, closes itself and shows the message.
 */
package com.alvitec.android.mimezo.list.blockedusers

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import ui.base.BaseBottomSheetVMFragment
import com.alvitec.android.mimezo.R
import com.alvitec.android.mimezo.databinding.DialogMimezoOpenBlockedUserBinding
import app.di3.AppComponentFactory
import app.dialog2.LoadingDialog
import app.dialog2.LoadingDialogV2
import com.alvitec.android.mimezo.list.blockedusers.MimezoOpenBlockedUsersViewModel as OpenBlockedUserViewModel
import extensions.showToast
import viewbinding.dialogViewBinding
import app.viewmodel2.ViewModelFactory

class OpenBlockedUserDialog : BaseBottomSheetVMFragment<OpenBlockedUserViewModel.Intent,
        OpenBlockedUserViewModel.State, OpenBlockedUserViewModel.Effect, OpenBlockedUserViewModel>() {

    /**
     * Assigned in setupViews and returned by getViewModelFactory, so it must be set before
     * getViewModelFactory is called, or the lateinit access throws.
     */
    private lateinit var viewModelFactory: ViewModelFactory
    private var loadingDialog: LoadingDialogV2? = null
    private val binding by dialogViewBinding(DialogMimezoOpenBlockedUserBinding::bind)


    companion object {
        val TAG = OpenBlockedUserDialog::class.simpleName
    }

    /**
     * Read lazily on the first confirm click; without arguments it falls back to an empty string,
     * and doaId below falls back to 0, and the intent is still sent with those values.
     */
    private val secondaryId: String by lazy {
        arguments?.getString("BUNDLE_KEY_SECONDARY_ID").orEmpty()
    }

    private val doaId: Int by lazy {
        arguments?.getInt("BUNDLE_KEY_DOA_ID") ?: 0
    }

    interface OpenBlockedUserListener {
        fun onRetry()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created per view. onDismiss dismisses it and onDestroyView sets it to null, so renderState does
        // nothing outside that window.
        loadingDialog = LoadingDialogV2(requireContext())
        binding.run {
            imageButtonMimezoOpenBlockedDialogClose.setOnClickListener {
                dismiss()
            }
            buttonMimezoOpenBlockedCancel.setOnClickListener {
                dismiss()
            }
            buttonMimezoOpenBlocked.setOnClickListener {
                sendIntent(OpenBlockedUserViewModel.Intent.OnButtonOpenBlockClicked(secondaryId, doaId))
            }
        }
    }


    override fun setupViews() {
        val appComponent = AppComponentFactory.create()
        viewModelFactory = appComponent.listProvider.get()
    }

    /**
     * Calls show or dismiss only when the dialog's current visibility differs from the requested
     * one, so repeated states with the same flag do nothing.
     */
    override fun renderState(state: OpenBlockedUserViewModel.State) {
        val isLoading = state.showLoadingState
        loadingDialog?.let { l ->
            if (isLoading && !l.isShowing) {
                l.show()
            } else if (!isLoading && l.isShowing) {
                l.dismiss()
            }
        }
    }

    /**
     * Closes the loading dialog together with the sheet, so it does not stay on screen after the
     * sheet is gone.
     */
    override fun onDismiss(dialog: DialogInterface) {
        loadingDialog?.dismiss()
        super.onDismiss(dialog)
    }

    override fun getViewModelClass(): Class<OpenBlockedUserViewModel> =
        OpenBlockedUserViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory = viewModelFactory

    /**
     * The binding delegate binds to the view inflated here, so this layout has to be the one
     * DialogMimezoOpenBlockedUserBinding was generated from.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_mimezo_open_blocked_user, container, false)
    }

    /**
     * The host activity is told to retry first, and only if it implements OpenBlockedUserListener.
     * Then the sheet is dismissed, and the toast is shown only while a context is still attached.
     * All other effects are ignored.
     */
    override fun handleEffect(effect: OpenBlockedUserViewModel.Effect) {
        if (effect is OpenBlockedUserViewModel.Effect.ShowToast) {
            (activity as? OpenBlockedUserListener)?.onRetry()
            dismiss()
            context?.let { showToast(it, Toast.LENGTH_SHORT, effect.message) }
        }
    }

    override fun onDestroyView() {
        loadingDialog = null
        super.onDestroyView()
    }
}
