package reportmodels

import com.alvitec.android.campaign.report.ui.ReportAbuseCampaignActivity

/**
 * The report form's add-photo card: a tap opens the photo picker of [activity].
 */
class AddImageClickListener internal constructor(private val activity: ReportAbuseCampaignActivity) : () -> Unit {
    override fun invoke() {
        activity.photoPicker.open()
    }
}
