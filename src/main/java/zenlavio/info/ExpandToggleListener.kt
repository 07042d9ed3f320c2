/*
 * Click handler that toggles the zenlavio description between expanded and collapsed. The flag
 * lives in a shared BooleanRef, so anyone holding the same ref sees the change. Each click flips
 * it first, then sets the button label, the chevron and the web view height from the new value.
 */
package zenlavio.info

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.campaignerinfo.ZenlavioInfoActivity
import com.alvitec.android.campaign.databinding.ActivityZenlavioInfoBinding
import kotlin.jvm.internal.Ref
import com.alvitec.kbpl.R as KbplR

class ExpandToggleListener(
    val expandState: Ref.BooleanRef,
    val binding: ActivityZenlavioInfoBinding,
    val activity: ZenlavioInfoActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        expandState.element = !expandState.element

        binding.zenlavioView.buttonShowMore.apply {
            if (expandState.element) {
                text = activity.getString(R.string.zenlavio_info_desc_hide)
                icon = activity.getDrawable(KbplR.drawable.ic_chevron_up_filled)
            } else {
                text = activity.getString(R.string.zenlavio_info_desc_show)
                icon = activity.getDrawable(KbplR.drawable.ic_chevron_down_filled)
            }
        }

        binding.zenlavioView.layoutWebView.apply {
            val height = if (expandState.element) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                // Collapsed height is a fixed pixel dimension. Expanded uses WRAP_CONTENT so the
                // web view grows to fit its content.
                activity.resources.getDimensionPixelSize(R.dimen.collapsed_zenlavio_about)
            }
            // A new LayoutParams replaces the old one; it keeps the current width, or uses 0 if
            // the view has no params yet.
            layoutParams = ConstraintLayout.LayoutParams(layoutParams?.width ?: 0, height)
        }
    }
}
