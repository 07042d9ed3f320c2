package app.editprofile.di

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alvitec.android.account.editprofile.EditProfileActivity
import com.alvitec.android.account.editprofile.EditProfileViewModel
import com.alvitec.android.campaign.campaigndetail.viewholders.ShareEpoxyHolder
import com.alvitec.android.onboarding.onboarding.OnBoardingActivity
import app.dialog2.ConfirmationDialog
import kotlinx.coroutines.launch
import onboarding3.ShowCompleteUpdateSnackbarCoroutine

// dispatch selects the action to run and the type of target.
class DispatchClickListener(val target: Any, val dispatch: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Each code needs its matching target type, or the cast throws ClassCastException on
        // click. Any code other than 0 to 2 expects a ConfirmationDialog.
        when (dispatch) {
            0 -> (target as EditProfileActivity).sendIntent(EditProfileViewModel.Intent2.BirthdayClicked)
            1 -> ShareEpoxyHolder.onWhatsAppClick(target as ShareEpoxyHolder, v)
            // The coroutine runs in the activity's lifecycle scope, so it is cancelled when the
            // activity is destroyed.
            2 -> (target as OnBoardingActivity).lifecycleScope.launch(block = ShowCompleteUpdateSnackbarCoroutine(target, null))
            else -> (target as ConfirmationDialog).run {
                c1(false, false)
                // No cancel callback runs when listener is null.
                listener?.onCancelled()
            }

        }
    }
}
