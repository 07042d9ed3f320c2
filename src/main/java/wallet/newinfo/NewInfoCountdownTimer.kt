/*
 * Drives the wallet info dialog's next button through the view model's state. Each tick writes a
 * disabled button labelled with the remaining seconds, and finishing writes an enabled button with
 * the plain label. The timer holds the view model and is started and cancelled by it.
 */
package wallet.newinfo

import android.os.CountDownTimer
import com.alvitec.android.wallet.R

// Counts down five seconds before the next button gets enabled
class NewInfoCountdownTimer(
    private val viewModel: WalletNewInfoViewModel
) : CountDownTimer(5000, 1000) {
    override fun onFinish() {
        viewModel.updateState {
            copy(
                nextButtonState = NextButtonState(
                    enabled = true,
                    text = viewModel.resourceProvider.getString(R.string.wallet_new_info_next_button)
                )
            )
        }
    }

    /**
     * Integer division plus one rounds up, so 4999 ms shows 5 and 999 ms shows 1, never 0.
     */
    override fun onTick(millisUntilFinished: Long) {
        viewModel.updateState {
            copy(
                nextButtonState = NextButtonState(
                    enabled = false,
                    text = viewModel.resourceProvider.format(
                        R.string.wallet_new_info_wait_next_button,
                        ((1 + millisUntilFinished / 1000)).toString()
                    )
                )
            )
        }
    }
}
