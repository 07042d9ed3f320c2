/*
 * A bottom sheet that shows an optional image, an optional title, a description and one confirm
 * button, with all values taken from the arguments that newInstance writes. newInstance marks the
 * sheet as not cancelable, and onViewCreated applies that setting to the dialog. The image is
 * hidden when its argument is 0, and the title when it is empty. The confirm button gets a
 * DispatchingClickListener built from this sheet, and dismissSheet lets outside code close it.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import app.campaign.detail3.DispatchingClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alvitec.android.commonui.R
import com.alvitec.android.commonui.databinding.DialogBottomSheetDescriptionBinding

class DescriptionBottomSheet : BottomSheetDialogFragment() {

    companion object {
        val TAG = DescriptionBottomSheet::class.simpleName

        /**
         * With the defaults, drawable 0 and an empty title, both the image view and the title view
         * end up GONE.
         */
        fun newInstance(
            @DrawableRes drawable: Int = 0,
            title: String = "",
            description: String,
            confirmTitle: String,
        ): DescriptionBottomSheet {
            val fragment = DescriptionBottomSheet()
            Bundle().apply {
                putInt("BUNDLE_KEY_DRAWABLE", drawable)
                putString("BUNDLE_KEY_TITLE", title)
                putString("BUNDLE_KEY_DESC", description)
                putString("BUNDLE_KEY_CONFIRM", confirmTitle)
                putInt("BUNDLE_KEY_STATUS_CODE", -1)
                // Always false when set here, so sheets made by newInstance cannot be closed by a
                // back press or an outside tap.
                putBoolean("BUNDLE_IS_CANCELABLE", false)
            }.also(fragment::setArguments)
            return fragment
        }
    }

    /**
     * Non-null only from onCreateView until onDestroyView; binding!! below relies on that.
     */
    private var binding: DialogBottomSheetDescriptionBinding? = null

    var listener: ConfirmListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DialogBottomSheetDescriptionBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetDialog2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The true fallbacks cover a missing bundle or a missing key, so a sheet created without
        // newInstance stays cancelable.
        val isCancelable = arguments?.getBoolean("BUNDLE_IS_CANCELABLE", true) ?: true
        // The cancel settings are skipped if dialog is null at this point.
        dialog?.apply {
            setCancelable(isCancelable)
            setCanceledOnTouchOutside(isCancelable)
        }
        binding!!.apply {
            buttonConfirm.setOnClickListener(DispatchingClickListener(this@DescriptionBottomSheet, 3))
            val arguments = this@DescriptionBottomSheet.arguments
            val drawable = arguments?.getInt("BUNDLE_KEY_DRAWABLE") ?: 0
            with(imageView) {
                // Only 0 hides the image. A missing bundle also reads as 0 through the fallback
                // above.
                visibility = when (drawable) {
                    0 -> View.GONE
                    else -> View.VISIBLE
                }
                setImageResource(drawable)
            }
            val title = arguments?.getString("BUNDLE_KEY_TITLE")
            with(textViewTitle) {
                visibility = when {
                    title.isNullOrEmpty() -> View.GONE
                    else -> View.VISIBLE
                }
                text = title
            }
            textViewDescription.text = arguments?.getString("BUNDLE_KEY_DESC")
            buttonConfirm.text = arguments?.getString("BUNDLE_KEY_CONFIRM")
        }
    }

    /**
     * Closes the sheet from code. This path still works when back presses and outside taps are
     * disabled.
     */
    fun dismissSheet() = dismiss()

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    interface ConfirmListener {
        fun onConfirm()
    }
}
