package summary.prelisted.ui

import app.common.callback.ActionCallback
import com.alvitec.android.payment.summary.prelisted.PreListedSummaryActivity
import view.extensions.loadImage
import view.extensions.show

/**
 * CleverTap native display renderer for the prelisted summary screen.
 */
class NativeDisplayRenderer(
    private val activity: PreListedSummaryActivity,
) : ActionCallback {
    override fun onActionSelected(
        title: String,
        media: String,
        actionUrl: String,
    ) {
        // With empty media, nothing in the layout changes, so a title and actionUrl alone never
        // show it. This method never hides the layout again.
        if (media.isNotEmpty()) {
            // Each call sets a new click listener, so the most recent actionUrl is the one opened.
            activity.binding.clevertapNativeDisplay.apply {
                // Show the layout
                root.show()

                // Set title text
                textViewTitleNativeDisplayCampaign.text = title

                // Load banner image
                imageViewNativeDisplayCampaign.loadImage(media)

                // Handle click actions
                materialCardViewNativeDisplayCampaign.setOnClickListener(
                    ActionUrlClickListener(activity, actionUrl),
                )
            }
        }
    }
}
