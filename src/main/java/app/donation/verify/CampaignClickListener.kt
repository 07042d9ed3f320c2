/*
 * Routes a view click by integer type: 0 fires a PhotoAdapter's remove-image callback, and any
 * other value passes the target holder and the clicked view to
 * PatientInfoContentEpoxyHolder.handleContentClick.
 */
package app.donation.verify

import android.view.View
import com.alvitec.android.campaign.campaigndetail.viewholders.PatientInfoContentEpoxyHolder
import com.alvitec.android.donation.verifydonation.PhotoAdapter

class CampaignClickListener(
  private val target: Any,
  private val type: Int,
) : View.OnClickListener {

  override fun onClick(v: View?) {
    when(type) {
      0 -> {
        val target = target as PhotoAdapter
        // With no remove listener set, the click does nothing.
        target.removeImageListener?.onRemoveClick()
      }
      else -> {
        PatientInfoContentEpoxyHolder.handleContentClick(target as PatientInfoContentEpoxyHolder, v)
      }
    }
  }

}
