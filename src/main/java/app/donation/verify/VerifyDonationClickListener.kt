/*
 * Dispatches a click by integer type, with two untyped collaborators that are cast per type. Type
 * 0 reads the verify-donation form (amount, bank spinner, account owner and birthday). It adds the
 * confirmation code and donation id from the activity's launch intent and sends everything as one
 * SendButtonTapped intent. Other types expect a Snackbar and a click listener: they run the
 * listener, then dismiss the bar.
 */
package app.donation.verify

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.alvitec.android.donation.databinding.ActivityVerifyDonationBinding
import com.alvitec.android.donation.verifydonation.VerifyDonationActivity
import com.alvitec.android.donation.verifydonation.VerifyDonationViewModel

class VerifyDonationClickListener(
  private val type: Int,
  private val binding: Any,
  private val secondary: Any,
) : View.OnClickListener {

  override fun onClick(v: View?) {
    when(type) {
      0 -> {
        val binding = binding as ActivityVerifyDonationBinding
        val activity = secondary as VerifyDonationActivity
        val nominal = binding.editTextMoney.text.toString()
        var idBank = binding.spinnerBank.selectedItemId
        // The last spinner entry has no bank behind it.
        val resBank: String = if (activity.bankList != null && idBank.toInt() == activity.bankList!!.size) {
          idBank = -1
          ""
        } else {
          // Example: with three banks, position 1 gives bankList[1].name. With bankList null the
          // name is empty and idBank keeps the spinner position.
          activity.bankList?.get(idBank.toInt())?.name ?: ""
        }
        val resRekeningOwner = binding.editTextRekeningOwner.text.toString()
        val resBirthday = binding.editTextBirthday.text.toString()

        val resConfirmationCode = activity.intent.getStringExtra("BUNDLE_KEY_CONFIRMATION_CODE") ?: ""
        // A missing extra gives an empty code and a donation id of 0.
        val resDonationId = activity.intent.getLongExtra("BUNDLE_KEY_DONATION_ID", 0)

        val verifyDonationDetail = VerifyDonationViewModel.VerifyDonationDetail(
          resDonationId, resConfirmationCode, resBank, resRekeningOwner
        )
        activity.sendIntent(
          VerifyDonationViewModel.ViewIntent.SendButtonTapped(
            verifyDonationDetail, resBirthday, idBank.toInt(), nominal
          )
        )
      }
      else -> {
        val binding = binding as Snackbar
        (secondary as View.OnClickListener).onClick(v)
        binding.dismiss() // dispatchDismiss(DISMISS_EVENT_ACTION) is the bar's own, protected
      }

    }

  }

}
