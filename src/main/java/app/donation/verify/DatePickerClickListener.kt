/*
 * Opens a date picker preset to today's date on each click and hides the date error text right
 * away, before any date is chosen.
 */
package app.donation.verify

import android.app.DatePickerDialog
import android.view.View
import com.alvitec.android.donation.databinding.ActivityVerifyDonationBinding
import com.alvitec.android.donation.verifydonation.VerifyDonationActivity
import java.util.Calendar

class DatePickerClickListener(
  private val activity: VerifyDonationActivity,
  private val binding: ActivityVerifyDonationBinding,
) : View.OnClickListener {

  override fun onClick(v: View?) {
    val c = Calendar.getInstance()
    // The month stays 0-based, which is what DatePickerDialog expects.
    val ymd = arrayOf(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
    // The activity itself receives the picked date.
    DatePickerDialog(activity, activity, ymd[0], ymd[1], ymd[2]).show()
    binding.textViewErrorDate.visibility = View.GONE
  }

}
