/*
 * Shows a bottom sheet describing one pool-of-fund badge: the badge type is read from the fragment
 * arguments, then onViewCreated maps it to a title, description and icon and wires the close
 * button.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.campaigndetail.state.PoolOfFundBadgeType
import com.alvitec.android.campaign.databinding.DialogPoolOfFundBinding
import com.alvitec.kbpl.R as KbplR
import ui.base.BaseBottomSheetFragment
import viewbinding.dialogViewBinding

class PoolOfFundBadgeDialog: BaseBottomSheetFragment() {

    override fun getLayoutId() = R.layout.dialog_pool_of_fund

    private val binding by dialogViewBinding(DialogPoolOfFundBinding::bind)

    private val badgeType by lazy {
        // Read lazily on first use; if arguments or the "badge_type" entry are absent, !! throws
        // NullPointerException, so callers must supply a PoolOfFundBadgeType.
        arguments?.getParcelable<PoolOfFundBadgeType>("badge_type")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Update UI based on badgeType
        binding.textViewPoolBadgeTitle.text = when (badgeType) {
            PoolOfFundBadgeType.CONTINUOUS_PROGRAM -> getString(R.string.badge_label_continuous_program)
            PoolOfFundBadgeType.REGULAR_DISTRIBUTION -> getString(R.string.badge_label_regular_distribution)
        }

        binding.textViewDescription.text = when (badgeType) {
            PoolOfFundBadgeType.CONTINUOUS_PROGRAM -> getString(R.string.description_label_continuous_program)
            PoolOfFundBadgeType.REGULAR_DISTRIBUTION -> getString(R.string.description_label_regular_distribution)
        }

        // Set the icon
        context?.let {
            // The icon is set only while a context is available; without one the image view is
            // left as inflated.
            val iconRes = when (badgeType) {
                PoolOfFundBadgeType.CONTINUOUS_PROGRAM -> KbplR.drawable.ic_infinity_filled
                PoolOfFundBadgeType.REGULAR_DISTRIBUTION -> KbplR.drawable.ic_regular_distribution_outline
            }
            binding.imagePoolBadgeIcon.setImageDrawable(
                ContextCompat.getDrawable(it, iconRes)
            )
        }

        binding.btnClose.setOnClickListener {
            // Dismisses without throwing even if the fragment's state has already been saved.
            dismissAllowingStateLoss()
        }
    }

    companion object {

        /**
         * The simple class name, usable as a fragment tag.
         */
        val TAG: String = PoolOfFundBadgeDialog::class.java.simpleName
    }
}
