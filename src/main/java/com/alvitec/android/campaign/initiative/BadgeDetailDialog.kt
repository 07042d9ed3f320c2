/*
 * Bottom sheet that shows a badge: an image loaded from a URL with SVG support, an optional title,
 * a description and a single confirm button. newInstance writes every value into the fragment
 * arguments, and onViewCreated reads them back to fill the views. The view binding is valid only
 * between onCreateView and onDestroyView.
 */
package com.alvitec.android.campaign.initiative

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import coil.decode.SvgDecoder
import coil.imageLoader
import coil.request.ImageRequest
import com.alvitec.android.campaign.databinding.DialogBadgeDetailBinding
import com.alvitec.android.commonui.R
import com.alvitec.kbpl.resource.R as KbplR
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BadgeDetailDialog : BottomSheetDialogFragment() {

    private var _binding: DialogBadgeDetailBinding? = null
    /**
     * Throws if read outside the view lifecycle, because _binding is set in onCreateView and
     * cleared in onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Assigned by the caller after newInstance; when it is null, the confirm button only dismisses
     * the sheet.
     */
    var listener: OnConfirmListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the framework builds the dialog, for the
        // bottom-sheet theme to take effect.
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetDialog2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogBadgeDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Defaults to cancelable when the flag or the arguments are absent, but newInstance always
        // stores false, so sheets built through it ignore back presses and outside touches.
        val cancellable = arguments?.getBoolean(BUNDLE_IS_CANCELABLE, true) ?: true
        dialog?.setCancelable(cancellable)
        dialog?.setCanceledOnTouchOutside(cancellable)
        binding.buttonConfirm.setOnClickListener {
            // The listener runs before the sheet is dismissed.
            listener?.onConfirm()
            dismiss()
        }

        // Nothing is loaded when no URL was passed. A copy of the shared Coil loader gets an SVG
        // decoder so vector images render, and a failed load shows the broken-image drawable.
        arguments?.getString(BUNDLE_KEY_IMAGE_URL)?.let { imageUrl ->
            val imageLoader = binding.imageView.context.imageLoader.newBuilder()
                .components { add(SvgDecoder.Factory()) }
                .build()
            imageLoader.enqueue(
                ImageRequest.Builder(binding.imageView.context)
                    .data(imageUrl)
                    .target(binding.imageView)
                    .error(KbplR.drawable.ic_broken_image)
                    .build()
            )
        }

        val title = arguments?.getString(BUNDLE_KEY_TITLE)
        binding.textViewTitle.apply {
            // A null or empty title hides the view; the description and button text are set even
            // when they are null.
            this.isVisible = title.isNullOrEmpty().not()
            this.text = title
        }

        binding.textViewDescription.text = arguments?.getString(BUNDLE_KEY_DESC)
        binding.buttonConfirm.text = arguments?.getString(BUNDLE_KEY_CONFIRM)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        val TAG: String? = BadgeDetailDialog::class.simpleName

        const val BUNDLE_KEY_TITLE = "BUNDLE_KEY_TITLE"
        const val BUNDLE_KEY_DESC = "BUNDLE_KEY_DESC"
        const val BUNDLE_KEY_STATUS_CODE = "BUNDLE_KEY_STATUS_CODE"
        const val BUNDLE_KEY_IMAGE_URL = "BUNDLE_KEY_IMAGE_URL"
        const val BUNDLE_KEY_CONFIRM = "BUNDLE_KEY_CONFIRM"
        const val BUNDLE_IS_CANCELABLE = "BUNDLE_IS_CANCELABLE"
        const val STATUS_NONE = -1

        fun newInstance(
            imageUrl: String,
            confirmTitle: String,
            statusCode: Int,
            title: String,
            description: String
        ): BadgeDetailDialog {
            val dialog = BadgeDetailDialog()
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_IMAGE_URL, imageUrl)
            bundle.putString(BUNDLE_KEY_TITLE, title)
            bundle.putString(BUNDLE_KEY_DESC, description)
            bundle.putString(BUNDLE_KEY_CONFIRM, confirmTitle)
            bundle.putInt(BUNDLE_KEY_STATUS_CODE, statusCode)
            bundle.putBoolean(BUNDLE_IS_CANCELABLE, false)
            dialog.arguments = bundle
            return dialog
        }
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
