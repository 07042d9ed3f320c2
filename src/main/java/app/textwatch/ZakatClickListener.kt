/*
 * Routes one button click to one of three receivers picked by an integer kind, casting the stored
 * target to the type that kind expects: the maal fragment's view model, the onboarding view model,
 * or a confirmation bottom sheet.
 */
package app.textwatch

import android.view.View
import app.dialog2.ConfirmationBottomSheet
import com.alvitec.android.onboarding.onboarding.OnBoardingActivity
import com.alvitec.android.onboarding.onboarding.OnBoardingViewModel

/**
 * A target whose type does not match kind makes the cast throw ClassCastException on click.
 */
class ZakatClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> (target as MaalZakatFragment).viewModel.handleIntent(
                MaalZakatViewModel.Intent.CalculateButtonTapped
            )
            2 -> (target as OnBoardingActivity).viewModel.handleIntent(
                OnBoardingViewModel.OnBoardingIntent.SkipClicked
            )
            else -> {
                // Every kind other than 0 and 2 lands here. The sheet is dismissed before its listener's
                // onConfirm runs.
                val sheet = target as ConfirmationBottomSheet
                sheet.dismiss()
                sheet.listener?.let {
                    sheet.arguments?.getInt("BUNDLE_KEY_STATUS_CODE")
                    it.onConfirm()
                }
            }
        }
    }
}
