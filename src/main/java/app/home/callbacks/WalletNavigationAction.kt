/*
 * When the wallet flow is dismissed, opens payment details with HOME as the source and reports the
 * resulting summary through SummaryResultListener.
 */
package app.home.callbacks

import androidx.appcompat.app.AppCompatActivity
import app.di.component.PaymentDetails
import app.payment.navigation.ElmeLinCallback
import com.alvitec.android.home.feature.islamic.IslamicLandingActivity

class WalletNavigationAction(
    private val host: ContainerHost,
    private val context: AppCompatActivity
) : ElmeLinCallback {

    override fun onDismiss() {
        val summaryListener = SummaryResultListener(host)
        // The cast needs an IslamicLandingActivity host to reach walletNavigator, and the same
        // host is also handed to SummaryResultListener.
        val walletNavigator = (host as IslamicLandingActivity).walletNavigator
        val source = PaymentDetails.HOME
        val fragmentManager = context.supportFragmentManager
        walletNavigator.showPaymentDetails(source, fragmentManager, summaryListener)
    }
}
