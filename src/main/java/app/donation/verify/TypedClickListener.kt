/*
 * Dispatches a click by integer type: 0 asks a PhotoAdapter to add an image, 1 has
 * CreateDonationDialogFragment select the Delayed1s tipping state, and any other value goes to a
 * donation reminder row. A target of the wrong class fails its cast at click time.
 */
package app.donation.verify

import android.view.View
import com.alvitec.android.account.account.DonationReminderData
import com.alvitec.android.account.account.viewholders.DonationReminderSectionEpoxyHolder
import com.alvitec.android.donation.create.CreateDonationDialogFragment
import com.alvitec.android.donation.create.CreateDonationViewModel
import com.alvitec.android.donation.verifydonation.PhotoAdapter

class TypedClickListener(
  private val target: Any,
  private val type: Int,
) : View.OnClickListener {

  override fun onClick(v: View?) {
    when(type) {
      0 -> {
        val target = target as PhotoAdapter
        // With no add listener set, the click does nothing.
        target.addImageListener?.onAddClick()
      }
      1 -> {
        val target = target as CreateDonationDialogFragment
        target.sendIntent(CreateDonationViewModel.ViewIntent.TippingChipSelected(
          CreateDonationViewModel.State.TippingState.Delayed1s))
      }
      else -> {
        // The reminder row's own click: opens the reminder once loading succeeded and it is enabled.
        val holder = target as DonationReminderSectionEpoxyHolder
        // Any other loading status, or a reminder state that is not Enabled, leaves the click
        // unhandled.
        if (holder.donationReminderModel.loadingStatus == DonationReminderData.LoadingStatus.SUCCESS) {
          (holder.donationReminderModel.reminderState as? DonationReminderData.ReminderState.Enabled)?.let { holder.onReminderClick(it.reminder) }
        }
      }
    }
  }

}
