package com.alvitec.android.mimezo.list.blockedusers

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.d0_2
import ui.base.BaseBottomSheetVMFragment
import com.alvitec.android.mimezo.R
import com.alvitec.android.mimezo.databinding.DialogMimezoOpenBlockedUserBinding
import app.di3.AppComponentFactory
import app.dialog2.LoadingDialog
import app.dialog2.LoadingDialogV2
import ext.showToast
import viewbinding.dialogViewBinding
import viewmodel.ViewModelFactory

/**
 * Bottom sheet that confirms unblocking one user, identified by doaId and secondaryId from its
 * arguments.
 */
class OpenBlockedUserDialog : BaseBottomSheetVMFragment<OpenBlockedUserViewModel, OpenBlockedUserViewModel.Intent,
        OpenBlockedUserViewModel.State, OpenBlockedUserViewModel.Effect>() {

    private lateinit var viewModelFactory: ViewModelFactory
    private var loadingDialog: LoadingDialogV2? = null
    private val binding by dialogViewBinding(DialogMimezoOpenBlockedUserBinding::bind)


    companion object {
        val TAG = OpenBlockedUserDialog::class.simpleName
    }

    /**
     * Missing arguments give an empty string here and 0 for doaId, not an exception. Submit is
     * still sent with those values.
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
        // Created per view. onDismiss dismisses it and s0 sets it to null, so renderState does
        // nothing outside that window.
        loadingDialog = LoadingDialogV2(requireContext())
        binding.run {
            imageButtonMimezoOpenBlockedDialogClose.setOnClickListener {
                a1()
            }
            buttonMimezoOpenBlockedCancel.setOnClickListener {
                a1()
            }
            buttonMimezoOpenBlocked.setOnClickListener {
                sendIntent(OpenBlockedUserViewModel.Intent.Submit(doaId, secondaryId))
            }
        }
    }


    override fun setupViews() {
        val appComponent = AppComponentFactory.create()
        viewModelFactory = appComponent.viewModelFactoryProvider.get()
    }

    override fun renderState(state: OpenBlockedUserViewModel.State) {
        val isLoading = state.showLoadingState
        loadingDialog?.let { l ->
            // Visibility checks are made on this dialog fragment, not on the loading dialog
            if (isLoading && !c0()) {
                j1(P(), LoadingDialog.TAG)
            } else if (!isLoading && c0()) {
                l.dismiss()
            }
        }
    }

    /**
     * The loading dialog is dismissed before the sheet so it cannot stay on screen after the sheet
     * closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        loadingDialog?.dismiss()
        super.onDismiss(dialog)
    }

    override fun getViewModelClass(): Class<OpenBlockedUserViewModel> =
        OpenBlockedUserViewModel::class.java

    /**
     * Assigned in setupViews. Reading it before then throws, because the field is lateinit.
     */
    override fun getViewModelFactory(): d0_2 = viewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_mimezo_open_blocked_user, container, false)
    }

    override fun handleEffect(effect: OpenBlockedUserViewModel.Effect) {
        if (effect is OpenBlockedUserViewModel.Effect.ShowToast) {
            (O() as? OpenBlockedUserListener)?.onRetry()
            a1()
            // The context can be null once the fragment is detached, in which case no toast is
            // shown.
            context?.let { showToast(it, Toast.LENGTH_SHORT, effect.message) }
        }
    }

    override fun s0() {
        loadingDialog = null
        super.s0()
    }
}
