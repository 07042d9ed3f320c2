/*
 * Routes a view click by clickKind. It casts the untyped target to the type that kind expects,
 * then forwards the click as a function call, listener callback, view model intent or sheet
 * dismissal.
 */
package app.intent.extras

import android.view.View
import app.dialog2.ConfirmationBottomSheet
import com.alvitec.android.account.settings.SettingsAdapter
import com.alvitec.android.onboarding.onboarding.OnBoardingActivity
import com.alvitec.android.onboarding.onboarding.OnBoardingViewModel
import com.alvitec.android.session.presentation.referral.ReferralResultSuccessActivity
import com.alvitec.android.session.presentation.referral.ReferralResultSuccessViewModel

/**
 * Each clickKind needs a target of a specific type. 1 needs a no-argument function, 3
 * SettingsAdapter, 4 OnBoardingActivity, 5 ReferralResultSuccessActivity, and anything else
 * ConfirmationBottomSheet.
 */
class DispatchingClickListener(val target: Any, val clickKind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Kind 2 has no branch of its own, so it reaches the else branch like any other unlisted
        // value.
        when (clickKind) {
            1 -> {
                (target as () -> Unit).invoke()
            }
            // A null settingsListener makes the click do nothing.
            3 -> {
                (target as SettingsAdapter).settingsListener?.onBackClicked()
            }
            4 -> {
                val activity = target as OnBoardingActivity
                val viewModel = activity.viewModel
                viewModel.handleIntent(OnBoardingViewModel.OnBoardingIntent.NextClicked)
            }
            5 -> {
                val activity = target as ReferralResultSuccessActivity
                // Kind 5 goes through the activity's sendIntent, whereas kind 4 calls the view
                // model's handleIntent directly.
                activity.sendIntent(ReferralResultSuccessViewModel.Intent.OnButtonCloseClicked)
            }
            else -> {
                val sheet = target as ConfirmationBottomSheet
                // Dismissal is requested before the listener is notified; with a null listener the
                // click only dismisses.
                sheet.dismiss()
                sheet.listener?.onDismiss()
            }
        }
    }
}
